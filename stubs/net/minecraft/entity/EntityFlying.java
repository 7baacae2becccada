// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World world) { super(world); }

    /** Flies by its motion, without gravity, slowing in the air. */
    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.91D;
        field_70181_x *= 0.91D;
        field_70179_y *= 0.91D;
    }
}
