// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
    public enum Action { WAIT, MOVE_TO, STRAFE, JUMPING }

    protected final EntityLiving field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    public Action field_188491_h = Action.WAIT;

    public EntityMoveHelper(EntityLiving entity) { this.field_75648_a = entity; }

    public boolean func_75640_a() { return field_188491_h == Action.MOVE_TO; }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        this.field_188491_h = Action.MOVE_TO;
    }

    /** The plain helper only ends the move; moving entities give their own. */
    public void func_75641_c() { field_188491_h = Action.WAIT; }

    public double func_179917_d() { return field_75646_b; }

    public double func_179919_e() { return field_75647_c; }

    public double func_179918_f() { return field_75644_d; }
}
