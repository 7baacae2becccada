/*
 * Builds and draws the happy ghast model: a 16-unit cube body and nine tentacles under a root
 * part, plus a harness with attached goggles that switch texture before they draw. Each render
 * call stores the entity in a field, updates tentacle and goggle poses, then scales the whole
 * model for child or adult and draws the root. The harness and goggle suppliers and hooks read
 * that stored entity, so their answers depend on the latest render call. When the entity reports
 * it needs to support a player, the model also eases its yaw toward the entity's yaw plus 180 and
 * keeps the eased angle on the entity.
 */
package ellevio.suikehappyghast.client.render.entity.happyghast;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import ellevio.suikehappyghast.client.render.TexModelRenderer;
import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class HappyGhastModel extends ModelBase {

    /**
     * Shared by all model instances, with one ResourceLocation per harness name, built on first
     * use.
     */
    private static final Map<String, ResourceLocation> harnessTextures = new HashMap<>();
    private static final ResourceLocation HAPPY_GHAST_BABY_TEXTURES = new ResourceLocation("suikehappyghast", "textures/entity/happy_ghast/happy_ghast_baby.png");

    /**
     * Set at the start of each render call and read by the harness and goggle suppliers and hooks.
     */
    private HappyGhastEntity happyGhast;
    private ModelRenderer root;
    private ModelRenderer body;
    private ModelRenderer[] tentacles = new ModelRenderer[9];
    private TexModelRenderer harness;
    private TexModelRenderer goggles;

    /**
     * An adult with a harness is drawn at 4.0 times this, 3.75, instead of 4.0.
     */
    private static final float hasHarnessScale = 0.9375F; // 有挽具时的缩放

    public HappyGhastModel(){
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // 创建根节点
        this.root = new ModelRenderer(this);
        this.root.func_78793_a(0.0F, -2.0F, 0.0F); // 整体偏移

        // 创建主体
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78789_a(-8.0F, -8.0F, -8.0F, 16, 16, 16);
        this.root.func_78792_a(this.body); // 将 body 添加到 root

        // 创建触手
        Random rand = new Random(1660L);
        for (int i = 0; i < this.tentacles.length; ++i) {
            this.tentacles[i] = new ModelRenderer(this, 0, 0);

            // Tentacles form three rows of three, with the middle row shifted by -2.5 in x.
            // Example: i=0 gives x -3.75, z -5; i=4 gives x -1.25, z 0; i=8 gives x 6.25, z 5.
            float xPos = (((i % 3 - i / 3 % 2 * 0.5F + 0.25F) / 2.0F * 2.0F - 1.0F) * 5.0F);
            float zPos = (((i / 3) / 2.0F * 2.0F - 1.0F) * 5.0F);
            // Lengths run from 4 to 10.
            int length = rand.nextInt(7) + 4;

            this.tentacles[i].func_78789_a(-1.0F, 0.0F, -1.0F, 2, length, 2);
            this.tentacles[i].func_78793_a(xPos, 7.0F, zPos);
            this.root.func_78792_a(this.tentacles[i]); // 将触手添加到 root
        }

        // For a child this supplier is true, so the harness part draws with the baby texture even
        // without a harness, while an adult needs an actual harness.
        this.harness = new TexModelRenderer(this, 0, 0, () -> hasHarness(happyGhast.func_70631_g_()), () -> {
            // The texture only changes when a current renderer is set; otherwise the part draws
            // without a switch.
            HappyGhastRender renderer = HappyGhastRender.CURRENT_RENDER.get();
            if (renderer != null) {
                renderer.func_110776_a(getHarnessTexture());
            }
        });
        this.harness.func_78790_a(-8, -8.1F, -8, 16, 16, 16, 0.5F);
        this.root.func_78792_a(this.harness);

        // 创建护目镜
        this.goggles = new TexModelRenderer(this, 0, 32, () -> hasHarness(), () -> {
            HappyGhastRender renderer = HappyGhastRender.CURRENT_RENDER.get();
            if (renderer != null) {
                renderer.func_110776_a(getHarnessTexture());
            }
        });
        this.goggles.func_78790_a(-8, -4, -8, 16, 5, 5, 0.65F);
        this.harness.func_78792_a(goggles);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // This must come first, because the animation step and both texture hooks read this field.
        this.happyGhast = (HappyGhastEntity) entity;
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        boolean isChild = this.happyGhast.func_70631_g_();
        // A child is drawn at 0.89 and an adult at 4.0.
        float renderScale = isChild ? 0.89F : 4.0F;
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(renderScale, renderScale, renderScale);

        // Only a child gets the 1.3 shift after scaling, and the harness shrink applies only to
        // adults.
        if (isChild) {
            GlStateManager.func_179109_b(0.0F, 1.3F, 0.0F);
        } else if(hasHarness()) {
            GlStateManager.func_179152_a(hasHarnessScale, hasHarnessScale, hasHarnessScale);
        }

        // 获取 needSupportPlayer 状态
        if (this.happyGhast.getNeedSupportPlayer()) {
            // 如果需要支持玩家，逐渐转向 180 + yaw
            GlStateManager.func_179114_b((this.getRotationAngle(180 + this.happyGhast.field_70177_z)), 0.0F, 1.0F, 0.0F); // 绕 Y 轴旋转
        }

        // 渲染模型
        this.root.func_78785_a(scale); // 渲染根节点
        // Pairs with the GlStateManager call before scaling, bracketing the scale, shift and turn
        // applied here.
        GlStateManager.func_179121_F(); // 恢复矩阵状态
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // 更新触手动画
        for (int i = 0; i < this.tentacles.length; ++i) {
            // Each tentacle swings between 0.2 and 0.6, with its phase offset by its index so the
            // tentacles do not move in step.
            this.tentacles[i].field_78795_f = 0.2F * MathHelper.func_76126_a(ageInTicks * 0.3F + i) + 0.4F;
        }

        HappyGhastEntity happyGhast = (HappyGhastEntity) entity;
        // Children keep only the tentacle motion; the goggle pose below is for adults.
        if (happyGhast.func_70631_g_()) return;

        if (hasHarness()) {
            // The goggle pose depends only on whether anyone is riding, and all three values
            // switch together.
            boolean hasPassengers = happyGhast.func_184207_aI(); // 检查是否有乘客
            this.goggles.field_78795_f = hasPassengers ? 0.0F : -0.7854F;
            this.goggles.field_78797_d = hasPassengers ? -0.4F : -2.4F;
            this.goggles.field_78798_e = hasPassengers ? 0.0F : -2.8F;
        }
    }

    /**
     * Moves currentModelYaw, which is stored in radians, 16% of the wrapped difference toward
     * targetYaw (in degrees) and returns the new degrees. Example: current 170 and target -170 give a
     * difference that wraps to 20, so the result is 173.2. This runs once per draw, so the easing
     * speed follows the frame rate.
     */
    private float getRotationAngle(float targetYaw) {
        float currentYaw = this.happyGhast.currentModelYaw * (180F / (float)Math.PI);
        float interpolationFactor = 0.16F; // 插值因子

        // 计算插值后的角度
        float deltaAngle = MathHelper.func_76142_g(targetYaw - currentYaw); // 归一化角度差
        float interpolatedValue = currentYaw + deltaAngle * interpolationFactor; // 根据插值因子逐渐靠近目标角度

        // 更新当前角度
        interpolatedValue = MathHelper.func_76142_g(interpolatedValue); // 归一化插值后的角度
        this.happyGhast.currentModelYaw = interpolatedValue * ((float)Math.PI / 180F); // 转换为弧度

        return interpolatedValue;
    }

    // 获取 Harness 纹理
    private ResourceLocation getHarnessTexture() {
        if(happyGhast.func_70631_g_()) {
            return HAPPY_GHAST_BABY_TEXTURES;
        }
        // Falls back to pink_harness when no entity is stored. Example: the name pink_harness maps
        // to textures/entity/happy_ghast/harness/pink_harness.png, which is cached for later
        // calls.
        String harnessType = happyGhast != null ? happyGhast.getHarness() : "pink_harness";
        return harnessTextures.computeIfAbsent(harnessType, 
            k -> new ResourceLocation("suikehappyghast", "textures/entity/happy_ghast/harness/" + k + ".png"));
    }

    /**
     * Used by the harness part, where a child counts as harnessed so its baby texture layer is
     * drawn.
     */
    private boolean hasHarness(boolean isChild) {
        if(isChild) {
            return true;
        }
        return hasHarness();
    }

    /**
     * Returns false before the first render call, while no entity is stored yet.
     */
    private boolean hasHarness() {
        if(happyGhast != null) {
            return happyGhast.hasHarness();
        }
        return false;
    }

}
