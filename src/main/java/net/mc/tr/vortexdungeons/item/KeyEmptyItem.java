/*
 * Item with no behaviour of its own, configured with properties 1, m_41486_ and Rarity.UNCOMMON.
 */
package net.mc.tr.vortexdungeons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class KeyEmptyItem extends Item {
    public KeyEmptyItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.UNCOMMON));
    }
}
