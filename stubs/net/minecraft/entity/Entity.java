// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    private static int nextEntityID;
    private final int entityId = nextEntityID++;
    protected UUID field_96093_i = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public int field_70173_aa;
    public boolean field_70128_L;
    public float field_70143_R;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    protected Random field_70146_Z = new Random();
    public boolean field_70156_m;
    protected EntityDataManager field_70180_af;
    private AxisAlignedBB boundingBox;
    private final List<Entity> riddenByEntities = new ArrayList<>();
    private Entity ridingEntity;
    private boolean sneaking;
    private boolean noGravity;
    private boolean invulnerable;

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        func_70107_b(0.0D, 0.0D, 0.0D);
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound compound) {
    }

    protected void func_70014_b(NBTTagCompound compound) {
    }

    public int func_145782_y() { return entityId; }

    public UUID func_110124_au() { return field_96093_i; }

    public void func_184221_a(UUID uuid) { this.field_96093_i = uuid; }

    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    public void func_70071_h_() { field_70173_aa++; }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70089_S() { return !field_70128_L; }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public AxisAlignedBB func_70046_E() { return null; }

    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /** Yaw 0 faces +z and 90 faces -x; a positive pitch looks down. */
    public Vec3d func_70040_Z() {
        float yaw = field_70177_z * 0.017453292F;
        float pitch = field_70125_A * 0.017453292F;
        float horizontal = MathHelper.func_76134_b(pitch);
        return new Vec3d(-MathHelper.func_76126_a(yaw) * horizontal, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * horizontal);
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Moves by the offset, one axis at a time, stopping an axis that would run into a box. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        AxisAlignedBB box = boundingBox;
        double[] offsets = { x, y, z };
        boolean blockedDown = false;
        for (int axis = 0; axis < 3; axis++) {
            AxisAlignedBB moved = box.func_72317_d(axis == 0 ? x : 0, axis == 1 ? y : 0, axis == 2 ? z : 0);
            if (offsets[axis] == 0 || field_70170_p.func_184144_a(this, moved).isEmpty()) box = moved;
            else if (axis == 1 && y < 0) blockedDown = true;
        }
        func_70107_b((box.field_72340_a + box.field_72336_d) / 2.0D, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2.0D);
        this.field_70122_E = blockedDown;
        if (blockedDown) {
            func_180430_e(field_70143_R, 1.0F);
            field_70143_R = 0.0F;
        } else if (y < 0) {
            field_70143_R -= y;
        }
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) {
    }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    /**
     * Always false in this stub, while Minecraft reads the entity's invisibility flag.
     */
    public boolean func_82150_aj() { return false; }

    public boolean func_189652_ae() { return noGravity; }

    public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }

    public void func_184224_h(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean func_190530_aW() { return invulnerable; }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public boolean func_70104_M() { return false; }

    public boolean func_70067_L() { return false; }

    /**
     * Empty here, while Minecraft pushes the two entities apart.
     */
    public void func_70108_f(Entity entity) {
    }

    public void func_70057_ab() {
    }

    /** A player's right click on the entity. */
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

    public boolean func_184218_aH() { return ridingEntity != null; }

    public Entity func_184187_bx() { return ridingEntity; }

    public List<Entity> func_184188_bt() { return Collections.unmodifiableList(riddenByEntities); }

    public boolean func_184207_aI() { return !riddenByEntities.isEmpty(); }

    public Entity func_184179_bs() { return null; }

    public boolean func_184196_w(Entity entity) { return riddenByEntities.contains(entity); }

    public boolean func_184220_m(Entity entity) {
        if (entity == this || !entity.func_184219_q(this)) return false;
        if (ridingEntity != null) func_184210_p();
        ridingEntity = entity;
        entity.riddenByEntities.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridingEntity != null) {
            Entity mount = ridingEntity;
            ridingEntity = null;
            mount.func_184225_p(this);
        }
    }

    protected boolean func_184219_q(Entity passenger) { return riddenByEntities.size() < 1; }

    protected void func_184225_p(Entity passenger) { riddenByEntities.remove(passenger); }

    public void func_184232_k(Entity passenger) {
        // Puts the rider at the mount's full height, while Minecraft uses getMountedYOffset
        // (height times 0.75) plus the rider's own Y offset.
        if (func_184196_w(passenger)) passenger.func_70107_b(field_70165_t, field_70163_u + field_70131_O, field_70161_v);
    }

    /** A rider's tick: its own, then its mount places it. */
    public void func_70098_U() {
        field_70159_w = 0.0D;
        field_70181_x = 0.0D;
        field_70179_y = 0.0D;
        func_70071_h_();
        if (ridingEntity != null) ridingEntity.func_184232_k(this);
    }

    public boolean shouldDismountInWater(Entity rider) { return !(this instanceof EntityLivingBase); }

    public void func_184206_a(DataParameter<?> key) {
    }

    /**
     * Minecraft writes position, motion and rotation as "Pos", "Motion" and "Rotation" lists and
     * the UUID as two long halves, so compounds from this stub don't match its layout.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        compound.func_74780_a("PosX", field_70165_t);
        compound.func_74780_a("PosY", field_70163_u);
        compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        compound.func_74776_a("FallDistance", field_70143_R);
        compound.func_186854_a("UUID", field_96093_i);
        func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        func_70107_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
        field_70177_z = compound.func_74760_g("Yaw");
        field_70125_A = compound.func_74760_g("Pitch");
        field_70143_R = compound.func_74760_g("FallDistance");
        if (compound.func_186855_b("UUID")) field_96093_i = compound.func_186857_a("UUID");
        func_70037_a(compound);
    }

    public boolean func_70039_c(NBTTagCompound compound) { return !field_70128_L && ridingEntity == null && func_184198_c(compound); }

    /**
     * Unlike Minecraft, neither this nor func_70039_c writes the entity's "id" string before the
     * rest of the data.
     */
    public boolean func_184198_c(NBTTagCompound compound) {
        if (field_70128_L) return false;
        func_189511_e(compound);
        return true;
    }
}
