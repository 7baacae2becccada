// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    /** The registered tile entity classes, by id. */
    public static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new LinkedHashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public void func_145834_a(World world) { this.field_145850_b = world; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            // A class missing from the registry is written with no id here, where Minecraft
            // throws.
            if (entry.getValue() == getClass()) compound.func_74778_a("id", entry.getKey().toString());
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /**
     * Empty here; Minecraft marks the chunk as changed and updates nearby comparators when the
     * tile entity has a world.
     */
    public void func_70296_d() {
    }

    public SPacketUpdateTileEntity func_189518_D_() { return null; }

    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    /** Whether a state change at its spot replaces it: a vanilla one only with its block, any other on every change. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return getClass().getName().startsWith("net.minecraft.") ? oldState.func_177230_c() != newState.func_177230_c() : oldState != newState;
    }
}
