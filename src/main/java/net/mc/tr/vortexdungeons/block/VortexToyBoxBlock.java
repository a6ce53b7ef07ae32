/*
 * Makes a placeable box that, when a player interacts with it, passes the block's integer
 * coordinates and that player to VortexToyBoxOpenProcedure. The block keeps no state of its own.
 */
package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.VortexToyBoxOpenProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Gift box of plushes; right-clicking opens it through VortexToyBoxOpenProcedure, which removes
 * the box and hands out a random plush.
 */
public class VortexToyBoxBlock extends Block {
	public VortexToyBoxBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0.5f, 1f));
	}

	/**
	 * Runs the parent's handling first and ignores its result. It then calls the procedure and
	 * always reports SUCCESS, on whichever side the method runs, since no side check is made here.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		VortexToyBoxOpenProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
