// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    public EntityBoat(World world) {
        super(world);
        func_70105_a(1.375F, 0.5625F);
    }

    public Item func_184455_j() { return Items.field_151124_az; }

    /** A boat is solid: others stand on it. */
    @Override
    public AxisAlignedBB func_70046_E() { return func_174813_aQ(); }

    @Override
    public boolean func_70104_M() { return true; }

    @Override
    public boolean func_70067_L() { return !field_70128_L; }

    /** Moves by its motion, falling unless gravity is off, and slows down. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!func_189652_ae()) field_70181_x -= 0.04D;
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.9D;
        field_70181_x *= 0.9D;
        field_70179_y *= 0.9D;
    }
}
