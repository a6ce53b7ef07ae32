/*
 * Declares a block with fixed properties whose m_7892_ first runs the inherited handler and then
 * passes the world and entity to DarknessCollisionProcedure. Its m_7753_ returns 15 for any input.
 */
package net.mc.tr.vortexdungeons.block;

import net.mc.tr.vortexdungeons.procedures.DarknessCollisionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class DarknessBlock extends Block {
	public DarknessBlock() {
		// Unlike the sibling blocks, this one passes -1 and 3600000 to m_60913_ and also calls
		// m_60910_.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154661_).m_60913_(-1.0F, 3600000.0F).m_60910_().m_278166_(PushReaction.BLOCK));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Runs after the super call, so the inherited behaviour finishes before the procedure
		// does. The block state and position are not forwarded.
		DarknessCollisionProcedure.execute(world, entity);
	}
}
