/*
 * Lets a nearby player lure the happy ghast with a held item. The start check finds the closest
 * player within 16 blocks and requires a tempting item in either hand. Each tick then turns the
 * ghast to face that player and flies it toward a point one block above them. The continue check
 * ends the pursuit when the item is no longer held, the player gets beyond 15 blocks, or the ghast
 * must support a player, and it stops the move helper as it does so.
 */
package ellevio.suikehappyghast.entity.happyghast;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;

import ellevio.suikehappyghast.item.ModItemHarness;

public class HappyGhastAIFollowPlayer extends EntityAIBase {
    private EntityPlayer followingPlayer;
    private final HappyGhastEntity happyGhast;

    public HappyGhastAIFollowPlayer(HappyGhastEntity ghast) {
        this.happyGhast = ghast;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (happyGhast.getNeedSupportPlayer()) return false;
        // The closest player within 16 blocks is stored here; the continue check and the tick
        // reuse it rather than searching again.
        followingPlayer = happyGhast.field_70170_p.func_72890_a(happyGhast, 16.0);
        if (followingPlayer == null) return false;
        
        ItemStack mainHand = followingPlayer.func_184614_ca();
        ItemStack offHand = followingPlayer.func_184592_cb();
        return isTemptingItem(mainHand) || isTemptingItem(offHand);
    }

    @Override
    public boolean func_75253_b() {
        if (happyGhast.getNeedSupportPlayer()) return false;
        if (followingPlayer == null) return false;

        ItemStack mainHand = followingPlayer.func_184614_ca();
        ItemStack offHand = followingPlayer.func_184592_cb();
        boolean stillHolding = isTemptingItem(mainHand) || isTemptingItem(offHand);
        // 225 is 15 squared, so the pursuit drops once the player is more than 15 blocks away,
        // even though it can start at up to 16.
        boolean tooFar = happyGhast.func_70068_e(followingPlayer) > 225.0;
        
        boolean needContinue = stillHolding && !tooFar;
        
        if (!needContinue) {
            // Switching to WAIT and restoring yaw management halts the chase at once, so the ghast
            // does not keep flying to the player's last position after the task ends.
            HappyGhastMoveHelper moveHelper = (HappyGhastMoveHelper) happyGhast.func_70605_aq();
            moveHelper.field_188491_h = EntityMoveHelper.Action.WAIT;
            moveHelper.needManageYaw = true;
        }

        return needContinue;
    }

    @Override
    public void func_75246_d() {
        if (followingPlayer == null) return;

        lookAtPlayer();

        double distanceSq = happyGhast.func_70068_e(followingPlayer);
        // Within about 3.6 blocks (a squared distance of 13), it holds position instead of pushing
        // into the player.
        if (distanceSq <= 13.0) {
            happyGhast.stabilizePosition();
        } else {
            // Yaw management is passed as false because lookAtPlayer already sets the facing every
            // tick.
            Vec3d targetPos = followingPlayer.func_174791_d().func_72441_c(0, 1, 0);
            ((HappyGhastMoveHelper) happyGhast.func_70605_aq()).setMoveTo(
                targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 
                happyGhast.func_70631_g_() ? 0.1D : 0.2D, false
            );
        }
    }

    private void lookAtPlayer() {
        Vec3d playerPos = followingPlayer.func_174791_d();
        double dx = playerPos.field_72450_a - happyGhast.field_70165_t;
        double dz = playerPos.field_72449_c - happyGhast.field_70161_v;
        // atan2 gives the angle from the +x axis; subtracting 90 converts it to entity yaw, where
        // 0 faces +z (a player straight at +z gives 90 − 90 = 0).
        float targetYaw = (float)Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;

        if (happyGhast.field_70177_z != targetYaw) {
            happyGhast.field_70177_z = targetYaw;
        }
    }

    private boolean isTemptingItem(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        boolean isSnowBall = stack.func_77973_b() == Items.field_151126_ay;
        // Babies follow only snowballs; adults also follow a harness item, but only while they are
        // not already harnessed.
        if (happyGhast.func_70631_g_()) return isSnowBall;
        return isSnowBall || (!happyGhast.hasHarness() && stack.func_77973_b() instanceof ModItemHarness);
    }
}
