package com.example.rabbitfoot.item;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class RabbitFootItem extends class_1792 {
    
    public static final int DETECTION_RANGE = 10;
    public static final int SPEED_DURATION = 100; // 100 ticks
    
    public RabbitFootItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    /**
     * Check if an entity is wearing a rabbit's foot in its feet slot
     */
    public static boolean isWearingRabbitFoot(class_1309 entity) {
        class_1799 boots = entity.method_6118(class_1304.field_6166);
        // The instanceof check also accepts items of any subclass of RabbitFootItem, not just this
        // exact class.
        return boots.method_7909() instanceof RabbitFootItem;
    }
}
