/*
 * Drives a dried ghast block's hydration each tick: rain or a player's held item marks it
 * hydrated, after which a countdown advances the block's HATCH stage until a happy ghast spawns,
 * while an unhydrated block's countdown walks the stage back toward 0. The server runs this logic
 * and pushes isHydrated and hydrationTime to clients through the update tag and packet, and
 * clients use them for particles. Both values are also saved and loaded with the block.
 */
package ellevio.suikehappyghast.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

import ellevio.suikehappyghast.achievement.ModAdvancements;
import ellevio.suikehappyghast.block.ModBlockDriedGhast;
import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;
import ellevio.suikehappyghast.particle.ModParticle;
import ellevio.suikehappyghast.sound.Sound;

public class DriedGhastTileEntity extends TileEntity implements ITickable {
    /**
     * Counts server ticks spent unhydrated in open rain; at 60 the block becomes hydrated.
     */
    private int inRainTime = 0;
    /**
     * Ticks left in the current stage; 5000 ticks is 250 seconds at 20 ticks per second.
     */
    private int hydrationTime= 5000;
    private boolean isHydrated = false;
    /**
     * Set only while a held-item hydration runs, so the advancement goes to that player, then
     * cleared.
     */
    public EntityPlayer player;

    @Override
    public void func_73660_a() {
        effect();
        // Everything below changes state, so only the server runs it; effect() has already run on
        // both sides.
        if(field_145850_b.field_72995_K) return;
        // 处理水化阶段更新逻辑
        if (!this.isHydrated && checkRainHydration()) { // 只在雨中时进入 inRainTime 变化，停留当前阶段
            inRainTime++;
            // 达到 60 tick 后触发水化成功
            if (inRainTime >= 60) {
               hydrationDriedGhastSuccess();
            }
            // While it rains on an unhydrated block, the stage countdown is paused.
            return;
        }
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        if(!(state.func_177230_c() instanceof ModBlockDriedGhast)) return;

        int currentStage = state.func_177229_b(ModBlockDriedGhast.HATCH);
        // An unhydrated block at stage 0 has nowhere lower to go, so it idles; above stage 0 its
        // countdown runs and steps it down.
        if(currentStage==0 && !isHydrated) return;
        if (hydrationTime > 0) {
            hydrationTime--;
            // 每秒同步一次客户端数据（20 ticks = 1秒）
            if (hydrationTime % 20 == 0) {
                this.syncToClient();
            }
        } else {
            handleHydrationCompletion(currentStage);
        }
    }

    /**
     * Client: 2% chance per tick to spawn particles, mode 1 when hydrated and 0 otherwise; server:
     * 0.4% chance, about once per 250 ticks, of an ambient sound, with a hydrated block silent
     * unless rained on.
     */
    private void effect() {
        if (field_145850_b.field_72995_K) {
            final float PARTICLE_SPAWN_CHANCE = 0.02F;
            if (field_145850_b.field_73012_v.nextFloat() < PARTICLE_SPAWN_CHANCE) {
                ModParticle.spawnParticles(field_145850_b, field_174879_c,isHydrated?1:0);
            }
        } else {
            final float AMBIENT_SOUND_CHANCE = 0.004F;
            if (field_145850_b.field_73012_v.nextFloat() < AMBIENT_SOUND_CHANCE) {
                if (isHydrated && checkRainHydration()) {
                    Sound.playSound(field_145850_b, this.field_174879_c, "block.dried_ghast.ambient_water");
                } else if(!isHydrated) {
                    Sound.playSound(field_145850_b, this.field_174879_c, "block.dried_ghast.ambient");
                }
            }
        }
    }

    /**
     * True only outside SANDY biomes when the world is raining and the block above this one is
     * open to the sky.
     */
    private boolean checkRainHydration() {
        if (!isDesertBiome(field_145850_b, field_174879_c)) {
            if (field_145850_b.func_72896_J() && field_145850_b.func_175678_i(field_174879_c.func_177984_a())) {
                return true;
            }
        }
        return false;
    }

    private void handleHydrationCompletion(int currentStage) {
        // Reset first so the next stage, or a reverted one, gets a full 5000-tick countdown.
        this.hydrationTime = 5000; // 下一阶段重新计时
        if (this.isHydrated) { // 水化成功递增阶段
            int nextStage = currentStage + 1;
            // Stages run 0 to 3: a hydrated block at stage 3 finishing its countdown gives
            // nextStage 4, so the block is cleared and a ghast spawned instead of setting a stage.
            if (nextStage > 3) {
                field_145850_b.func_175698_g(field_174879_c);
                spawnHappyGhast();
            } else {
                Sound.playSound(field_145850_b, this.field_174879_c,"block.dried_ghast.transition");
                updateBlockStage(nextStage);
            }
        } else { // 水化失败递减阶段
            int prevStage = Math.max(currentStage - 1, 0);
            updateBlockStage(prevStage);
        }
    }

    // 更新方块状态
    private void updateBlockStage(int newStage) {
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(ModBlockDriedGhast.HATCH, newStage));
    }

    // 生成快乐恶魂
    private void spawnHappyGhast() {
        HappyGhastEntity happyGhastEntity = HappyGhastEntity.getChild(field_145850_b, field_174879_c);
        field_145850_b.func_72838_d(happyGhastEntity);
        happyGhastEntity.croon();
    }

    // 玩家使用药水尝试水化干燥恶魂的逻辑
    public boolean tryHydrationDriedGhast(EntityPlayer player, ItemStack heldItem) {
        // Fails with no side effects when already hydrated, when the stack is empty or not the
        // expected item, or in a SANDY biome.
        if (isHydrated || heldItem.func_190926_b() || heldItem.func_77973_b() != Items.field_151068_bn) {
            return false;
        }
        if (isDesertBiome(field_145850_b, field_174879_c)) {
            return false; // 沙漠群系禁止使用药水
        }
        // 替换玩家手中的物品为玻璃瓶
        if (!player.field_71075_bZ.field_75098_d) {
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Items.field_151069_bo));
        }
        // 标记水化状态
        if (!this.field_145850_b.field_72995_K) {
            this.player = player;
            hydrationDriedGhastSuccess();
        }
        return true;
    }

    /**
     * Shared by rain and held-item hydration: marks hydrated, restarts the countdown, marks dirty
     * and syncs, plays the sound, then grants the advancement to the stored player and clears it.
     */
    private void hydrationDriedGhastSuccess() {
        this.isHydrated = true;
        this.hydrationTime = 5000; // 重置水化时间
        this.func_70296_d();
        this.syncToClient();
        Sound.playSound(field_145850_b, this.field_174879_c,"block.dried_ghast.place_in_water");
        ModAdvancements.grant(player,ModAdvancements.DRIED_GHAST);
        player=null;
    }

    private static boolean isDesertBiome(World world, BlockPos pos) {
        Biome biome = world.func_180494_b(pos);
        return BiomeDictionary.hasType(biome, BiomeDictionary.Type.SANDY);
    }

    /**
     * Missing keys keep the current values, so a compound without them leaves the defaults 5000
     * and false.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_74764_b("HydrationTime")) {
            hydrationTime = compound.func_74762_e("HydrationTime");
        }
        if (compound.func_74764_b("IsHydrated")) {
            isHydrated = compound.func_74767_n("IsHydrated");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt = super.func_189515_b(nbt);
        nbt.func_74768_a("HydrationTime", this.hydrationTime);
        nbt.func_74757_a("IsHydrated", this.isHydrated);
        return nbt;
    }

    private void syncToClient() {
        if (!field_145850_b.field_72995_K) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            // Notifies with the unchanged state and flag 3, so the world sends this tile's update
            // packet, built from the update tag, to clients.
            field_145850_b.func_184138_a(field_174879_c, state, state, 3);
        }
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, 1, this.func_189517_E_());
    }

    // 同步到客户端的数据
    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound tag = super.func_189517_E_();
        tag.func_74757_a("IsHydrated", isHydrated);
        tag.func_74768_a("HydrationTime", hydrationTime);
        return tag;
    }

    // 客户端接收同步数据
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        NBTTagCompound tag = pkt.func_148857_g();
        if (tag.func_74764_b("IsHydrated")) {
            isHydrated = tag.func_74767_n("IsHydrated");
        }
        if (tag.func_74764_b("HydrationTime")) {
            hydrationTime = tag.func_74762_e("HydrationTime");
        }
    }

    // Kept through its own stage changes; replaced only when the block itself changes.
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    // 获取水化状态
    public boolean isHydrated() {
        return isHydrated;
    }

    // 获取水化时间
    public int getHydrationTime() {
        return hydrationTime;
    }
}
