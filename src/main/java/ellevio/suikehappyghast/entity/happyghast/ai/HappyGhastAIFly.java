/*
 * Wander AI for the ghast. The start and continue checks decide when it may run. Each tick it
 * hands a random target to the move helper through func_75642_a, choosing a box around getOrigin
 * when free, or a box around the leash holder when func_110167_bD is true. The leashHolder field
 * is refreshed by both checks and read by the tick and by setLeashedWanderTarget, so the tick
 * works with the holder found by the latest check. It uses mutex value 1, the same value as
 * HappyGhastAIFollowPlayer.
 */
package ellevio.suikehappyghast.entity.happyghast.ai;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.BlockPos;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class HappyGhastAIFly extends EntityAIBase {
    
    private final HappyGhastEntity happyGhast;
    private Entity leashHolder;
    
    public HappyGhastAIFly(HappyGhastEntity ghast) {
        this.happyGhast = ghast;
        this.leashHolder = null;
        this.func_75248_a(1);
    }
    
    @Override
    public boolean func_75250_a() {
        if (happyGhast.getNeedSupportPlayer()) return false;
        // A leashed ghast with no holder from func_110166_bE never starts, and an unleashed one
        // drops any holder kept from before.
        if (happyGhast.func_110167_bD()) {
            this.leashHolder = happyGhast.func_110166_bE();
            if (this.leashHolder == null) return false;
        } else {
            this.leashHolder = null;
        }
        
        EntityMoveHelper moveHelper = happyGhast.func_70605_aq();
        // When func_75640_a is false the task starts at once. Otherwise it starts only if the
        // target is within 1 block (squared under 1) or beyond 60 blocks (squared over 3600); a
        // target 70 blocks away gives 4900, so wandering restarts.
        if (!moveHelper.func_75640_a()) {
            return true;
        } else {
            double dx = moveHelper.func_179917_d() - happyGhast.field_70165_t;
            double dy = moveHelper.func_179919_e() - happyGhast.field_70163_u;
            double dz = moveHelper.func_179918_f() - happyGhast.field_70161_v;
            double distSq = dx * dx + dy * dy + dz * dz;
            return distSq < 1.0D || distSq > 3600.0D;
        }
    }
    
    @Override
    public boolean func_75253_b() {
        if (happyGhast.getNeedSupportPlayer()) return false;
        
        // 如果被栓绳栓住，动态更新栓绳持有者状态
        if (happyGhast.func_110167_bD()) {
            this.leashHolder = happyGhast.func_110166_bE();
            
            // 如果栓绳持有者存在且被栓绳，说明已经加载到实体，继续执行
            return this.leashHolder != null;
        }
        
        // 非栓绳状态，继续游荡
        return true;
    }
    
    @Override
    public void func_75246_d() {
        // 对于栓绳Ghast，检查是否距离过远
        if (leashHolder != null && happyGhast.func_110167_bD()) {
            // 每5 tick检查一次距离，避免频繁计算
            if (happyGhast.field_70173_aa % 5 == 0) {
                double distanceSq = happyGhast.func_70068_e(leashHolder);
                // 100 is the square of 10 blocks, and the test only runs on ticks whose counter is
                // a multiple of 5. Returning early skips the idle retarget below for that tick.
                if (distanceSq > 100) { // 距离超过10格时重新设置目标
                    setLeashedWanderTarget();
                    return;
                }
            }
        }
        
        // 检查当前移动状态，如果已经完成移动则设置新目标
        if (happyGhast.func_70605_aq().field_188491_h != EntityMoveHelper.Action.MOVE_TO) {
            // Any action other than MOVE_TO, such as the WAIT that HappyGhastMoveHelper sets on
            // arrival or collision, triggers a fresh target, so the ghast keeps moving while the
            // task runs.
            setRandomTarget();
        }
    }
    
    @Override
    public void func_75249_e() {
        // Picking a target on start means the ghast moves at once instead of waiting for the check
        // in the tick.
        setRandomTarget();
    }
    
    /**
     * 根据状态设置随机目标点
     */
    private void setRandomTarget() {
        if (happyGhast.func_110167_bD()) {
            setLeashedWanderTarget();
        } else {
            setWanderTarget();
        }
    }
    
    /**
     * 设置自由游荡目标点
     */
    private void setWanderTarget() {
        Random random = happyGhast.getRandom();
        float range = happyGhast.func_70631_g_() ? 12.0F : (happyGhast.hasHarness() ? 16.0F : 24.0F); // 游荡范围：幼体、已装挽具、普通
        
        // 使用原点作为中心点，在原点两侧 range 格范围内随机生成目标点
        BlockPos origin = happyGhast.getOrigin();
        // Each axis offset maps nextFloat from [0,1) to [-1,1) and scales it by range. With range
        // 24 and a draw of 0.75, the target lands 12 blocks toward +x from the origin.
        double x = origin.func_177958_n() + (random.nextFloat() * 2.0F - 1.0F) * range;
        double z =  origin.func_177952_p() + (random.nextFloat() * 2.0F - 1.0F) * range;
        // A nextFloat above 0.2 happens about four times in five and lifts the target 0 to 10
        // blocks. Otherwise the target drops 0 to 4 blocks.
        double y = origin.func_177956_o() + (random.nextFloat() > 0.2F ? random.nextFloat() * 10 : -(random.nextFloat() * 4)); // 多数情况向上，偶尔向下
        
        // Speed is 0.1 when func_70631_g_ is true and 0.2 otherwise; HappyGhastMoveHelper
        // multiplies its unit direction by this value.
        happyGhast.func_70605_aq().func_75642_a(x, y, z, happyGhast.func_70631_g_() ? 0.1D : 0.2D);
    }
    
    /**
     * 设置栓绳状态下的目标点（在栓绳范围内）
     */
    private void setLeashedWanderTarget() {
        // With no cached holder it looks one up again, and if there is still none it falls back to
        // free wandering.
        if (leashHolder == null) {
            leashHolder = happyGhast.func_110166_bE();
            if (leashHolder == null) {
                setWanderTarget(); // 如果还是没有持有者，切换到自由游荡
                return;
            }
        }
        
        // 在栓绳持有者周围8格范围内随机选择目标
        BlockPos holderPos = leashHolder.func_180425_c();
        Random random = happyGhast.getRandom();
        
        double range = 8.0D;
        double offsetX = (random.nextDouble() * 2.0D - 1.0D) * range;
        double offsetZ = (random.nextDouble() * 2.0D - 1.0D) * range;
        double targetX = holderPos.func_177958_n() + offsetX;
        double targetZ = holderPos.func_177952_p() + offsetZ;
        // The height is always 2 to 6 blocks above the holder's block, unlike the free target,
        // which can dip below its origin.
        double targetY = holderPos.func_177956_o() + 2 + random.nextDouble() * 4; // 固定高度范围

        happyGhast.func_70605_aq().func_75642_a(targetX, targetY, targetZ, happyGhast.func_70631_g_() ? 0.1D : 0.2D);
    }
    
}
