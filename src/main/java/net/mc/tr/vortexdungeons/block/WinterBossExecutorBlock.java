package net.mc.tr.vortexdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Unbreakable winter boss executor block; no procedure names it, so it stays plain.
 */
public class WinterBossExecutorBlock extends Block {
	public WinterBossExecutorBlock() {
		// Hardness -1 makes it unbreakable; resistance 3600000 shrugs off explosions and
		// PushReaction.BLOCK keeps pistons from moving it.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1.0F, 3600000.0F).m_278166_(PushReaction.BLOCK));
	}
}
