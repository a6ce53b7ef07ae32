/*
 * Declares a block whose constructor also sets NoteBlockInstrument.BASEDRUM through m_280658_ and
 * passes 6 and 999 to m_60913_, along with sound type f_154677_ and PushReaction.BLOCK. Its
 * m_7753_ returns 15 for every input.
 */
package net.mc.tr.vortexdungeons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;

public class HellScabBlock extends Block {
	public HellScabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_154677_).m_60913_(6f, 999f).m_278166_(PushReaction.BLOCK));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
