package net.mc.tr.vortexdungeons.item;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Stacks to 64, so one stack places up to 64 ice busters.
 */
public class IceBusterPlacerItem extends Item {
    public IceBusterPlacerItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    /**
     * The block item's result is returned unchanged; a refused placement uses up nothing.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        // Places the ice buster against the clicked face, facing it (the block's own placement
        // rule), and uses up one placer. The ice buster has no other way to be obtained.
        // Placing goes through the ice buster's own block item, so the placer follows the game's
        // placing rules: it never replaces a block already in the spot, and the stack it shrinks
        // is the one in hand, this placer.
        return VortexDungeonsModItems.ICE_BUSTER.get().m_6225_(ctx);
    }
}
