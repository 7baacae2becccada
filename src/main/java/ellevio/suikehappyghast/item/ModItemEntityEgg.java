/*
 * Spawn-egg item that ray-traces up to five blocks from the player's eyes on right-click. If a
 * block is hit, it builds an instance of the stored entity class at the hit point and adds it to
 * the world on the server side.
 */
package ellevio.suikehappyghast.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ModItemEntityEgg extends Item {

    private Class<? extends EntityLiving> entityClass;

    public ModItemEntityEgg(String name, Class<? extends EntityLiving> entityClass) {
        this.setRegistryName(name);
        this.func_77655_b("suikehappyghast." + name);
        this.func_77637_a(CreativeTabs.field_78026_f);

        setEntityClass(entityClass);

        ItemBase.ITEMS.add(this);
    }

    private void setEntityClass(Class<? extends EntityLiving> entityClass) {
        this.entityClass = entityClass;
    }

    /**
     * Returns PASS when no block is within reach and FAIL if the entity cannot be constructed.
     * Otherwise it returns SUCCESS on both sides, but only the server spawns the entity and uses
     * up the egg.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);

        Vec3d eyePos = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3d lookVec = player.func_70040_Z();
        // The end point is the eye position plus the look vector scaled by 5. For example, looking
        // straight down with eyes at y=65.6 gives an end y of 60.6.
        Vec3d endPos = eyePos.func_178787_e(lookVec.func_186678_a(5.0));
        RayTraceResult rayTrace = world.func_72901_a(eyePos, endPos, true);

        if (rayTrace == null || rayTrace.field_72313_a != RayTraceResult.Type.BLOCK) {
            return new ActionResult<>(EnumActionResult.PASS, itemStack);
        }

        if (rayTrace.field_72313_a == RayTraceResult.Type.BLOCK) {
            // A hit on a top face spawns exactly at the hit point; a hit on any other face raises
            // the spawn by half a block.
            Vec3d spawnPos = new Vec3d(rayTrace.field_72307_f.field_72450_a, rayTrace.field_72307_f.field_72448_b + (rayTrace.field_178784_b == EnumFacing.UP ? 0.0 : 0.5), rayTrace.field_72307_f.field_72449_c);
            EntityLiving entity;
            try {
                // The entity class needs a public constructor that takes only a World. If
                // reflection fails, the stack trace is printed and the use returns FAIL.
                entity = entityClass.getConstructor(World.class).newInstance(world);
            } catch (Exception e) {
                e.printStackTrace();
                return new ActionResult<>(EnumActionResult.FAIL, itemStack);
            }
            entity.func_70107_b(spawnPos.field_72450_a, spawnPos.field_72448_b, spawnPos.field_72449_c);

            if (!world.field_72995_K) {
                world.func_72838_d(entity);

                // Players in creative mode keep the egg; everyone else loses one from the stack.
                if (!player.field_71075_bZ.field_75098_d) {
                    itemStack.func_190918_g(1);
                }
            }

            return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
        }

        return new ActionResult<>(EnumActionResult.FAIL, itemStack);
    }
}
