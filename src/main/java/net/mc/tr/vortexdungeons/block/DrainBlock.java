/*
 * Declares a block whose properties are set once in the constructor: sound type f_154663_, values
 * 6 and 60 for m_60913_, and PushReaction.BLOCK. Its m_7753_ returns 15 for every state.
 */
package net.mc.tr.vortexdungeons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class DrainBlock extends Block {
	public DrainBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(6f, 60f).m_278166_(PushReaction.BLOCK));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
