package net.mc.tr.vortexdungeons.entity;

import net.mc.tr.vortexdungeons.init.VortexDungeonsBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the four portal blocks; it holds no data and exists so that
 * PortalBlockEntityRenderer can draw the portal.
 */
public class PortalBlockEntity extends BlockEntity {
	/**
	 * The type comes from the registry, so it must be registered before any portal block entity is
	 * created.
	 */
	public PortalBlockEntity(BlockPos pos, BlockState state) {
		super(VortexDungeonsBlockEntities.PORTAL_BLOCK_ENTITY.get(), pos, state);
	}
}
