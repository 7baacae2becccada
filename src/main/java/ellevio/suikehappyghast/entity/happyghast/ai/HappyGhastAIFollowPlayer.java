/*
 * Makes the ghast trail a nearby player who holds a snowball, or a harness when the ghast is an
 * unharnessed adult. It moves the ghast through HappyGhastMoveHelper.setMoveTo with yaw management
 * off, so lookAtPlayer alone sets the heading. The start check picks the player into
 * followingPlayer. The continue check ends the task and hands yaw control back through
 * resetMoveHelper once the item is gone, the player is farther than 15 blocks, or the ghast is
 * leashed or needs player support.
 */
package ellevio.suikehappyghast.entity.happyghast.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;
import ellevio.suikehappyghast.item.ModItemHarness;

public class HappyGhastAIFollowPlayer extends EntityAIBase {
    
    private EntityPlayer followingPlayer;
    private final HappyGhastEntity happyGhast;
    
    public HappyGhastAIFollowPlayer(HappyGhastEntity ghast) {
        this.happyGhast = ghast;
        this.func_75248_a(1); // 设置为移动互斥
    }
    
    @Override
    public boolean func_75250_a() {
        // 如果Ghast需要玩家支持或被栓绳牵引，不执行此AI
        if (happyGhast.getNeedSupportPlayer() || happyGhast.func_110167_bD()) {
            return false;
        }
        
        // 查找范围内的玩家
        this.followingPlayer = happyGhast.field_70170_p.func_72890_a(happyGhast, 16.0D);
        
        // func_72890_a is given a 16.0 radius; a null result means no player qualifies and the
        // task does not start.
        if (this.followingPlayer == null) {
            return false;
        }
        
        // 检查玩家是否手持雪球或挽具（挽具仅对未装挽具的成体有效）
        ItemStack mainHand = this.followingPlayer.func_184614_ca();
        ItemStack offHand = this.followingPlayer.func_184592_cb();
        
        // Either hand counts, so a snowball in the off hand is enough.
        return (this.isTemptingItem(mainHand) || this.isTemptingItem(offHand));
    }
    
    @Override
    public boolean func_75253_b() {
        // 如果Ghast需要玩家支持或被栓绳牵引，立即停止
        if (happyGhast.getNeedSupportPlayer() || happyGhast.func_110167_bD()) {
            this.resetMoveHelper();
            return false;
        }
        
        if (this.followingPlayer == null) {
            return false;
        }
        
        // 检查玩家是否仍然手持诱惑物品
        ItemStack mainHand = this.followingPlayer.func_184614_ca();
        ItemStack offHand = this.followingPlayer.func_184592_cb();
        boolean holdingTempting = this.isTemptingItem(mainHand) || this.isTemptingItem(offHand);
        
        // 检查距离，如果距离太远（超过15格）停止跟随
        double distance = happyGhast.func_70068_e(this.followingPlayer);
        
        // 如果玩家不再持有诱惑物品或距离太远，立即停止AI
        if (!holdingTempting || distance > 225.0D) { // 15^2 = 225
            // Resetting here makes the ghast drop the last chase target at once instead of
            // finishing it; 225 is 15 squared.
            this.resetMoveHelper();
            return false;
        }
        
        return true;
    }

    // 重置移动器状态
    private void resetMoveHelper() {
        // The cast needs the ghast's move helper to be a HappyGhastMoveHelper. WAIT halts velocity
        // updates, and setting needManageYaw back to true lets the helper aim at later targets
        // again after setMoveTo turned it off.
        HappyGhastMoveHelper moveHelper = (HappyGhastMoveHelper) happyGhast.func_70605_aq();
        moveHelper.field_188491_h = EntityMoveHelper.Action.WAIT;
        moveHelper.needManageYaw = true;
    }
    
    @Override
    public void func_75246_d() {
        // 再次检查栓绳状态
        if (happyGhast.func_110167_bD() || this.followingPlayer == null) {
            return;
        }
        
        // 实时朝向玩家
        lookAtPlayer();
        
        // 13 is compared with the squared distance, so the ghast holds position within about 3.6
        // blocks (3.6 squared is 12.96).
        double distance = happyGhast.func_70068_e(this.followingPlayer);
        
        // 如果距离很近，停止移动
        if (distance <= 13.0D) {
            // 移动到位时，稳定化状态
            happyGhast.stabilizePosition();
            return;
        }
        
        // 朝玩家移动，Y轴高度比玩家高1格
        Vec3d playerPos = this.followingPlayer.func_174791_d().func_72441_c(0.0D, 1.0D, 0.0D);
        HappyGhastMoveHelper moveHelper = (HappyGhastMoveHelper) happyGhast.func_70605_aq();
        // Passing false stops the move helper from overwriting the yaw that lookAtPlayer set this
        // tick. The target sits 1 block above the player's position.
        moveHelper.setMoveTo(
            playerPos.field_72450_a,
            playerPos.field_72448_b,
            playerPos.field_72449_c,
            happyGhast.func_70631_g_() ? 0.1D : 0.2D,
            false
        );
    }

    
    private void lookAtPlayer() {
        // 计算朝向玩家的角度
        Vec3d playerPos = this.followingPlayer.func_174791_d();
        // atan2 of z over x gives the angle from the +x axis, and subtracting 90 gives the yaw
        // written below. For a player straight along +z this is 90 - 90 = 0.
        double deltaX = playerPos.field_72450_a - happyGhast.field_70165_t;
        double deltaZ = playerPos.field_72449_c - happyGhast.field_70161_v;
        
        // 计算目标朝向角度
        float targetYaw = (float) Math.toDegrees(Math.atan2(deltaZ, deltaX)) - 90.0F;
        
        // 直接转到目标角度
        if (happyGhast.field_70177_z != targetYaw || happyGhast.field_70173_aa % 20 == 0) {
            // The yaw is written outright with no turn rate, so the ghast snaps to face the
            // player.
            happyGhast.field_70177_z = targetYaw;
        }
    }

    private boolean isTemptingItem(ItemStack stack) {
        // Empty stacks never tempt.
        if (stack.func_190926_b()) return false;
        
        boolean isSnowBall = stack.func_77973_b() == Items.field_151126_ay;
        if (happyGhast.func_70631_g_()) {
            // A ghast for which func_70631_g_ is true responds to snowballs only, never to a
            // harness.
            return isSnowBall;
        }
        
        return isSnowBall || (!happyGhast.hasHarness() && stack.func_77973_b() instanceof ModItemHarness);
    }
}
