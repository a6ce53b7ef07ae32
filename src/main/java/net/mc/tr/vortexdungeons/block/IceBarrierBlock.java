package net.mc.tr.vortexdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Unbreakable ice wall; only the ice buster's fill commands remove it, by its id ice_barrier.
 */
public class IceBarrierBlock extends Block {
	public IceBarrierBlock() {
		// Keep the registry id ice_barrier, because the ice buster's fill commands name this block
		// by it.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(-1.0F, 3600000.0F).m_278166_(PushReaction.BLOCK));
	}
}
