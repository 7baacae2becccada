package ellevio.suikehappyghast.particle;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModParticle {

    /**
     * Type 0 puffs dust (a dry dried ghast), type 1 drips water (hydrated, or a fed baby).
     */
    public static void spawnParticles(World world, BlockPos pos, int type) {
        EnumParticleTypes particle = type == 1 ? EnumParticleTypes.DRIP_WATER : EnumParticleTypes.SMOKE_NORMAL;
        for (int i = 0; i < 3; i++) {
            world.func_175688_a(particle, pos.func_177958_n() + world.field_73012_v.nextDouble(), pos.func_177956_o() + world.field_73012_v.nextDouble(), pos.func_177952_p() + world.field_73012_v.nextDouble(), 0.0D, 0.0D, 0.0D);
        }
    }
}
