// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    protected EntityMoveHelper field_70765_h;
    private boolean persistenceRequired;
    private boolean isLeashed;
    private Entity leashHolder;

    public EntityLiving(World world) {
        super(world);
        this.field_70765_h = new EntityMoveHelper(this);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {
    }

    public EntityMoveHelper func_70605_aq() { return field_70765_h; }

    /** The AI tasks, then the move helper. */
    @Override
    protected void func_70626_be() {
        // Minecraft's EntityLiving also runs target tasks, navigation, look and jump helpers and
        // sensing here; this stub runs only these two.
        field_70714_bg.func_75774_a();
        field_70765_h.func_75641_c();
    }

    public void func_110163_bv() { this.persistenceRequired = true; }

    public boolean func_104002_bU() { return persistenceRequired; }

    protected boolean func_70692_ba() { return true; }

    public boolean func_175448_a(ItemStack stack) { return true; }

    public boolean func_110167_bD() { return isLeashed; }

    public Entity func_110166_bE() { return leashHolder; }

    public void func_110162_b(Entity entity, boolean sendAttachNotification) {
        this.isLeashed = true;
        this.leashHolder = entity;
    }

    public void func_110160_i(boolean sendPacket, boolean dropLead) {
        if (isLeashed) {
            isLeashed = false;
            leashHolder = null;
            if (dropLead && !field_70170_p.field_72995_K) func_70099_a(new ItemStack(Items.field_151058_ca), 0.0F);
        }
    }

    /**
     * Minecraft also refuses a lead for monsters (IMob); this stub only checks for an existing
     * lead.
     */
    public boolean func_184652_a(EntityPlayer player) { return !func_110167_bD(); }

    /** A lead ties the entity to the player when it may be; anything else goes to processInteract. */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_77973_b() == Items.field_151058_ca && func_184652_a(player)) {
            func_110162_b(player, true);
            stack.func_190918_g(1);
            return true;
        }
        return func_184645_a(player, hand);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }
}
