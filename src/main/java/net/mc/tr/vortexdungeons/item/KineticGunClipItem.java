/*
 * Item with no behaviour of its own, configured with properties 16 and Rarity.COMMON.
 */
package net.mc.tr.vortexdungeons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class KineticGunClipItem extends Item {
    public KineticGunClipItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
    }
}
