/*
 * Picks the camera distance: a value set by the camera_distance command wins, then a fixed 12.0
 * while riding a HappyGhastEntity, else the caller's default.
 */
package ellevio.suikehappyghast.client.render;

import net.minecraft.entity.Entity;

import ellevio.suikehappyghast.entity.happyghast.HappyGhastEntity;

public class AngleDistance {

    public static double distance = 0; // 默认相机距离
    
    public static double get(Entity player, double defaultDistance){

        // Zero means unset, and DistanceCommand's reset writes zero back so the other two cases
        // apply again.
        if(distance != 0){
            return distance;
        }

        if(ridingHappyGhast(player)) {
            return 12.0;
        }

        return defaultDistance;
    }
    
    private static boolean ridingHappyGhast(Entity player) {
        return player.func_184218_aH() && (player.func_184187_bx() instanceof HappyGhastEntity);
    }
}
