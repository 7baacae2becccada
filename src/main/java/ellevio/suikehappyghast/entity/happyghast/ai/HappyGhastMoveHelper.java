/*
 * Flies the ghast in a straight line toward the target set through func_75642_a or setMoveTo, but
 * only while the action is MOVE_TO. It drops to WAIT on arrival, on collision, or on the tick a
 * leash first appears. needManageYaw and needFixYaw together snap the yaw toward each new target
 * once; HappyGhastAIFollowPlayer clears needManageYaw to steer the heading itself. Velocity is
 * rewritten only every few ticks, and only after a box sweep along the path finds no collision.
 */
package ellevio.suikehappyghast.entity.happyghast.ai;

import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class HappyGhastMoveHelper extends EntityMoveHelper {

	private final HappyGhastEntity happyGhast;
	private int courseChangeCooldown;
	public boolean needManageYaw;	// 管理 y 轴旋转
	private boolean needFixYaw;			// 下一帧修复 y 轴旋转
	private boolean isLeashed;

	public HappyGhastMoveHelper(HappyGhastEntity ghast) {
		super(ghast);
		this.happyGhast = ghast;
		this.needManageYaw = true;
		this.needFixYaw = true;
	}

	@Override
	public void func_75641_c() {
		if (this.field_188491_h == Action.MOVE_TO) {
			// 第一优先级：检查栓绳状态变化
			if (!this.isLeashed && this.happyGhast.func_110167_bD()) {
				this.isLeashed = true;
				this.field_188491_h = Action.WAIT;
				return;
			}
			
			if (this.isLeashed && !this.happyGhast.func_110167_bD()) {
				this.isLeashed = false;
			}
			
			// 第二优先级：处理朝向问题
			if (this.needManageYaw && this.needFixYaw) {
				// 计算朝向目标点的角度并一次性修复
				double deltaX = this.field_75646_b - this.happyGhast.field_70165_t;
				double deltaZ = this.field_75644_d - this.happyGhast.field_70161_v;
				
				// For a target due +x, atan2 gives 0 and the yaw becomes -90.
				float targetYaw = (float) Math.toDegrees(Math.atan2(deltaZ, deltaX)) - 90.0F;
				this.happyGhast.field_70177_z = targetYaw;
				
				this.needFixYaw = false;
			}

			double distanceX = this.field_75646_b - this.happyGhast.field_70165_t;
			double distanceY = this.field_75647_c - this.happyGhast.field_70163_u;
			double distanceZ = this.field_75644_d - this.happyGhast.field_70161_v;
			double totalDistance = distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ;

			// 到达目标点后停止
			if (totalDistance < 1.0D) {
				// A squared distance under 1 means within 1 block. Both yaw flags are reset so the
				// next target gets a fresh heading.
				this.field_188491_h = Action.WAIT;
				this.needManageYaw = true;
				this.needFixYaw = true;
				return;
			}

			// 每隔数 tick 检查一次碰撞并更新速度
			if (this.courseChangeCooldown-- <= 0) {
				// The cooldown drops by one each tick and, once it reaches 0, gains 2 to 6 ticks,
				// spacing out the collision sweeps.
				this.courseChangeCooldown += this.happyGhast.func_70681_au().nextInt(5) + 2;
				// From here totalDistance is the real distance, so the divisions below give a unit
				// vector. A target 3, 0, 4 away gives 5 and, at speed 0.2, motion 0.12, 0, 0.16.
				totalDistance = MathHelper.func_76133_a(totalDistance);

				if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, totalDistance)) {
					double normalizedX = distanceX / totalDistance;
					double normalizedY = distanceY / totalDistance;
					double normalizedZ = distanceZ / totalDistance;
					
					// 应用速度到每个轴向
					double speed = this.field_75645_e;
					this.happyGhast.field_70159_w = normalizedX * speed;
					this.happyGhast.field_70181_x = normalizedY * speed;
					this.happyGhast.field_70179_y = normalizedZ * speed;
				} else {
					// 碰撞时立即停止并重置状态
					this.field_188491_h = Action.WAIT;
					this.needManageYaw = true;
					this.needFixYaw = true;
				}
			}
		}
	}

	private boolean isNotColliding(double x, double y, double z, double distance) {
		double deltaX = (x - this.happyGhast.field_70165_t) / distance;
		double deltaY = (y - this.happyGhast.field_70163_u) / distance;
		double deltaZ = (z - this.happyGhast.field_70161_v) / distance;
		AxisAlignedBB ghastBox = this.happyGhast.func_174813_aQ();

		// The box moves one unit step per loop and the moves add up, so for distance 5 it tests
		// four spots 1 to 4 blocks along the path. A distance of 1 or less tests nothing and
		// counts as clear.
		for (int i = 1; i < distance; ++i) {
			ghastBox = ghastBox.func_72317_d(deltaX, deltaY, deltaZ);

			if (!this.happyGhast.field_70170_p.func_184144_a(this.happyGhast, ghastBox).isEmpty()) {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * 设置移动目标，并指定是否需要管理朝向
	 */
	public void setMoveTo(double x, double y, double z, double speed, boolean needManage) {
	    super.func_75642_a(x, y, z, speed);
	    // needFixYaw is left unchanged, so the one-time yaw snap happens only if it is still
	    // pending from the last arrival or collision.
	    this.needManageYaw = needManage;
	}
}
