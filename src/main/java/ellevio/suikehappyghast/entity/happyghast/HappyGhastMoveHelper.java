/*
 * Flying movement controller for the happy ghast. While a move-to target is set, each update turns
 * the ghast toward the target unless yaw management is off or it is stuck. Every few updates it
 * sweeps the bounding box along the path, and if the path is clear it sets the velocity straight
 * at the target at the requested speed. Coming within one block of the target, or finding the path
 * blocked, switches back to waiting; a blocked path also marks the ghast stuck, which suppresses
 * turning until a clear path or setMoveTo resets the flag.
 */
package ellevio.suikehappyghast.entity.happyghast;

import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;

public class HappyGhastMoveHelper extends EntityMoveHelper {
    private final HappyGhastEntity happyGhast;
    private int courseChangeCooldown;
    /**
     * When this is false, the caller controls the facing; the follow task does this by turning the
     * ghast toward the player itself.
     */
    public boolean needManageYaw;
    private boolean isStuck;

    public HappyGhastMoveHelper(HappyGhastEntity ghast) {
        super(ghast);
        this.happyGhast = ghast;
        this.needManageYaw = true;
        this.isStuck = false;
    }

    @Override
    public void func_75641_c() {
        if (this.field_188491_h != EntityMoveHelper.Action.MOVE_TO) return;

        if (!isStuck && needManageYaw) {
            double dx = this.field_75646_b - happyGhast.field_70165_t;
            double dz = this.field_75644_d - happyGhast.field_70161_v;
            float targetYaw = (float)Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            
            if (happyGhast.field_70177_z != targetYaw || happyGhast.field_70173_aa % 20 == 0) {
                happyGhast.field_70177_z = targetYaw;
            }
        }

        double dx = this.field_75646_b - happyGhast.field_70165_t;
        double dy = this.field_75647_c - happyGhast.field_70163_u;
        double dz = this.field_75644_d - happyGhast.field_70161_v;
        double distSq = dx * dx + dy * dy + dz * dz;

        if (distSq < 1.0) {
            this.field_188491_h = EntityMoveHelper.Action.WAIT;
            this.needManageYaw = true;
            this.isStuck = false;
        } else if (this.courseChangeCooldown-- <= 0) {
            // The cooldown is checked before it is decremented, and after firing it gets 2 to 6
            // added, so the course is recalculated only every few updates; for example, from -1 a
            // roll of 3 gives 2.
            this.courseChangeCooldown += happyGhast.func_70681_au().nextInt(5) + 2;
            double distance = MathHelper.func_76133_a(distSq);

            if (isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, distance)) {
                this.isStuck = false;
                // Velocity is the unit direction times the stored speed; for example, a target 10
                // blocks straight up at speed 0.2 gives a vertical motion of 0.2 per tick.
                happyGhast.field_70159_w = dx / distance * this.field_75645_e;
                happyGhast.field_70181_x = dy / distance * this.field_75645_e;
                happyGhast.field_70179_y = dz / distance * this.field_75645_e;
            } else {
                this.field_188491_h = EntityMoveHelper.Action.WAIT;
                this.needManageYaw = true;
                this.isStuck = true;
            }
        }
    }

    private boolean isNotColliding(double x, double y, double z, double distance) {
        double dx = (x - happyGhast.field_70165_t) / distance;
        double dy = (y - happyGhast.field_70163_u) / distance;
        double dz = (z - happyGhast.field_70161_v) / distance;
        AxisAlignedBB bb = happyGhast.func_174813_aQ();

        // The box is shifted cumulatively one unit step at a time, so a distance of 4.5 tests
        // offsets 1, 2, 3 and 4 along the path, and a distance of 1 or less tests nothing and
        // counts as clear.
        for (int i = 1; i < distance; i++) {
            bb = bb.func_72317_d(dx, dy, dz);
            if (!happyGhast.field_70170_p.func_184144_a(happyGhast, bb).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void setMoveTo(double x, double y, double z, double speed, boolean needManageYaw) {
        // Unlike calling the base setter directly, as the wander task does, this method also sets
        // the yaw flag and clears the stuck state.
        super.func_75642_a(x, y, z, speed);
        this.needManageYaw = needManageYaw;
        this.isStuck = false; // 重设目标时重置打结状态
    }
}
