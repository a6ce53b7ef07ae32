/*
 * Item with no behaviour of its own, configured with properties 64 and Rarity.COMMON.
 */
package net.mc.tr.vortexdungeons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SinteponItem extends Item {
    public SinteponItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
