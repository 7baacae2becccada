// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);
    private final ItemStack[] handInventory = { ItemStack.field_190927_a, ItemStack.field_190927_a };
    public float field_70702_br;
    public float field_70701_bs;

    public EntityLivingBase(World world) { super(world); }

    @Override
    protected void func_70088_a() { field_70180_af.func_187214_a(HEALTH, func_110138_aP()); }

    /**
     * A fixed 20 in this stub, while Minecraft reads the max health attribute.
     */
    public float func_110138_aP() { return 20.0F; }

    public float func_110143_aJ() { return field_70180_af.func_187225_a(HEALTH); }

    public void func_70606_j(float health) { field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, func_110138_aP()))); }

    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0.0F) func_70606_j(func_110143_aJ() + amount);
    }

    @Override
    public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }

    /** Takes the damage from health; at none left the entity dies. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike Minecraft, there is no armor, no hurt cooldown and no onDeath; at zero health the
        // entity is removed at once rather than after its death animation.
        if (field_70170_p.field_72995_K || func_190530_aW() || func_110143_aJ() <= 0.0F) return false;
        func_70606_j(func_110143_aJ() - amount);
        if (func_110143_aJ() <= 0.0F) func_70106_y();
        return true;
    }

    public boolean func_70631_g_() { return false; }

    public boolean func_70648_aU() { return false; }

    public Random func_70681_au() { return field_70146_Z; }

    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }

    public ItemStack func_184614_ca() { return handInventory[0]; }

    public ItemStack func_184592_cb() { return handInventory[1]; }

    public void func_184611_a(EnumHand hand, ItemStack stack) { handInventory[hand.ordinal()] = stack; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    /** The server runs the entity's own actions; both sides then move it. */
    public void func_70636_d() {
        if (!field_70170_p.field_72995_K) func_70626_be();
        func_191986_a(field_70702_br, 0.0F, field_70701_bs);
    }

    protected void func_70626_be() {
    }

    public void func_191986_a(float strafe, float vertical, float forward) {
        // Strafe and forward input are ignored, and the 0.91 air friction applies on the ground
        // too, while Minecraft uses the block's slipperiness there.
        if (!func_189652_ae()) field_70181_x -= 0.08D;
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.91D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.91D;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) { compound.func_74776_a("Health", func_110143_aJ()); }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("Health")) func_70606_j(compound.func_74760_g("Health"));
    }
}
