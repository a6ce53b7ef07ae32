package net.mc.tr.vortexdungeons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Overrides nothing, so it acts like any plain item.
 */
public class SpecialToolItem extends Item {
    public SpecialToolItem() {
        // Plain item: stacks to 64, common rarity.
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
