/*
 * Declares a block whose constructor fixes its properties (sound type f_154678_, values 6 and 60
 * passed to m_60913_, PushReaction.BLOCK), and whose m_7753_ returns 15 whatever state, getter or
 * position it is given.
 */
package net.mc.tr.vortexdungeons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class AncientDecorationBlock extends Block {
	public AncientDecorationBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154678_).m_60913_(6f, 60f).m_278166_(PushReaction.BLOCK));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
