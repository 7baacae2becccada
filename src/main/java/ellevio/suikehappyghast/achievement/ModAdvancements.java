package ellevio.suikehappyghast.achievement;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's advancements live in assets/suikehappyghast/advancements; they are granted by code.
 */
public class ModAdvancements {

    public static final ResourceLocation DRIED_GHAST = new ResourceLocation("suikehappyghast", "dried_ghast");

    /**
     * Completes every remaining criterion. Nothing happens without a server player (rain passes
     * none) or when the advancement is unknown.
     */
    public static void grant(EntityPlayer player, ResourceLocation id) {
        if (!(player instanceof EntityPlayerMP)) return;
        EntityPlayerMP playerMP = (EntityPlayerMP) player;
        Advancement advancement = playerMP.func_184102_h().func_191949_aK().func_192778_a(id);
        if (advancement == null) return;
        AdvancementProgress progress = playerMP.func_192039_O().func_192747_a(advancement);
        for (String criterion : progress.func_192107_d()) {
            playerMP.func_192039_O().func_192750_a(advancement, criterion);
        }
    }
}
