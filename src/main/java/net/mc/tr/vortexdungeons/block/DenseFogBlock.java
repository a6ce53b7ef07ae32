package net.mc.tr.vortexdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Unbreakable fog that entities walk through, like DarknessBlock but with no procedure.
 */
public class DenseFogBlock extends Block {
	public DenseFogBlock() {
		// This uses the same unbreakable pair and push reaction as IceBarrierBlock, plus m_60910_.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(-1.0F, 3600000.0F).m_60910_().m_278166_(PushReaction.BLOCK));
	}
}
