/*
 * Defines the dried ghast block: a four-value HATCH property stored directly as metadata, with a
 * DriedGhastTileEntity behind every state. Right-clicks go to the tile entity, which decides from
 * the held item whether to hydrate; the block keeps no timing of its own.
 */
package ellevio.suikehappyghast.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ellevio.suikehappyghast.sound.ModSoundType;
import ellevio.suikehappyghast.tileentity.DriedGhastTileEntity;

/**
 * The dried ghast block. HATCH is the hatching stage (0-3) that DriedGhastTileEntity moves.
 */
public class ModBlockDriedGhast extends Block {

    /**
     * The values 0 to 3 fit in two metadata bits, which is why meta is masked with 3 when it is
     * read.
     */
    public static final PropertyInteger HATCH = PropertyInteger.func_177719_a("hatch", 0, 3);

    public ModBlockDriedGhast(String name) {
        super(Material.field_151578_c);
        this.setRegistryName(name);
        this.func_149663_c("suikehappyghast." + name);
        this.func_149647_a(CreativeTabs.field_78026_f);
        this.func_149672_a(ModSoundType.driedGhast);
        // New blocks start at stage 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HATCH, 0));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, HATCH);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Masking keeps any meta in range: meta 6 (binary 110) & 3 gives stage 2, so the property
        // never receives a value above 3.
        return this.func_176223_P().func_177226_a(HATCH, meta & 3);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The stage is the whole metadata, the inverse of the mask above.
        return state.func_177229_b(HATCH);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Every state has a tile entity, since the block state carries only the stage and not the
        // hydration timer.
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new DriedGhastTileEntity();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity tileEntity = world.func_175625_s(pos);
        // Returns false when the tile entity is missing or of another type. Otherwise the tile's
        // answer decides whether the click is used, and it is always given the main-hand item,
        // even when the click came from the off hand.
        return tileEntity instanceof DriedGhastTileEntity && ((DriedGhastTileEntity) tileEntity).tryHydrationDriedGhast(player, player.func_184614_ca());
    }
}
