/*
 * Gives a player wearing the rabbit foot a speed effect, with particles and a sound, when a living
 * hostile mob that is not a teammate, or the player's last attacker, is within
 * RabbitFootItem.DETECTION_RANGE. checkForEnemies is called once per player per tick; it checks
 * the worn item and the current speed effect before detection runs, and applySpeedBoost runs only
 * after a positive detection.
 */
package com.example.rabbitfoot.client;

import com.example.rabbitfoot.item.RabbitFootItem;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class EnemyDetectionHandler {

    public static void checkForEnemies(class_3222 player) {
        if (!RabbitFootItem.isWearingRabbitFoot(player)) {
            return;
        }

        class_3218 level = player.method_51469();

        class_1293 currentSpeed = player.method_6112(class_1294.field_5904);
        // Skips while more than 20 ticks of speed remain, so the effect is only renewed near its
        // end; with no speed effect, or 20 ticks or fewer, detection runs again.
        if (currentSpeed != null && currentSpeed.method_5584() > 20) {
            return;
        }

        if (detectNearbyEnemies(player, level)) {
            applySpeedBoost(player, level);
        }
    }

    private static boolean detectNearbyEnemies(class_3222 player, class_3218 level) {
        // The player's bounding box grown by DETECTION_RANGE on every side.
        class_238 searchBox = player.method_5829().method_1014(RabbitFootItem.DETECTION_RANGE);

        List<class_1588> nearbyMonsters = level.method_18467(
            class_1588.class,
            searchBox
        );

        for (class_1588 monster : nearbyMonsters) {
            if (monster.method_5805() && !player.method_5722(monster)) {
                return true;
            }
        }

        // Other players only count as enemies if they attacked this player
        List<class_1657> nearbyPlayers = level.method_8390(
            class_1657.class,
            searchBox,
            p -> p != player && player.method_6065() == p
        );
        // The predicate only admits the player's last attacker, so this list holds at most that
        // one player, and only while it is inside the box.
        return !nearbyPlayers.isEmpty();
    }

    private static void applySpeedBoost(class_3222 player, class_3218 level) {
        // Amplifier 1 is the effect's second level; the flags turn off ambient and particles and
        // keep the icon.
        player.method_6092(new class_1293(
            class_1294.field_5904,
            RabbitFootItem.SPEED_DURATION,
            1,
            false,
            false,
            true
        ));

        spawnDashParticles(player, level);

        level.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14702,
            class_3419.field_15248,
            0.5F,
            1.0F
        );
    }

    private static void spawnDashParticles(class_3222 player, class_3218 level) {
        for (int i = 0; i < 10; i++) {
            // nextDouble lies in [0, 1), so X and Z offsets fall in [-0.25, 0.25) and Y in [0,
            // 0.5), placing the ten particles around the player's feet position.
            double offsetX = (level.field_9229.method_43058() - 0.5) * 0.5;
            double offsetY = level.field_9229.method_43058() * 0.5;
            double offsetZ = (level.field_9229.method_43058() - 0.5) * 0.5;

            level.method_65096(
                class_2398.field_11248,
                player.method_23317() + offsetX,
                player.method_23318() + offsetY,
                player.method_23321() + offsetZ,
                1,
                0,
                0,
                0,
                0.1
            );
        }
    }
}
