package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.SolidDenseFogInteractProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unbreakable fog wall that closes a dungeon passage; right-clicking it tells the player about the
 * passage through SolidDenseFogInteractProcedure. The ocean finale fills it with water by id.
 */
public class SolidDenseFogBlock extends Block {
	public SolidDenseFogBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(-1.0F, 3600000.0F).m_60955_().m_278166_(PushReaction.BLOCK));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The procedure gets only the world and the player, not the clicked position, and runs on
		// both sides.
		SolidDenseFogInteractProcedure.execute(world, entity);
		// The click always counts as handled, whatever the player holds.
		return InteractionResult.SUCCESS;
	}
}
