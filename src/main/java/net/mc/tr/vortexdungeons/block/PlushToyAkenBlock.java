package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.PTAkenInteractProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Plush toy, block id plush_toy_person_21; right-click runs PTAkenInteractProcedure.
 */
public class PlushToyAkenBlock extends PlushToyBlock {
	public PlushToyAkenBlock() {
		super();
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		PTAkenInteractProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
