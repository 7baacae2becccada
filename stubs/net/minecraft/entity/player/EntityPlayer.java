// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** The chat lines sent to this player. */
    public final List<String> chat = new ArrayList<>();

    public EntityPlayer(World world) { super(world); }

    @Override
    public float func_70047_e() { return 1.62F; }

    @Override
    public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }

    @Override
    public ItemStack func_184592_cb() { return field_71071_by.func_70301_a(40); }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        field_71071_by.func_70299_a(hand == EnumHand.MAIN_HAND ? field_71071_by.field_70461_c : 40, stack);
    }

    /** A right click on the entity with the hand's item. */
    public EnumActionResult func_190775_a(Entity entity, EnumHand hand) {
        return entity.func_184230_a(this, hand) ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
    }

    /** A player is moved by its client, not by the world. */
    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
    }

    @Override
    public void func_145747_a(ITextComponent component) { chat.add(component.func_150260_c()); }
}
