/*
 * Same configuration as KineticGunParts1Item, properties 1 and Rarity.UNCOMMON, with no added
 * behaviour.
 */
package net.mc.tr.vortexdungeons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class KineticGunParts2Item extends Item {
    public KineticGunParts2Item() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }
}
