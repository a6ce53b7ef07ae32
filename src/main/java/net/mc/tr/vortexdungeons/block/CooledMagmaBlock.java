/*
 * Declares a block type whose whole setup is the builder chain in its constructor; it overrides no
 * vanilla block behaviour.
 */
package net.mc.tr.vortexdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Immovable hardened-magma stone with no behaviour of its own.
 */
public class CooledMagmaBlock extends Block {
	public CooledMagmaBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154677_).m_60913_(6f, 60f).m_278166_(PushReaction.BLOCK));
	}
}
