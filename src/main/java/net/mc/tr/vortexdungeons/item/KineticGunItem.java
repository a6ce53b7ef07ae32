package net.mc.tr.vortexdungeons.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Overrides nothing: using it neither fires nor touches ammo.
 */
public class KineticGunItem extends Item {
    public KineticGunItem() {
        // Plain item (it does not fire; kinetic_actual_gun does): one per slot, common rarity.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }
}
