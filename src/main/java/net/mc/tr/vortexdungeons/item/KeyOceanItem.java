package net.mc.tr.vortexdungeons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Overrides nothing; only the class tells it apart from the other keys.
 */
public class KeyOceanItem extends Item {
    public KeyOceanItem() {
        // Same as KeyEmptyItem: one per slot, fire-resistant, UNCOMMON.
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.UNCOMMON));
    }
}
