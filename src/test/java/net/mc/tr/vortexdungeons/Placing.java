package net.mc.tr.vortexdungeons;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/** Placing a block as a player does: holding its item and using it on top of a stone floor. */
final class Placing {
	private Placing() {
	}

	/**
	 * Returns the spot above the floor, where the block goes. What the placing itself showed or
	 * sounded is cleared, so a test sees only what follows.
	 */
	static BlockPos onFloor(ServerPlayer player, ItemLike item, BlockPos floor) {
		ServerLevel level = player.m_284548_();
		// The floor is set on the server thread before the click so the use has a face to hit.
		// Flag 3 updates neighbours and clients.
		player.f_8924_.execute(() -> level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3));
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
		player.useItemOn(floor, Direction.UP);
		// This clears on the server thread after placement, so later assertions start from empty
		// lists.
		player.f_8924_.execute(() -> {
			level.sounds.clear();
			level.particles.clear();
			level.levelEvents.clear();
			player.soundsHeard.clear();
		});
		// The block goes on top of the clicked face.
		return floor.m_7918_(0, 1, 0);
	}
}
