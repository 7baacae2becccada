// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;

/**
 * A world of blocks (every one a full solid cube), tile entities and entities. It keeps the
 * sounds played and particles spawned in it, by name, so they can be read.
 */
public abstract class World {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<String> playedSounds = new ArrayList<>();
    public final List<EnumParticleTypes> spawnedParticles = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final Map<BlockPos, Biome> biomes = new HashMap<>();
    private float rainingStrength;

    protected World(boolean client) { this.field_72995_K = client; }

    public MinecraftServer func_73046_m() { return null; }

    /** Chunks within 8 chunks of a player are loaded. */
    public boolean func_175667_e(BlockPos pos) {
        for (EntityPlayer player : field_73010_i) {
            // A chunk counts as loaded only when some player is within 8 chunks on both axes,
            // whereas Minecraft asks the chunk provider.
            if (Math.abs(((int) Math.floor(player.field_70165_t) >> 4) - (pos.func_177958_n() >> 4)) <= 8
                    && Math.abs(((int) Math.floor(player.field_70161_v) >> 4) - (pos.func_177952_p() >> 4)) <= 8) return true;
        }
        return false;
    }

    public boolean func_72838_d(Entity entity) {
        // Always adds the entity and returns true, whereas Minecraft returns false for an entity
        // whose chunk is not loaded and posts EntityJoinWorldEvent.
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    /**
     * Only marks the entity dead, whereas Minecraft also dismounts it and at once drops a player
     * from the player list.
     */
    public void func_72900_e(Entity entity) { entity.func_70106_y(); }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) if (entity.func_145782_y() == id) return entity;
        return null;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, entity -> true);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box) && filter.apply(clazz.cast(entity))) found.add(clazz.cast(entity));
        }
        return found;
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
        List<Entity> found = func_175647_a(Entity.class, box, filter);
        found.remove(except);
        return found;
    }

    /** The boxes of blocks and of solid entities (not the entity itself) that meet the box. */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        for (BlockPos pos : blocks.keySet()) {
            AxisAlignedBB blockBox = new AxisAlignedBB(pos);
            if (blockBox.func_72326_a(box)) boxes.add(blockBox);
        }
        for (Entity other : field_72996_f) {
            AxisAlignedBB otherBox = other.func_70046_E();
            if (other != entity && otherBox != null && otherBox.func_72326_a(box)) boxes.add(otherBox);
        }
        return boxes;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer closest = null;
        for (EntityPlayer player : field_73010_i) {
            double distanceSq = player.func_70068_e(entity);
            if (player != entity && !player.field_70128_L && (distance < 0 || distanceSq < distance * distance)
                    && (closest == null || distanceSq < closest.func_70068_e(entity))) closest = player;
        }
        return closest;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /** The old tile entity goes when it says it should; a block that has one and lacks it brings its own. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        // Flags are ignored and the result is always true, whereas Minecraft returns false outside
        // the build height and sends block updates as the flags ask.
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        TileEntity oldTileEntity = tileEntities.get(pos);
        if (oldTileEntity != null && oldTileEntity.shouldRefresh(this, pos, old, state)) tileEntities.remove(pos);
        if (state.func_177230_c().hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity tileEntity = state.func_177230_c().createTileEntity(this, state);
            tileEntity.func_145834_a(this);
            tileEntity.func_174878_a(pos);
            tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * Empty here, whereas Minecraft tells each world listener, which redraws the block or sends it
     * to clients.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    public Biome func_180494_b(BlockPos pos) {
        return biomes.getOrDefault(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), Biomes.field_76772_c);
    }

    /** Sets the biome of the block's column. */
    public void setBiome(BlockPos pos, Biome biome) { biomes.put(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), biome); }

    public void func_72894_k(float strength) { this.rainingStrength = strength; }

    public boolean func_72896_J() { return rainingStrength > 0.2F; }

    public boolean func_175678_i(BlockPos pos) {
        // Any stored block above hides the sky, whereas Minecraft compares against the chunk's
        // height map.
        for (BlockPos block : blocks.keySet()) {
            if (block.func_177958_n() == pos.func_177958_n() && block.func_177952_p() == pos.func_177952_p() && block.func_177956_o() > pos.func_177956_o()) return false;
        }
        return true;
    }

    /**
     * Skips Minecraft's checks for snowy biomes and precipitation height.
     */
    public boolean func_175727_C(BlockPos pos) { return func_72896_J() && func_175678_i(pos) && func_180494_b(pos).func_76738_d(); }

    /** The nearest block face the segment meets. */
    public RayTraceResult func_72901_a(Vec3d start, Vec3d end, boolean stopOnLiquid) {
        double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
        double[] delta = { end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2] };
        RayTraceResult nearest = null;
        double nearestT = 2;
        // Ignores stopOnLiquid and tests every block as a full cube, whereas Minecraft walks the
        // blocks along the line and uses each block's own shape.
        for (BlockPos pos : blocks.keySet()) {
            double[] min = { pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() };
            double enter = 0;
            double leave = 1;
            int axis = -1;
            for (int i = 0; i < 3 && enter <= leave; i++) {
                if (delta[i] == 0) {
                    if (from[i] < min[i] || from[i] > min[i] + 1) enter = 2;
                    continue;
                }
                double t1 = (min[i] - from[i]) / delta[i];
                double t2 = (min[i] + 1 - from[i]) / delta[i];
                if (Math.min(t1, t2) > enter) {
                    enter = Math.min(t1, t2);
                    axis = i;
                }
                leave = Math.min(leave, Math.max(t1, t2));
            }
            if (axis < 0 || enter > leave || enter >= nearestT) continue;
            nearestT = enter;
            EnumFacing side = axis == 0 ? (delta[0] > 0 ? EnumFacing.WEST : EnumFacing.EAST)
                    : axis == 1 ? (delta[1] > 0 ? EnumFacing.DOWN : EnumFacing.UP) : (delta[2] > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH);
            nearest = new RayTraceResult(new Vec3d(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter), side, pos);
        }
        return nearest;
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound.func_187503_a().func_110623_a());
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        spawnedParticles.add(type);
    }

    /** One tick: entities not riding (their riders after them), then tickable tile entities. */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L && !entity.func_184218_aH()) {
                entity.func_70071_h_();
                tickPassengers(entity);
            }
        }
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (entity.field_70128_L) {
                entity.func_184210_p();
                for (Entity passenger : new ArrayList<>(entity.func_184188_bt())) passenger.func_184210_p();
                field_72996_f.remove(entity);
                field_73010_i.remove(entity);
            }
        }
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickable && tileEntities.get(tileEntity.func_174877_v()) == tileEntity) ((ITickable) tileEntity).func_73660_a();
        }
    }

    private void tickPassengers(Entity entity) {
        for (Entity passenger : new ArrayList<>(entity.func_184188_bt())) {
            passenger.func_70098_U();
            tickPassengers(passenger);
        }
    }
}
