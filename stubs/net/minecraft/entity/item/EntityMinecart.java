// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity {
    public EntityMinecart(World world) {
        super(world);
        func_70105_a(0.98F, 0.7F);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }
}
