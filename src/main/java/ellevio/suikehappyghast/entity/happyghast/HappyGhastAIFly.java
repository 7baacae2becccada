/*
 * Wander behaviour for the happy ghast. When it is not supporting a player, and its move helper is
 * idle or its target is under one block or over 60 blocks away, it picks a random point around its
 * origin and hands that point to the move helper. The tick picks a new point whenever the move
 * helper leaves the move-to state, so the ghast keeps roaming until supporting a player ends the
 * task.
 */
package ellevio.suikehappyghast.entity.happyghast;

import java.util.Random;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.BlockPos;

public class HappyGhastAIFly extends EntityAIBase {
    private final HappyGhastEntity happyGhast;

    public HappyGhastAIFly(HappyGhastEntity ghast) {
        this.happyGhast = ghast;
        // Mutex bit 1 is also claimed by the follow-player task, so the two never run together.
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (happyGhast.getNeedSupportPlayer()) return false;
        EntityMoveHelper moveHelper = happyGhast.func_70605_aq();
        if (!moveHelper.func_75640_a()) return true;

        double dx = moveHelper.func_179917_d() - happyGhast.field_70165_t;
        double dy = moveHelper.func_179919_e() - happyGhast.field_70163_u;
        double dz = moveHelper.func_179918_f() - happyGhast.field_70161_v;
        double distSq = dx * dx + dy * dy + dz * dz;
        // These are squared distances: 1.0 means within one block and 3600.0 means beyond 60
        // blocks.
        return distSq < 1.0 || distSq > 3600.0;
    }

    @Override
    public boolean func_75253_b() {
        return !happyGhast.getNeedSupportPlayer();
    }

    @Override
    public void func_75246_d() {
        if (happyGhast.func_70605_aq().field_188491_h != EntityMoveHelper.Action.MOVE_TO) {
            setRandomTarget();
        }
    }

    @Override
    public void func_75249_e() {
        setRandomTarget();
    }

    private void setRandomTarget() {
        Random random = happyGhast.getRandom();
        // The roaming range shrinks with state: a baby roams ±12 blocks, a harnessed adult ±16 and
        // any other adult ±24.
        float range = happyGhast.func_70631_g_() ? 12.0F : happyGhast.hasHarness() ? 16.0F : 24.0F;
        BlockPos origin = happyGhast.getOrigin();

        double x = origin.func_177958_n() + (random.nextFloat() * 2.0F - 1.0F) * range;
        double z = origin.func_177952_p() + (random.nextFloat() * 2.0F - 1.0F) * range;
        // About 80% of the time the target is 0 to 10 blocks above the origin; otherwise it is up
        // to 4 blocks below.
        double y = origin.func_177956_o() + (random.nextFloat() > 0.2F ? random.nextFloat() * 10.0F : -(random.nextFloat() * 4.0F));
        
        happyGhast.func_70605_aq().func_75642_a(x, y, z, happyGhast.func_70631_g_() ? 0.1D : 0.2D);
    }
}
