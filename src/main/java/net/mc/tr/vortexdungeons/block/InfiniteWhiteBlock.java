package net.mc.tr.vortexdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Unbreakable plain white block with no behaviour of its own.
 */
public class InfiniteWhiteBlock extends Block {
	public InfiniteWhiteBlock() {
		// This uses the same -1 and 3600000 pair as the other unbreakable blocks, and pistons
		// cannot push it.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154678_).m_60913_(-1.0F, 3600000.0F).m_278166_(PushReaction.BLOCK));
	}
}
