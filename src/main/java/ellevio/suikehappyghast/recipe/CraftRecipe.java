/*
 * Registers crafting recipes when the recipe registry event fires: one shaped recipe for the dried
 * ghast block, then for each of sixteen colored harnesses a shaped recipe plus a shapeless recipe
 * that recolors any harness. All sixteen calls share one Ingredient matching every harness item.
 * Each call passes the block metadata and the ore-dictionary dye suffix for its color.
 */
package ellevio.suikehappyghast.recipe;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import ellevio.suikehappyghast.block.BlockBase;
import ellevio.suikehappyghast.item.ItemBase;
import ellevio.suikehappyghast.item.ModItemHarness;

@Mod.EventBusSubscriber
public class CraftRecipe {
    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // 注册干燥恶魂
        registerDriedGhastRecipe();

        // 创建所有马具物品的Ingredient
        Ingredient allHarness = Ingredient.func_193368_a(ModItemHarness.getAllHarnessItem().toArray(new ModItemHarness[0]));

        // 注册马具_和染色配方
        registerHarnessRecipe(ItemBase.WHITE_HARNESS, 0, "White", allHarness, event);
        // Metadata and dye suffix pair with the harness: ORANGE_HARNESS takes the 'C' block with
        // metadata 1 and the ore name dyeOrange, and metadata runs 0 to 15 in this order.
        registerHarnessRecipe(ItemBase.ORANGE_HARNESS, 1, "Orange", allHarness, event);
        registerHarnessRecipe(ItemBase.MAGENTA_HARNESS, 2, "Magenta", allHarness, event);
        registerHarnessRecipe(ItemBase.LIGHT_BLUE_HARNESS, 3, "LightBlue", allHarness, event);
        registerHarnessRecipe(ItemBase.YELLOW_HARNESS, 4, "Yellow", allHarness, event);
        registerHarnessRecipe(ItemBase.LIME_HARNESS, 5, "Lime", allHarness, event);
        registerHarnessRecipe(ItemBase.PINK_HARNESS, 6, "Pink", allHarness, event);
        registerHarnessRecipe(ItemBase.GRAY_HARNESS, 7, "Gray", allHarness, event);
        registerHarnessRecipe(ItemBase.LIGHT_GRAY_HARNESS, 8, "LightGray", allHarness, event);
        registerHarnessRecipe(ItemBase.CYAN_HARNESS, 9, "Cyan", allHarness, event);
        registerHarnessRecipe(ItemBase.PURPLE_HARNESS, 10, "Purple", allHarness, event);
        registerHarnessRecipe(ItemBase.BLUE_HARNESS, 11, "Blue", allHarness, event);
        registerHarnessRecipe(ItemBase.BROWN_HARNESS, 12, "Brown", allHarness, event);
        registerHarnessRecipe(ItemBase.GREEN_HARNESS, 13, "Green", allHarness, event);
        registerHarnessRecipe(ItemBase.RED_HARNESS, 14, "Red", allHarness, event);
        // Each call adds a two-row shaped recipe, three 'A' stacks over 'B', 'C', 'B' with 'C'
        // carrying the given metadata, named suikehappyghast:<harness type>, and a dye recipe
        // named dye_<harness type> registered into this event's registry.
        registerHarnessRecipe(ItemBase.BLACK_HARNESS, 15, "Black", allHarness, event);
    }

    // 注册干燥恶魂配方
    private static void registerDriedGhastRecipe() {
        // Shaped 3x3 recipe: eight 'A' stacks ring one 'B' stack in the centre, giving one dried
        // ghast block; the first id names the recipe and the second sets its group.
        GameRegistry.addShapedRecipe(
            new ResourceLocation("suikehappyghast", "dried_ghast"),
            new ResourceLocation("suikehappyghast"),
            new ItemStack(BlockBase.DRIED_GHAST),
            "AAA", "ABA", "AAA",
            'A', new ItemStack(Items.field_151073_bk),
            'B', new ItemStack(Blocks.field_150425_aM)
        );
    }

    // 注册马具_配方和染色配方
    private static void registerHarnessRecipe(ModItemHarness harness, int woolMeta, String dyeColor,
                                             Ingredient allHarness, RegistryEvent.Register<IRecipe> event) {
        // 主配方
        GameRegistry.addShapedRecipe(
            new ResourceLocation("suikehappyghast", harness.getHarnessType()),
            new ResourceLocation("suikehappyghast"),
            new ItemStack(harness),
            "AAA", "BCB",
            'A', new ItemStack(Items.field_151116_aA),
            'B', new ItemStack(Blocks.field_150359_w),
            'C', new ItemStack(Blocks.field_150325_L, 1, woolMeta)
        );

        // 染色配方
        event.getRegistry().register(
            new HarnessDyeRecipe(harness, dyeColor, allHarness)
                .setRegistryName(new ResourceLocation("suikehappyghast", "dye_" + harness.getHarnessType()))
        );
    }

    // 马具染色配方类
    private static class HarnessDyeRecipe extends ShapelessOreRecipe {
        /**
         * Shapeless: one harness of any color plus anything matching the ore name "dye"+dyeColor
         * yields this harness; the ResourceLocation passed first is the recipe group, while the
         * registry name is set by the caller.
         */
        private HarnessDyeRecipe(ModItemHarness harness, String dyeColor, Ingredient allHarness) {
            super(
                new ResourceLocation("suikehappyghast", "dye_" + harness.getHarnessType()),
                new ItemStack(harness),
                allHarness,
                CraftingHelper.getIngredient("dye" + dyeColor)
            );
        }
    }
}
