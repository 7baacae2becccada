/*
 * Drives a rideable flying mob that a harness turns into a four-seat platform, walks toward a home
 * position when nobody rides, grows from child to adult, tows a linked boat and holds leashed
 * mobs. Each server tick first moves standing players out of the body and refreshes the support
 * flags, then runs the superclass update, then steers toward the driver's yaw, rolls ambient
 * sounds, heals, and updates the boat and leashed entities. Riding input comes from updateInputs
 * and is used in func_191986_a until it is 5 seconds old. Movement by the move helper stops while
 * a player stands on the back or a saved player is awaited. The HARNESS and ISCHILD data
 * parameters carry the harness type and child state to clients, where a HarnessPart is kept 3.9
 * blocks above the body.
 */
package ellevio.suikehappyghast.entity.happyghast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import ellevio.suikehappyghast.ElleVio;
import ellevio.suikehappyghast.entity.happyghast.ai.HappyGhastAIFly;
import ellevio.suikehappyghast.entity.happyghast.ai.HappyGhastAIFollowPlayer;
import ellevio.suikehappyghast.entity.happyghast.ai.HappyGhastMoveHelper;
import ellevio.suikehappyghast.item.ItemBase;
import ellevio.suikehappyghast.item.ModItemHarness;
import ellevio.suikehappyghast.packet.PacketHandler;
import ellevio.suikehappyghast.packet.packets.HappyGhastDriverPacket;
import ellevio.suikehappyghast.particle.ModParticle;
import ellevio.suikehappyghast.sound.Sound;

public class HappyGhastEntity extends EntityFlying {

    /**
     * Server-side cache of the passenger last sent to clients as driver. updateDriver sets it,
     * func_184225_p clears it when the last rider leaves, and func_191986_a uses it to pick player
     * steering.
     */
    private Entity driver;
    /**
     * Set by setWaitingPlayer or loaded from the SupportedPlayer tag. While not null it blocks the
     * move helper in func_70071_h_ and func_191986_a. It is cleared when that player is found
     * standing on top or when the first rider mounts.
     */
    private UUID needWaitingPlayerUUID;//待协助乘客
    public float currentModelYaw;//模型偏航角（渲染）
    /**
     * Client-only companion entity. It exists only while hasHarness is true and is recreated
     * whenever it is null or dead.
     */
    private HarnessPart harnessPart;

    /**
     * Harness type name. The empty string means no harness, and hasHarness, func_70046_E,
     * func_70104_M and func_184219_q all branch on it.
     */
    private static final DataParameter<String> HARNESS = EntityDataManager.func_187226_a(HappyGhastEntity.class, DataSerializers.field_187194_d);
    /**
     * Synced child flag, read by func_70631_g_. setGrowingAge writes it from the local growingAge,
     * so clients learn the child state only through this flag.
     */
    private static final DataParameter<Boolean> ISCHILD = EntityDataManager.func_187226_a(HappyGhastEntity.class, DataSerializers.field_187198_h);

    //乘客偏移量
    private static final Vec3d[] PASSENGER_OFFSETS = new Vec3d[] {
        new Vec3d(0.0, 3.4, 1.7), //前座
        new Vec3d(1.7, 3.4, 0.0), //右侧位
        new Vec3d(-1.7, 3.4, 0.0), //左侧位
        new Vec3d(0.0, 3.4, -1.7) //后座
    };
    
    //联动实体列表
    private List<EntityLiving> TRACTION_ENTITY = new ArrayList<>();
    /**
     * Cached boat entity resolved from CONNECTED_BOAT_UUID. It may be null while the UUID is set,
     * until getConnectedBoat finds the boat.
     */
    private Entity CONNECTED_BOAT = null;//联动船舶
    private UUID CONNECTED_BOAT_UUID = null;//联动船舶UUID
    
    //飞行控制（仅在有驾驶者时使用）
    private static final float flySpeed = 0.22F;
    private static final float riseFallSpeed = 0.2F;

    //飞行平滑系统
    private static final float MAX_ROTATION_PER_TICK = 30.0F;//最大旋转速度（度/tick）
    private static final float ROTATION_SMOOTHING = 0.12F;//旋转平滑系数（0-1，越小越平滑）
    /**
     * Carries the vertical speed between ridden ticks so ascent and descent ease in. With
     * ascending held it goes 0.1, 0.15, 0.175 and keeps closing half the gap to 0.2 each tick.
     */
    private float targetVerticalMove;//垂直移动平滑
    private static final float VERTICAL_SMOOTHING = 0.5F;

    //输入状态标志
    private long lastInputTime = 0;//上次输入时间（毫秒）
    /**
     * Compared against lastInputTime in InputTimeout. When no updateInputs call has arrived for
     * more than 5000 ms, every key flag is cleared and player steering stops.
     */
    private static final long INPUT_TIMEOUT = 5000; //输入超时时间（毫秒，5秒）

    private boolean forwardDown;
    private boolean backDown;
    private boolean leftDown;
    private boolean rightDown;
    private boolean ascending;
    private boolean descending;

    /**
     * Home position. It is refreshed whenever the last rider dismounts or the leash is removed,
     * and filled lazily by getOrigin.
     */
    private BlockPos origin;//老家

    //检测支持乘客间隔
    private static final int SUPPORT_CHECK_COOLDOWN = 5;

    //延迟任务冷却
    private int waitingCooldown = 0;
    private static final int WAITING_COOLDOWN = 30;

    //待协助乘客列表
    private final List<Entity> NEED_SUPPORT_PLAYER = new ArrayList<>();

    /**
     * True while a player stands on the harness or someone rides. It stops the move helper and
     * enables the fall-into check; setNeedSupportPlayer controls how it turns off.
     */
    private boolean hasNeedSupportPlayer;//有需要支持的乘客

    //碰撞检测冷却
    private int fallIntoCheckCooldown = 0;

    //实体成长（模型不同）
    private int growingAge = 0;
    
    //鸣叫冷却
    private int croonCooldown;
    
    //riding冷却
    private int ridingCooldown;

    /**
     * Starts as an adult (age 0, 4x4 box) with 20 health. func_110163_bv is called here and again
     * in func_70088_a.
     */
    public HappyGhastEntity(World world) {
        super(world);
        //生命设置
        this.func_70606_j(20.0F);
        this.setGrowingAge(0);
        this.setHappyGhastSize();
        this.func_110163_bv();
        
        // Switches to HappyGhastMoveHelper here, so the move helper that stabilizePosition and
        // addHappyGhastPassenger set to WAIT is this one.
        this.field_70156_m = true;//阻止在其位置生成其他实体
        
        //初始化输入时间
        this.lastInputTime = System.currentTimeMillis();
        
        this.field_70765_h = new HappyGhastMoveHelper(this);//设置自定义移动控制器
    }

    @Override
    public void func_70088_a() {
        super.func_70088_a();
        this.func_110163_bv();
        // Registers the two synced values with their defaults: no harness, not a child.
        this.field_70180_af.func_187214_a(HARNESS, "");
        this.field_70180_af.func_187214_a(ISCHILD, false);
    }

    /**
     * The follow-player task has priority 1 and the flying task priority 2.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new HappyGhastAIFollowPlayer(this));
        this.field_70714_bg.func_75776_a(2, new HappyGhastAIFly(this));
    }

    /**
     * Reads the synced child flag, so it gives the right size on clients too. func_184206_a calls
     * it on every synced change.
     */
    public void setHappyGhastSize() {
        if (this.func_70631_g_()) {
            this.func_70105_a(0.95F, 0.95F);//宝宝实体大小
        }
        else this.func_70105_a(4.0F, 4.0F);
    }

    @Override
    public void func_70071_h_() {
        // Both checks run before super.func_70071_h_. This way players are already moved out of
        // the body and hasNeedSupportPlayer is current when the superclass update runs.
        this.stagePerformFallIntoCheck();
        
        this.upNeedSupportPlayer();
        
        super.func_70071_h_();
        
        // The client branch only keeps the harness part in place and returns, so the later
        // steering, sounds, healing, boat and leash updates run only on the server.
        if (this.field_70170_p.field_72995_K) {
            //渲染帧
            if (this.hasHarness()) {
                if (this.harnessPart == null || this.harnessPart.field_70128_L) this.createHarnessPart();
                this.harnessPart.func_70107_b(this.field_70165_t, this.field_70163_u + 3.9, this.field_70161_v);
            }
            else {
                // Clearing the back-reference lets HarnessPart.func_70106_y go ahead on its next
                // tick, which removes the part.
                if (this.harnessPart != null) this.harnessPart.happyGhast = null;
                this.harnessPart = null;
            }
            return;
        }
        else {
            //逻辑帧
            if (this.func_184188_bt().isEmpty()) {
                // The move helper advances only while the ghast is empty, no player stands on it
                // and no saved player is awaited.
                if (!this.hasNeedSupportPlayer && this.needWaitingPlayerUUID == null) {//无待协助乘客
                    //更新移动控制器
                    this.field_70765_h.func_75641_c();
                }
            }
            else {
                // Turns toward the cached driver's yaw unless the ghast is itself riding something
                // such as a minecart.
                if (!this.func_184218_aH() && this.driver != null) {
                    float targetYaw = this.driver.field_70177_z;
                    float deltaYaw = MathHelper.func_76142_g(targetYaw - this.field_70177_z);

                    // The step is clamped to 30 degrees and then scaled by 0.12, so yaw changes by
                    // at most 3.6 degrees per tick. Example: driver at 100 and ghast at 0 gives
                    // delta 100, clamped to 30, and yaw becomes 3.6.
                    if (Math.abs(deltaYaw) > MAX_ROTATION_PER_TICK) {
                        deltaYaw = Math.signum(deltaYaw) * MAX_ROTATION_PER_TICK;
                    }

                    this.field_70177_z += deltaYaw * ROTATION_SMOOTHING;
                }
            }
        }
        this.croon();

        this.restoreHealth();

        this.upConnectedBoat();

        this.upTractionEntities();
    }

    /**
     * After the superclass update, the server adds one to the age each call while it is inside the
     * growth window.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K) {
            int age = this.getGrowingAge();
            // Auto growth runs only for ages -25000 to -1. A child made by getChild starts at
            // -24000 and grows for 24000 ticks, which is 20 minutes at 20 ticks per second. The
            // -26000 that childEat sets sits below this window, so growth stops.
            if (age >= -25000 && age < 0) this.setGrowingAge(age + 1);//自动成长（小于0为宝宝）
        }
    }

    /**
     * Heals 1 point every 20 ticks when func_175727_C is true at its block position or when it is
     * at y 128 or higher. Otherwise it heals 1 point every 600 ticks. Both use field_70173_aa, so
     * healing happens on exact multiples of those counts.
     */
    public void restoreHealth() {
        boolean shouldFastHeal = false;
        
        if (this.field_70170_p.func_175727_C(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))) {
            shouldFastHeal = true;
        } 
        else if (this.field_70163_u >= 128.0) {
            shouldFastHeal = true;
        }
        
        if (shouldFastHeal) {
            if (this.field_70173_aa % 20 == 0) this.func_70691_i(1.0F);//每1秒恢复1点
        } 
        else {
            if (this.field_70173_aa % 600 == 0) this.func_70691_i(1.0F);//每30秒恢复1点
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: sneaking moves leashes, a boat link,
     * shears, feeding a child, a harness item, mounting, then the superclass. Putting sneak first
     * means a sneaking player never mounts or equips.
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        if (player.func_70093_af()) return this.transferLeashedEntities(player);//下蹲右键牵引实体

        Item heldItem = player.func_184586_b(hand).func_77973_b();

        // The held item is used up only when processPlayerBoat actually links a boat, and never
        // for players with field_75098_d set.
        if (heldItem == Items.field_151058_ca && this.processPlayerBoat(player)) {//船舶联动
            if (!player.field_71075_bZ.field_75098_d) player.func_184586_b(hand).func_190918_g(1);
            return true;
        }

        if (heldItem == Items.field_151097_aZ) {//右键剪刀（脱缰）
            // The non-short-circuit | runs both clears, so one shears use frees leashed mobs and
            // the linked boat together.
            if (this.clearLeashedEntities() | this.clearLeashedBoat()) {
                Sound.playSound(this.field_70170_p, this.getPos(), "item.shears.snip");
                return true;
            }
            // Shears remove the harness only when nothing is leashed or linked and no one is
            // riding. It drops 4.5 blocks up.
            if (this.hasHarness() && this.func_184179_bs() == null) {
                this.dropHarness(4.5F);
                Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.unequip");
                return true;
            }
        }

        // For a child, a food item is handled here and returns early. Other items fall through to
        // the harness and mount checks.
        if (this.func_70631_g_()) {
            if (this.childEat(player, hand, heldItem)) return true;//宝宝喂食
        }

        if (heldItem instanceof ModItemHarness) {
            // Only a first equip consumes the item. A swap returns false because the old harness
            // is given back instead (replaceHarness).
            boolean consumed = this.modifyHarness(player, ((ModItemHarness)heldItem).getHarnessType());
            if (consumed && !player.field_71075_bZ.field_75098_d) {
                player.func_184586_b(hand).func_190918_g(1);
            }
            return true;
        }

        // A player already riding something cannot mount. Without a harness the interaction goes
        // to the superclass.
        if (!player.func_184218_aH() && this.hasHarness()) {
            return this.addHappyGhastPassenger(player);//添加乘客
        }

        return super.func_184645_a(player, hand);
    }

    /**
     * Returns true whenever a seat is free, on both sides. Only the server moves the player on top
     * and starts riding. When the ghast is full it returns false and interaction goes on.
     */
    private boolean addHappyGhastPassenger(EntityPlayer player) {
        if (this.func_184188_bt().size() < 4) {
            if (!this.field_70170_p.field_72995_K) {
                // Moves the player just above the box before mounting, so the rider starts above
                // the body.
                player.func_70107_b(this.field_70165_t, this.func_174813_aQ().field_72337_e + 0.1, this.field_70161_v);

                if (this.func_184188_bt().isEmpty()) {
                    // For the first rider, the forced timeout clears old key flags and stops
                    // motion, so old input cannot carry into the new ride.
                    this.InputTimeout(true);

                    this.needWaitingPlayerUUID = null;//有人骑了就不需要了
                    this.field_70765_h.field_188491_h = EntityMoveHelper.Action.WAIT;
                    Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.harness_goggles_down");
                }
                // Called after the empty check, so the flags above reset only for the first rider.
                player.func_184220_m(this);
            }
            // Runs a support check right away so flags match the new seating without waiting for
            // the staged 5-tick check.
            this.performSupportCheck();
            return true;
        }
        return false;
    }
    
    /**
     * Only players can ride, only with a harness, and at most four at once. This matches
     * PASSENGER_OFFSETS.
     */
    @Override
    protected boolean func_184219_q(Entity passenger) {
        return passenger instanceof EntityPlayer && this.hasHarness() && this.func_184188_bt().size() < 4;
    }
    
    @Override
    public void func_184232_k(Entity passenger) {
        if (!this.func_184196_w(passenger)) {
            return;
        }
        int index = this.func_184188_bt().indexOf(passenger);
        // Index 0 is the front seat and also the controlling passenger (func_184179_bs). Offsets rotate by
        // -yaw in radians (0.017453292 = π/180). Example: at yaw 90 the front seat (0, 3.4, 1.7)
        // lands at (-1.7, 3.4, 0), matching the forward vector in handleRiddenMovement.
        Vec3d offset = PASSENGER_OFFSETS[index % 4];
        offset = offset.func_178785_b(-this.field_70177_z * 0.017453292F);
        
        passenger.func_70107_b(this.field_70165_t + offset.field_72450_a, this.field_70163_u + offset.field_72448_b, this.field_70161_v + offset.field_72449_c);
        
        // The driver is checked on the server each time passengers are positioned, so a change of
        // seat 0 is noticed within a tick.
        if (!this.field_70170_p.field_72995_K) this.updateDriver(passenger);
    }
    
    /**
     * Sends a packet only when the front passenger differs from the cached driver. Example: when
     * the driver leaves, the next rider shifts to index 0, and its next positioning call sends one
     * packet and updates the cache.
     */
    private void updateDriver(Entity passenger) {
        if (passenger.equals(this.func_184179_bs())) {
            if (passenger.equals(this.driver)) return;//减少更新
            this.updateClientDriver(passenger.func_110124_au());
            this.driver =  passenger;
        }
    }

    /**
     * Sends the driver UUID to every passenger. The EntityPlayerMP cast relies on func_184219_q
     * allowing only players to ride.
     */
    private void updateClientDriver(UUID driverUUID) {
        for (Entity passenger : this.func_184188_bt()) PacketHandler.INSTANCE.sendTo(new HappyGhastDriverPacket(driverUUID), (EntityPlayerMP)passenger);
    }

    /**
     * The first passenger in the list controls the ghast. An empty list gives null.
     */
    public Entity func_184179_bs() {
        List<Entity> passengers = this.func_184188_bt();
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    @Override
    public void func_184225_p(Entity passenger) {
        super.func_184225_p(passenger);
        // When the last rider leaves, the driver is dropped, home is reset to the current
        // position, and the support flag is raised so the empty ghast stays still while players
        // remain on top.
        if (this.func_184188_bt().isEmpty()) {
            this.driver = null;

            this.origin = this.getPos();//刷新锚点

            this.setNeedSupportPlayer(true);
            Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.harness_goggles_up");
        }
    }

    /**
     * Replaces TRACTION_ENTITY with every EntityLiving within 10 blocks of the box whose leash
     * holder is this ghast. Entities that change holder drop out on the next refresh.
     */
    private void upTractionList() {
        this.TRACTION_ENTITY = this.field_70170_p.func_175647_a(
            EntityLiving.class, this.func_174813_aQ().func_186662_g(10.0D),
            entity -> entity.func_110167_bD() && entity.func_110166_bE() == this
        );
    }

    /**
     * Moves each mob leashed to the player within a 7-block cube to this ghast. Children and
     * players who are riding are refused. It returns false when nothing is found, so a sneak-click
     * with no leashes does nothing.
     */
    private boolean transferLeashedEntities(EntityPlayer player) {
        if (this.func_70631_g_() || player.func_184218_aH()) return false;

        List<EntityLiving> leashedEntities = this.field_70170_p.func_175647_a(
            EntityLiving.class,
            new AxisAlignedBB(
                player.field_70165_t - 7.0, player.field_70163_u - 7.0, player.field_70161_v - 7.0,
                player.field_70165_t + 7.0, player.field_70163_u + 7.0, player.field_70161_v + 7.0
            ),
            entity -> entity.func_110167_bD() && entity.func_110166_bE() == player
        );

        if (leashedEntities.isEmpty()) return false;

        // The list is refreshed from the world at the next upTractionList call, so a mob added
        // twice here has no lasting effect.
        for (EntityLiving entity : leashedEntities) {
            entity.func_110162_b(this, true);
            this.TRACTION_ENTITY.add(entity);
        }

        return true;
    }

    /**
     * Refreshes the list first, so it also unleashes mobs that were attached by other means.
     */
    private boolean clearLeashedEntities() {
        this.upTractionList();
        if (this.TRACTION_ENTITY.isEmpty()) return false;

        for (EntityLiving entity : this.TRACTION_ENTITY) entity.func_110160_i(true, true);
        
        this.TRACTION_ENTITY.clear();
        return true;
    }

    /**
     * Every 10 ticks, an adult resets field_70143_R to 0 on each live leashed mob.
     */
    private void upTractionEntities() {
        if (this.func_70631_g_() || this.field_70173_aa % 10 != 0) return;
        this.upTractionList();

        for (EntityLiving entity : this.TRACTION_ENTITY) {
            if (entity != null && entity.func_70089_S()) entity.field_70143_R = 0.0F;
        }
    }
    
    public boolean hasConnectedBoat() {
        return this.CONNECTED_BOAT_UUID != null;
    }
    
    /**
     * Looks the boat up by UUID through ElleVio.server the first time and caches it. It returns
     * null while the boat cannot be found.
     */
    public Entity getConnectedBoat() {
        if (this.CONNECTED_BOAT == null) this.CONNECTED_BOAT = ElleVio.server.func_175576_a(this.CONNECTED_BOAT_UUID);
        return this.CONNECTED_BOAT;
    }
    
    public void setConnectedBoatYaw(float targetYaw) {
        if (this.CONNECTED_BOAT != null) this.CONNECTED_BOAT.field_70177_z = targetYaw;
    }
    
    /**
     * Adults only. The cached boat follows the ghast's yaw first, then the boat is checked and
     * pulled. An entity that is not a boat, a dead boat or one too far away ends the link.
     */
    private void upConnectedBoat() {
        if (this.func_70631_g_() || this.CONNECTED_BOAT_UUID == null) return;
        
        // 更新联动船舶的偏航角
        this.setConnectedBoatYaw(this.field_70177_z);
        
        // 添加船舶有效性验证
        Entity boat = this.getConnectedBoat();
        if (boat == null) return;
        
        // 检查船舶是否有效
        if (!boat.field_70128_L && boat instanceof EntityBoat) {
            // 检查船舶距离
            double distanceSq = this.func_70068_e(boat);
            // 120 is a squared distance, so the link breaks beyond about 10.95 blocks.
            if (distanceSq > 120.0D) {
                this.clearLeashedBoat();
                return;
            }
            
            // 拉拽船舶向目标位置移动
            this.pullBoatToTarget(boat, this.field_70165_t, this.field_70163_u - 5.0D, this.field_70161_v);
        } 
        else this.clearLeashedBoat();
    }
    
    /**
     * 拉拽船舶向目标位置移动
     * 保持船舶的俯仰角和偏航角不变，用需要的指定位置来更新船舶运动
     */
    private void pullBoatToTarget(Entity boat, double targetX, double targetY, double targetZ) {
        // 禁用船舶重力
        boat.func_189654_d(true);
        
        // The target is 5 blocks below the ghast. Motion points along the unit direction at 0.8
        // blocks per tick. Example: a boat 3 below the target and 4 away sideways is 5 from it,
        // giving vertical 0.48 and horizontal 0.64.
        double dx = targetX - boat.field_70165_t;
        double dy = targetY - boat.field_70163_u;
        double dz = targetZ - boat.field_70161_v;
        
        // 计算到目标点的距离
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        
        // 垂直移动
        if (distance < 0.5) {
            // Within 0.5 of the target, vertical motion is zeroed. Horizontal motion keeps going
            // until the distance falls under 0.3.
            boat.field_70181_x = 0;
        } else {
            boat.field_70181_x = dy / distance * 0.8;
        }
        
        // 水平移动
        if (distance < 0.3) {
            // 接近目标时停止
            boat.field_70159_w = 0;
            boat.field_70179_y = 0;
        } 
        else {
            dx /= distance;
            dz /= distance;
            boat.field_70159_w = dx * 0.8;
            boat.field_70179_y = dz * 0.8;
        }
    }

    /**
     * Only a server-side adult with no current link can take the boat the player is riding. The
     * player is dismounted and only the UUID is stored; the boat is resolved later.
     */
    private boolean processPlayerBoat(EntityPlayer player) {
        if (this.field_70170_p.field_72995_K || this.func_70631_g_() || this.CONNECTED_BOAT_UUID != null) return false;
        if (player.func_184218_aH() && player.func_184187_bx() instanceof EntityBoat) {
            UUID boatId = player.func_184187_bx().func_110124_au();
            player.func_184210_p(); // 玩家下船
            this.CONNECTED_BOAT_UUID = boatId;
            return true;
        }
        return false;
    }
    
    /**
     * Turns the boat's gravity back on before forgetting it. When the boat cannot be found, only
     * the link is cleared.
     */
    private boolean clearLeashedBoat() {
        if (this.CONNECTED_BOAT_UUID == null) return false;
        
        // 恢复船舶的正常物理属性
        Entity boat = this.getConnectedBoat();
        if (boat != null) boat.func_189654_d(false);
        
        // 重置所有状态
        this.CONNECTED_BOAT = null;
        this.CONNECTED_BOAT_UUID = null;
        return true;
    }
    
    /**
     * Expects a string tag; 8 is the NBT string tag type. A malformed UUID string is ignored and
     * the ghast loads with no boat.
     */
    public void readConnectedBoatsFromNBT(NBTTagCompound nbt) {
        if (nbt.func_150297_b("ConnectedBoat", 8)) {
            try {
                this.CONNECTED_BOAT_UUID = UUID.fromString(nbt.func_74779_i("ConnectedBoat"));
            }
            catch (IllegalArgumentException e) {}
        }
    }
    
    /**
     * Writes only the one key. func_189511_e merges this compound into the entity's own compound.
     */
    public NBTTagCompound writeConnectedBoatsToNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        
        if (this.CONNECTED_BOAT_UUID != null) nbt.func_74778_a("ConnectedBoat", this.CONNECTED_BOAT_UUID.toString());
        
        return nbt;
    }
    
    /**
     * Stores the six key states and stamps the time. Each call renews the 5-second window in
     * InputTimeout.
     */
    public void updateInputs(boolean forwardDown, boolean backDown, boolean leftDown, 
                           boolean rightDown, boolean ascending, boolean descending) {
        this.forwardDown = forwardDown;
        this.backDown = backDown;
        this.leftDown = leftDown;
        this.rightDown = rightDown;
        this.ascending = ascending;
        this.descending = descending;
        this.lastInputTime = System.currentTimeMillis();
    }
    
    /**
     * Server only. Player steering applies while a driver is cached and input is fresh. Otherwise
     * the superclass movement runs only when no player stands on it and none is awaited, so it
     * hovers.
     */
    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (this.field_70170_p.field_72995_K) return;
        
        //有驾驶者且输入未超时：玩家控制
        if (this.driver != null && !this.InputTimeout()) this.handleRiddenMovement();
        else if (!this.hasNeedSupportPlayer && this.needWaitingPlayerUUID == null) {
            // InputTimeout runs only when a driver is cached, because of the short-circuit, and
            // its side effect stops the ghast.
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    private boolean InputTimeout(){
        return this.InputTimeout(false);
    }

    /**
     * Also resets state: when it times out or is forced, every key flag is cleared and
     * stabilizePosition is called. Because func_191986_a calls it each tick, a stale driver keeps
     * the ghast held in place.
     */
    private boolean InputTimeout(boolean force) {
        if (System.currentTimeMillis() - this.lastInputTime > INPUT_TIMEOUT || force) {
            this.forwardDown = false;
            this.backDown = false;
            this.leftDown = false;
            this.rightDown = false;
            this.ascending = false;
            this.descending = false;
            this.stabilizePosition();
            return true;
        }
        return false;
    }
    
    private void handleRiddenMovement() {
        // Yaw in radians gives forward (-sin, cos). At yaw 0, forward is +Z, rightDown moves
        // toward -X and leftDown toward +X.
        float radianYaw = this.field_70177_z * 0.017453292F;
        double forwardX = -MathHelper.func_76126_a(radianYaw);
        double forwardZ = MathHelper.func_76134_b(radianYaw);
        
        //水平移动
        double moveX = 0.0;
        double moveZ = 0.0;
        
        //前进
        if (this.forwardDown) {
            // Forward beats back, and right beats left, when both are held. A diagonal press moves
            // at about 0.311 per tick (0.22 times the square root of 2).
            moveX += forwardX * flySpeed;
            moveZ += forwardZ * flySpeed;
            // The riding sound can only roll while moving forward.
            this.riding();
        }
        //后退
        else if (this.backDown) {
            moveX -= forwardX * flySpeed;
            moveZ -= forwardZ * flySpeed;
        }
        
        //横向移动
        double rightX = forwardZ;
        double rightZ = -forwardX;
        
        if (this.rightDown) {
            moveX -= rightX * flySpeed;
            moveZ -= rightZ * flySpeed;
        }
        else if (this.leftDown) {
            moveX += rightX * flySpeed;
            moveZ += rightZ * flySpeed;
        }
        
        //垂直移动平滑
        float desiredVerticalMove = 0.0F;

        // Ascend beats descend when both are held.
        if (this.ascending) desiredVerticalMove = riseFallSpeed;
        else if (this.descending) desiredVerticalMove = -riseFallSpeed;

        this.targetVerticalMove += (desiredVerticalMove - this.targetVerticalMove) * VERTICAL_SMOOTHING;
        
        // Motion is set from input each tick rather than added to, so releasing a key stops
        // horizontal travel at once.
        this.field_70159_w = moveX;
        this.field_70179_y = moveZ;
        this.field_70181_x = this.targetVerticalMove;
        
        // func_70091_d moves the ghast by the motion set just above.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        
        //空气阻力
        this.field_70159_w *= 0.8;
        // The three motion fields are scaled by 0.8 after the move.
        this.field_70181_x *= 0.8;
        this.field_70179_y *= 0.8;
    }
    
    //稳定位置
    public void stabilizePosition() {
        // Zeroes velocity and sets the move helper to WAIT. The helper is not advanced while a
        // player stands on top, so the ghast stays still.
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        this.func_70605_aq().field_188491_h = EntityMoveHelper.Action.WAIT;//禁止乱动
    }
    
    /**
     * Uses the current position the first time when no home was loaded or set.
     */
    public BlockPos getOrigin() {
        if (this.origin == null) this.origin = this.getPos();
        return this.origin;
    }
    
    /**
     * Removing the leash makes the current position the new home before the superclass handles the
     * leash.
     */
    @Override
    public void func_110160_i(boolean sendPacket, boolean dropLead) {
        this.origin = this.getPos();
        super.func_110160_i(sendPacket, dropLead);
    }

    /**
     * Also true while the ghast is itself riding something.
     */
    public boolean getNeedSupportPlayer() {
        return this.func_184218_aH() || this.hasNeedSupportPlayer;
    }

    private void setNeedSupportPlayer(boolean need) {
        // Rule: true takes effect at once and rearms the 30 cooldown. False only sticks once the
        // cooldown reaches 0. With nobody riding, a true flag makes every tick run a check (upNeedSupportPlayer),
        // so the flag clears after about 30 ticks with no standing player.
        if (need || this.waitingCooldown == 0) {
            this.hasNeedSupportPlayer = need;
            this.waitingCooldown = WAITING_COOLDOWN;
        }
        else this.waitingCooldown--;
    }

    /**
     * With no harness, all support state is reset. With riders, the flag is kept raised and the
     * list is checked every 5 ticks. An empty ghast with the flag raised checks every tick so the
     * cooldown in setNeedSupportPlayer can count down. Otherwise it checks every 5 ticks.
     */
    private void upNeedSupportPlayer() {
        if (!this.hasHarness()) {
            this.hasNeedSupportPlayer = false;
            this.NEED_SUPPORT_PLAYER.clear();
            return;
        }

        if (!this.func_184188_bt().isEmpty()) {
            this.setNeedSupportPlayer(true);
            this.stagePerformSupportCheck();
            return;
        }
        if (this.hasNeedSupportPlayer) {
            this.performSupportCheck();
            return;
        }
        this.stagePerformSupportCheck();
    }

    private void stagePerformSupportCheck() {
        if (this.field_70173_aa % SUPPORT_CHECK_COOLDOWN == 0) this.performSupportCheck();
    }

    /**
     * Searches the space above the back. The first player found there who is not riding stops the
     * ghast, snaps its yaw, raises the flag and becomes the only list entry. When no such player
     * is found, the flag is asked to lower.
     */
    private void performSupportCheck() {
        AxisAlignedBB ghastBB = this.func_174813_aQ();

        List<Entity> list = this.field_70170_p.func_175674_a(
            this, ghastBB.func_186666_e(ghastBB.field_72337_e - 3.0).func_72317_d(0.0, 5.0, 0.0), 
            EntitySelectors.func_188442_a(this));

        // The list is rebuilt on each check, so a player who stepped off is dropped. func_70097_a
        // reads it to refuse damage from players standing there.
        this.NEED_SUPPORT_PLAYER.clear();

        for (Entity entity : list) {
            if (entity instanceof EntityPlayer && !entity.func_184218_aH()) {
                this.stabilizePosition();
                this.tryToCardinalDirection();

                this.setNeedSupportPlayer(true);//确保有人乘客
                this.NEED_SUPPORT_PLAYER.add(entity);//添加待协助乘客
                this.tryCancelWaiting();//仅在检测到非坐骑时执行
                return;
            }
        }
        this.setNeedSupportPlayer(false);
    }

    /**
     * Clears the awaited UUID only when that player is the one found on top.
     */
    private void tryCancelWaiting() {
        if (this.needWaitingPlayerUUID == null) return;

        for (Entity entity : this.NEED_SUPPORT_PLAYER) {
            if (entity.func_110124_au().equals(this.needWaitingPlayerUUID)) {
                this.needWaitingPlayerUUID = null;
                return;
            }
        }
    }

    // 添加掉入检测
    private void stagePerformFallIntoCheck() {
        // Runs only for an empty, harnessed ghast with the support flag raised. The counter goes
        // down each tick and resets to 3, so the check runs every third tick.
        if (this.hasHarness() && this.hasNeedSupportPlayer && this.func_184188_bt().isEmpty()) {
            if (--this.fallIntoCheckCooldown <= 0) {
                this.preventEntityFallInto();
                this.fallIntoCheckCooldown = 3; //每3tick检查一次
            }
        }
    }

    /**
     * Any player not riding whose box overlaps the ghast's height range is moved 0.1 above the top
     * at the ghast's x and z, with vertical motion zeroed. This keeps them from sinking into the
     * body.
     */
    private void preventEntityFallInto() {
        AxisAlignedBB ghastBB = this.func_174813_aQ();
        List<Entity> list = this.field_70170_p.func_175674_a(this,
                ghastBB.func_186666_e(ghastBB.field_72337_e - 0.2), //检测马鞍下方区域
                EntitySelectors.func_188442_a(this));

        for (Entity entity : list) {
            if (entity instanceof EntityPlayer && !entity.func_184218_aH()) {
                AxisAlignedBB entityBB = entity.func_174813_aQ();
                // The overlap test compares heights only. The search box already limits what
                // counts horizontally.
                if (entityBB.field_72338_b < ghastBB.field_72337_e && entityBB.field_72337_e > ghastBB.field_72338_b) {
                    //强制将实体移出马鞍区域
                    double newY = ghastBB.field_72337_e + 0.1; //上移0.1格
                    entity.func_70107_b(this.field_70165_t, newY, this.field_70161_v);
                    entity.field_70181_x = 0; //清除下落速度
                    this.setNeedSupportPlayer(true);
                }
            }
        }
    }

    /**
     * Server only, and only with no driver. It snaps yaw to the nearest multiple of 90 unless it
     * is already within 1 degree.
     */
    private void tryToCardinalDirection() {
        if (!this.field_70170_p.field_72995_K && this.driver == null && this.canToCardinalDirection()) {
            this.field_70177_z = this.getNearestCardinalDirection();
        }
    }

    private boolean canToCardinalDirection() {
        float currentYaw = MathHelper.func_76142_g(this.field_70177_z);
        float nearestCardinal = this.getNearestCardinalDirection();
        float angleDiff = Math.abs(MathHelper.func_76142_g(currentYaw - nearestCardinal));
        return angleDiff > 1.0F;
    }

    //简化方向计算
    private float getNearestCardinalDirection() {
        // Compares the wrapped distance to 0, 90, 180 and 270, and returns the closest as a value
        // from 0 to 270. Example: yaw 50 gives differences 50, 40, 130, 140, so it returns 90. Yaw
        // -100 gives 100, 170, 80, 10, so it returns 270.
        float currentYaw = MathHelper.func_76142_g(this.field_70177_z);
        float[] diffs = {
            Math.abs(MathHelper.func_76142_g(currentYaw)),
            Math.abs(MathHelper.func_76142_g(currentYaw - 90.0F)),
            Math.abs(MathHelper.func_76142_g(currentYaw - 180.0F)),
            Math.abs(MathHelper.func_76142_g(currentYaw - 270.0F))
        };
        
        int minIndex = 0;
        for (int i = 1; i < diffs.length; i++) if (diffs[i] < diffs[minIndex]) minIndex = i;
        
        return minIndex * 90.0F;
    }
    
    //growingAge 实体成长
    @Override
    public boolean func_70631_g_() {
        // Reads the synced flag, not growingAge, so clients, which never get the age, still know
        // the child state.
        return this.field_70180_af.func_187225_a(ISCHILD);
    }
    
    public int getGrowingAge() {
        return this.growingAge;
    }
    
    /**
     * The age is stored locally only. Clients see just the ISCHILD flag it derives.
     */
    private void setGrowingAge(int age) {
        this.growingAge = age;
        // The synced flag is written only when it changes. Resizing here happens only on the adult
        // path; func_184206_a resizes on every synced change.
        if (this.func_70631_g_() != age < 0) this.field_70180_af.func_187227_b(ISCHILD, age < 0);
        if (age >= 0) this.setHappyGhastSize();
    }
    
    /**
     * Builds a child at the block's x and z, 0.6 above it, with that block as home. The caller
     * must add it to the world.
     */
    public static HappyGhastEntity getChild(World world, BlockPos origin) {
        HappyGhastEntity happyGhast = new HappyGhastEntity(world);
        happyGhast.setGrowingAge(-24000);
        happyGhast.func_70107_b(origin.func_177958_n(), origin.func_177956_o() + 0.6, origin.func_177952_p());
        happyGhast.origin = origin;
        return happyGhast;
    }
    
    /**
     * Returns the child state.
     */
    @Override
    public boolean func_70648_aU() {
        return this.func_70631_g_();
    }
    
    /**
     * Only two items count. On the client it only spawns particles. On the server it changes the
     * age and takes one item. Returning true on both sides stops the harness and mount checks.
     */
    private boolean childEat(EntityPlayer player, EnumHand hand, Item heldItem) {
        if (heldItem != Items.field_151126_ay && heldItem != Items.field_151059_bz) return false;

        if (this.field_70170_p.field_72995_K) ModParticle.spawnParticles(this.field_70170_p, new BlockPos(this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v), 1);//喂食产生粒子效果
        else {
            // Each feed removes 2400 ticks, capped at 0. Example: -24000 becomes -21600, and -1000
            // becomes 0, which makes an adult right away and resizes it.
            if (heldItem == Items.field_151126_ay) this.setGrowingAge(Math.min(this.growingAge + 2400, 0));//这个长得快一点
            else if (heldItem == Items.field_151059_bz) this.setGrowingAge(-26000);//停止自动成长
            player.func_184586_b(hand).func_190918_g(1);
        }
        return true;
    }
    
    //鸣叫
    public void croon() {
        this.croon("entity.happy_ghast.ambient");
    }

    /**
     * While on cooldown it only counts down. When free, each call has a 6 percent chance to play,
     * and after playing it waits 80 calls. Children play at volume 0.6.
     */
    private void croon(String soundName) {
        if (this.croonCooldown > 0) {
            this.croonCooldown--;
            return;
        }
        // Rolls on the entity's own random source field_70146_Z.
        if (this.field_70146_Z.nextFloat() < 0.06f) {
            float volume = this.func_70631_g_() ? 0.6f : 1.0f;
            Sound.playSound(this.field_70170_p, this.getPos(), soundName, volume, 1.0f);
            this.croonCooldown = 80;
        }
    }
    
    /**
     * Counts down only on calls with forward held. When free there is a 0.2 percent chance per
     * call, followed by a 500-call cooldown.
     */
    private void riding() {
        if (this.ridingCooldown > 0) {
            this.ridingCooldown--;
            return;
        }
        if (this.field_70146_Z.nextFloat() < 0.002f) {
            Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.riding");
            this.ridingCooldown = 500;
        }
    }

    /**
     * On the server, while health is above 0, it returns without dying when func_175667_e is true
     * for the chunk's corner position. The chunk corner comes from shifting the truncated
     * coordinates by 4 bits, so x 37.5 gives chunk 2 and corner x 32.
     */
    @Override
    public void func_70106_y() {
        if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0) {
            int chunkX = (int)this.field_70165_t >> 4;
            int chunkZ = (int)this.field_70161_v >> 4;
            if (field_70170_p.func_175667_e(new BlockPos(chunkX << 4, 0, chunkZ << 4))) return;
        }
        super.func_70106_y();
        if (this.harnessPart != null) this.harnessPart.func_70106_y();
        // The harness drop and boat release run only when the superclass really marked the entity
        // dead. The death sound plays whenever the method gets past the chunk check.
        if (this.field_70128_L) {
            this.dropHarness(0.0F);
            this.clearLeashedBoat();
        }
        Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.death");
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage caused by a rider or by a player standing on the back is refused before the
        // superclass sees it.
        if (source instanceof EntityDamageSource) {
            Entity attacker = ((EntityDamageSource)source).func_76346_g();
            if (attacker != null && (this.func_184188_bt().contains(attacker) || this.NEED_SUPPORT_PLAYER.contains(attacker))) return false;
        }
        // The hurt sound plays only when the superclass accepted the damage.
        if (!super.func_70097_a(source, amount)) return false;
        Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.hurt");
        return true;
    }

    /**
     * Empty body, so moving makes no step sound.
     */
    public void func_180429_a(BlockPos pos, Block block) {}//禁用脚步声

    @Override
    public void func_70020_e(NBTTagCompound compound) {
        super.func_70020_e(compound);
        
        // HappyGhastAge takes precedence over Age when loading. Saving writes only Age (func_189511_e).
        String ageNbt = compound.func_74764_b("HappyGhastAge") ? "HappyGhastAge" 
                     : compound.func_74764_b("Age") ? "Age" : null;
                     
        // The age read from NBT is applied, then the flag is written again directly to match it.
        if (ageNbt != null) {
            this.setGrowingAge(compound.func_74762_e(ageNbt));
            this.field_70180_af.func_187227_b(ISCHILD, this.growingAge < 0);
        }
        
        // An empty Harness string is skipped, leaving the default of no harness.
        if (compound.func_74764_b("Harness") && !compound.func_74779_i("Harness").isEmpty()) this.setHarness(compound.func_74779_i("Harness"));//配鞍

        // Home is restored only when all three coordinates are present. Otherwise getOrigin uses
        // the current position later.
        if (compound.func_74764_b("OriginX") && compound.func_74764_b("OriginY") && compound.func_74764_b("OriginZ")) {
            this.origin = new BlockPos(compound.func_74762_e("OriginX"), compound.func_74762_e("OriginY"), compound.func_74762_e("OriginZ"));
        }//记住家的位置

        // A saved waiting player also raises the support flag, so the ghast starts out still after
        // loading.
        if (compound.func_186855_b("SupportedPlayer")) {//被协助
            this.needWaitingPlayerUUID = compound.func_186857_a("SupportedPlayer");
            this.hasNeedSupportPlayer = true;
        }

        this.readConnectedBoatsFromNBT(compound);//船
    }

    @Override
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        compound = super.func_189511_e(compound);
        // Positive ages are saved as 0.
        compound.func_74768_a("Age", Math.min(this.growingAge, 0));

        if (this.hasHarness()) compound.func_74778_a("Harness", this.getHarness());

        // Home is saved only once it has been set, either lazily or by a dismount or unleash.
        if (this.origin != null) {
            compound.func_74768_a("OriginX", this.origin.func_177958_n());
            compound.func_74768_a("OriginY", this.origin.func_177956_o());
            compound.func_74768_a("OriginZ", this.origin.func_177952_p());
        }//记录老家的坐标

        // The waiting UUID is saved first. Otherwise the first standing player is saved, and only
        // one is kept. On load it becomes needWaitingPlayerUUID and keeps the ghast still until
        // that player stands on it (tryCancelWaiting) or someone mounts (addHappyGhastPassenger).
        if (this.needWaitingPlayerUUID != null) compound.func_186854_a("SupportedPlayer", this.needWaitingPlayerUUID);
        else if (this.hasNeedSupportPlayer && this.NEED_SUPPORT_PLAYER != null && !this.NEED_SUPPORT_PLAYER.isEmpty()) {
            Entity entity = this.NEED_SUPPORT_PLAYER.get(0);
            if (entity instanceof EntityPlayer) compound.func_186854_a("SupportedPlayer", entity.func_110124_au());
        }//仅保存一个有效玩家

        // The boat key is merged only when a link exists. An unresolved link is still saved by its
        // UUID.
        if (this.CONNECTED_BOAT_UUID != null) compound.func_179237_a(this.writeConnectedBoatsToNBT());

        return compound;
    }
    
    /**
     * Every synced change recomputes the size, so ISCHILD updates resize clients too. HARNESS
     * changes also pass through here.
     */
    @Override
    public void func_184206_a(DataParameter<?> key) {//BaseSize
        super.func_184206_a(key);
        this.setHappyGhastSize();
    }

    /**
     * Ignored while a player already stands on top or someone rides. Otherwise it records the
     * player to wait for and snaps the yaw.
     */
    public void setWaitingPlayer(EntityPlayer player) {
        if (!this.hasNeedSupportPlayer) {
            this.needWaitingPlayerUUID = player.func_110124_au();
            this.tryToCardinalDirection();
        }
    }
    
    //不会消失
    @Override
    public boolean func_70692_ba() {
        return false;
    }
    
    /**
     * Always returns true.
     */
    @Override
    public boolean func_70067_L() {
        return true;
    }
    
    @Override
    public boolean func_104002_bU() {
        return true;
    }
    
    /**
     * Returns false while harnessed.
     */
    @Override
    public boolean func_70104_M() {
        return !this.hasHarness();
    }

    /**
     * Returns true for every rider.
     */
    @Override
    public boolean shouldDismountInWater(Entity rider) {
        return true;
    }

    /**
     * Accepts any stack.
     */
    @Override
    public boolean func_175448_a(ItemStack stack) {
        return true;
    }

    //防止吸附
    @Override
    public void func_70108_f(Entity entity) {
        // A harnessed ghast is not pushed by entities, and its collision box is switched off
        // (func_70046_E).
        if (!this.hasHarness()) super.func_70108_f(entity);
    }

    //禁用碰撞
    @Override
    public AxisAlignedBB func_70046_E() {
        // Returns null while harnessed.
        if (!this.hasHarness()) return super.func_70046_E();
        return null;
    }

    //玩家乘船时不可拴绳，已有联动船舶时除外
    @Override
    public boolean func_184652_a(EntityPlayer player) {
        // With no boat linked, a player sitting in a boat gets false here. Once a boat is linked
        // the superclass decides.
        if (this.CONNECTED_BOAT_UUID == null && player.func_184218_aH() && player.func_184187_bx() instanceof EntityBoat) return false;
        return super.func_184652_a(player);
    }

    //骑上矿车时转向正方向
    @Override
    public boolean func_184220_m(Entity entity) {
        // Snaps to a cardinal yaw only after a successful mount on a minecart.
        boolean start = super.func_184220_m(entity);
        if (start && entity instanceof EntityMinecart) this.tryToCardinalDirection();
        return start;
    }

    /**
     * Gives 0.4 when the cart's first passenger is a HappyGhastEntity, snapping that ghast's yaw
     * on each call. Any other cart gives 0.
     */
    public static double getRideMinecartYOffset(EntityMinecart minecart) {
        List<Entity> passengers = minecart.func_184188_bt();
        if (!passengers.isEmpty()) {
            Entity passenger = passengers.get(0);
            if (passenger instanceof HappyGhastEntity) {
                ((HappyGhastEntity)passenger).tryToCardinalDirection();
                return 0.4;
            }
        }
        return 0.0;
    }

    //harness
    public boolean hasHarness() {
        return !this.field_70180_af.func_187225_a(HARNESS).isEmpty();
    }

    /**
     * Falls back to "pink_harness" when none is set, so callers always get a type name.
     */
    public String getHarness() {
        return this.hasHarness() ? this.field_70180_af.func_187225_a(HARNESS) : "pink_harness";
    }

    //自动选择修改或替换方法
    public boolean modifyHarness(EntityPlayer player, String harnessType) {
        // Returns true only for a first equip, on both sides, and only the server sets the type
        // and plays the sound. A swap, a child, an invalid type or a null player returns false.
        if (this.func_70631_g_() || !ModItemHarness.isValidHarnessType(harnessType)) return false;//参数校验

        //尝试上鞍
        if (!this.hasHarness()) {
            if (this.field_70170_p.field_72995_K) return true;//客户端不管
            this.setHarness(harnessType);
            Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.equip");
            return true;//消耗物品
        }
        //尝试换鞍
        if (player != null) {
            // A swap needs the player to take the old harness back, so it is done on the server
            // only.
            if (this.field_70170_p.field_72995_K) return false;
            this.replaceHarness(player, harnessType);
            Sound.playSound(this.field_70170_p, this.getPos(), "entity.happy_ghast.equip");
            return false;//不消耗物品
        }
        return false;
    }

    //内部设置方法
    private void setHarness(String harnessType) {
        this.field_70180_af.func_187227_b(HARNESS, harnessType);
    }

    //替换（脱下再装上）
    private void replaceHarness(EntityPlayer player, String harnessType) {
        // Reads the old type before overwriting it so the matching item can be given back.
        String lastHarnessType = this.field_70180_af.func_187225_a(HARNESS);
        this.setHarness(harnessType);//先装新的
        // Writes the old harness into the slot index field_70461_c, replacing whatever stack is
        // there.
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(ModItemHarness.getHarnessItem(lastHarnessType)));
    }

    public void clearHarness() {
        this.field_70180_af.func_187227_b(HARNESS, "");
    }

    //脱下鞍并掉落
    public void dropHarness(float offsetY) {
        // Server only, and only with a harness. When no item matches the type, the harness is kept
        // rather than lost.
        if (this.field_70170_p.field_72995_K || !this.hasHarness()) return;//参数校验

        Item harnessItem = ModItemHarness.getHarnessItem(this.getHarness());
        if (harnessItem != null) {
            this.func_70099_a(new ItemStack(harnessItem), offsetY);
            this.clearHarness();
        }
    }
    
    /**
     * Places the part 3.9 above the body, the same offset func_70071_h_ applies each tick, and
     * adds it to the client world.
     */
    public void createHarnessPart() {
        this.harnessPart = new HarnessPart(this.field_70170_p, this);
        this.harnessPart.func_70107_b(this.field_70165_t, this.field_70163_u + 3.9, this.field_70161_v);
        this.field_70170_p.func_72838_d(this.harnessPart);
    }

    /**
     * Uses the block the entity's position is in, as a new BlockPos on each call.
     */
    public BlockPos getPos() {
        return new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public Random getRandom() {
        return this.field_70146_Z;
    }

    /**
     * Gives a HAPPY_GHAST_EGG stack for every target.
     */
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(ItemBase.HAPPY_GHAST_EGG);
    }

    /**
     * A boat-based helper entity with no gravity and a 4 by 0.1 box. The owning ghast moves it
     * each tick and keeps it alive. Its NBT methods do nothing and it cannot be interacted with.
     */
    public class HarnessPart extends EntityBoat {

        /**
         * Owner reference. Nulling it, or the owner dying, lets func_70106_y go ahead.
         */
        private HappyGhastEntity happyGhast;
        
        private HarnessPart(World world, HappyGhastEntity happyGhast) {
            super(world);
            // Gravity off and a thin box, so it stays at the height the owner sets.
            this.func_189654_d(true);
            this.func_70105_a(4.0F, 0.1F);
            this.happyGhast = happyGhast;
            this.func_184224_h(true);
        }

        /**
         * Returns the superclass collision box.
         */
        @Override
        public AxisAlignedBB func_70046_E() {
            return super.func_70046_E();
        }

        @Override
        public void func_70106_y() {
            // Other calls to kill it are ignored while the owner is alive and still linked.
            if (this.happyGhast == null || this.happyGhast.field_70128_L) super.func_70106_y();
        }

        /**
         * Empty body.
         */
        @Override
        public void func_70057_ab() {}

        @Override
        public void func_70071_h_() {
            // Each tick only tries to kill itself, which succeeds once the owner has dropped or
            // lost it. Position comes from the owner's tick.
            this.func_70106_y();
        }

        /**
         * Always returns true.
         */
        @Override
        public boolean func_82150_aj() {
            return true;
        }
        
        /**
         * Not pushable, no item returned, no collisions, no fall handling and no interaction.
         */
        @Override public boolean func_70104_M() { return false; }
        @Override public Item func_184455_j() { return Items.field_190931_a; }
        @Override public void func_70108_f(Entity entity) {}
        @Override public boolean func_70067_L() { return false; }
        @Override public void func_180430_e(float distance, float damageMultiplier) {}
        @Override public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }
        @Override public void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {}
        /**
         * Writes and reads nothing and returns false on both save calls.
         */
        @Override public void func_70014_b(NBTTagCompound compound) {}
        @Override public void func_70037_a(NBTTagCompound compound) {}
        @Override public boolean func_70039_c(NBTTagCompound compound) { return false; }
        @Override public boolean func_184198_c(NBTTagCompound compound) { return false; }
    }
}
