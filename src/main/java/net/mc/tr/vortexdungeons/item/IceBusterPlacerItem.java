package net.mc.tr.vortexdungeons.item;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class IceBusterPlacerItem extends Item {
    public IceBusterPlacerItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        // Places the ice buster against the clicked face, facing it (the block's own placement
        // rule), and uses up one placer. The ice buster has no other way to be obtained.
        Block block = VortexDungeonsModBlocks.ICE_BUSTER.get();
        BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
        ctx.m_43725_().m_7731_(pos, block.m_5573_(new BlockPlaceContext(ctx)), 3);
        ctx.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
