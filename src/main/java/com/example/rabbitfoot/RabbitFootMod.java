/*
 * Defines and registers the rabbit foot item and, at the end of each server tick, hands each
 * online player to EnemyDetectionHandler. The item is created in a static field when the class
 * loads, so onInitialize only registers that existing instance under RABBIT_FOOT_KEY and adds it
 * to a creative item group.
 */
package com.example.rabbitfoot;

import com.example.rabbitfoot.client.EnemyDetectionHandler;
import com.example.rabbitfoot.item.RabbitFootItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RabbitFootMod implements ModInitializer {
	public static final String MOD_ID = "rabbitfoot";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The same key goes into the item settings below and into the registry call in onInitialize;
     * the two must match.
     */
    public static final class_5321<class_1792> RABBIT_FOOT_KEY =
        class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "rabbitfoot"));

	/**
	 * Configured with a feet equipment slot and one attribute modifier, id rabbitfoot:armor, that
	 * adds 1.0 while the item is in that slot group.
	 */
	public static final class_1792 RABBIT_FOOT = new RabbitFootItem(new class_1792.class_1793()
        .method_63686(RABBIT_FOOT_KEY)
        .method_7895(65)
        .method_63682(class_1304.field_6166)
        .method_61649(15)
        .method_57349(
            class_9334.field_49636,
            class_9285.method_57480()
                .method_57487(
                    class_5134.field_23724,
                    new class_1322(
                        class_2960.method_60655(MOD_ID, "armor"),
                        1.0,
                        class_1322.class_1323.field_6328
                    ),
                    class_9274.field_49220
                )
                .method_57486()
        ));

	@Override
	public void onInitialize() {
		class_2378.method_39197(class_7923.field_41178, RABBIT_FOOT_KEY, RABBIT_FOOT);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries ->
            entries.method_45421(RABBIT_FOOT));
        // Runs for every player in the server's player list on every tick; the handler returns
        // early for players not wearing the item.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                EnemyDetectionHandler.checkForEnemies(player);
            }
        });
	}
}
