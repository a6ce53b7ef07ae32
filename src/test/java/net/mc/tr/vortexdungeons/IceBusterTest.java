/*
 * Runs the ice buster on a test server in three stages. A player holding three placers uses one on
 * a stone wall's west face, which should leave a west-facing buster one step west of the wall and
 * two placers. Using the buster itself then starts a countdown, and the test counts sounds and
 * particles over 119 ticks while nothing has melted yet. On tick 120, the buster and every barrier
 * at an INSIDE offset should be gone, while the barriers at OUTSIDE offsets and the wall remain. A
 * second test checks that a placer aimed at an occupied spot changes nothing.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.block.IceBusterBlock;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Placing and triggering the ice buster. */
class IceBusterTest {
	// Offsets from the buster: inside one of the fill boxes, and outside all of them.
	private static final List<BlockPos> INSIDE = List.of(new BlockPos(4, 2, 2), new BlockPos(-2, -3, 2), new BlockPos(0, 0, 5), new BlockPos(1, 5, -1));
	/**
	 * Barriers are set at these offsets too, so a melt that cleared every barrier near the buster
	 * would fail the kept checks.
	 */
	private static final List<BlockPos> OUTSIDE = List.of(new BlockPos(5, 0, 0), new BlockPos(0, 6, 0), new BlockPos(3, 3, 0), new BlockPos(0, 0, 6));

	/**
	 * Resolves an offset against the buster's position, so both offset lists hold wherever the
	 * buster lands.
	 */
	private static BlockPos at(BlockPos buster, BlockPos offset) {
		return buster.m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_());
	}

	/**
	 * Counts recorded sounds whose id matches exactly, so each cue can be checked for how many
	 * times it fired.
	 */
	private static long count(List<Level.Sound> sounds, String id) {
		return sounds.stream().filter(s -> s.id().equals(id)).count();
	}

	@Test
	void thePlacerPutsTheBusterOnTheFaceAndTheTriggerMeltsOnlyTheIceBarriersAroundItAfter120Ticks() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.m_6846_().join("Melter");
		BlockPos wall = new BlockPos(6, 64, 0);
		server.execute(() -> level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3));
		ItemStack placers = new ItemStack(VortexDungeonsModItems.ICE_BUSTER_PLACER.get(), 3);
		player.m_8061_(EquipmentSlot.MAINHAND, placers);
		// The click lands on the wall's west face, so the placed block is expected at the wall's
		// west neighbour.
		player.useItemOn(wall, Direction.WEST);
		BlockPos buster = wall.m_121945_(Direction.WEST);
		assertSame(VortexDungeonsModBlocks.ICE_BUSTER.get(), level.m_8055_(buster).m_60734_());
		assertEquals(Direction.WEST, level.m_8055_(buster).m_61143_(IceBusterBlock.FACING));
		// Placing costs one item from the stack of three.
		assertEquals(2, placers.m_41613_());

		Block barrier = VortexDungeonsModBlocks.ICE_BARRIER.get();
		server.execute(() -> {
			INSIDE.forEach(offset -> level.m_7731_(at(buster, offset), barrier.m_49966_(), 3));
			OUTSIDE.forEach(offset -> level.m_7731_(at(buster, offset), barrier.m_49966_(), 3));
		});
		// The buster is used with the same placer stack in hand, and the count stays at 2, so
		// triggering costs nothing.
		player.useItemOn(buster, Direction.WEST);
		assertEquals(2, placers.m_41613_());
		assertEquals(1, count(level.sounds, "vortex_dungeons:icemelter_button"));

		// One tick short of the 120-tick countdown, every cue before the melt should have fired
		// while no block has changed.
		server.tick(119);
		// Nine small steam puffs, then the signal, the big steam and its 28 smoke steps.
		assertEquals(9, count(level.sounds, "vortex_dungeons:vr_icemelter_steam_small"));
		assertEquals(9, level.particles.stream().filter(p -> p.type().equals("campfire_cosy_smoke") && p.count() == 6).count());
		assertEquals(1, count(level.sounds, "vortex_dungeons:icemelter_signal"));
		assertEquals(1, count(level.sounds, "vortex_dungeons:icemelter_steam_big"));
		// Particle bursts of size 10 come only from the big steam's trail, 28 of them.
		assertEquals(28, level.particles.stream().filter(p -> p.count() == 10).count());
		assertSame(VortexDungeonsModBlocks.ICE_BUSTER.get(), level.m_8055_(buster).m_60734_());
		assertSame(barrier, level.m_8055_(at(buster, INSIDE.get(0))).m_60734_());
		// An explosion before tick 120 would mean the melt fired early.
		assertTrue(level.explosions.isEmpty());

		// The 120th tick, on which the melt happens.
		server.tick(1);
		assertTrue(level.m_8055_(buster).m_60795_());
		for (BlockPos offset : INSIDE)
			assertTrue(level.m_8055_(at(buster, offset)).m_60795_(), "melted at " + offset);
		for (BlockPos offset : OUTSIDE)
			assertSame(barrier, level.m_8055_(at(buster, offset)).m_60734_(), "kept at " + offset);
		// The wall that held the buster is not a barrier, so the melt must leave it as it was.
		assertSame(Blocks.f_50069_, level.m_8055_(wall).m_60734_());
		// The melt produces exactly one explosion and one lava burst of 16.
		assertEquals(1, level.explosions.size());
		assertEquals(1, level.particles.stream().filter(p -> p.type().equals("lava") && p.count() == 16).count());
		server.stop();
	}

	@Test
	void thePlacerDoesNotReplaceABlockAlreadyInTheSpot() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.m_6846_().join("Melter");
		// A small plush stands on the floor, and the player clicks the floor's top face beside it.
		BlockPos plush = Placing.onFloor(player, VortexDungeonsModItems.PLUSH_TOY_ZENCRY.get(), new BlockPos(3, 63, 0));
		ItemStack placers = new ItemStack(VortexDungeonsModItems.ICE_BUSTER_PLACER.get(), 3);
		player.m_8061_(EquipmentSlot.MAINHAND, placers);
		// The block under the plush is clicked on its top face, so the spot the buster would take
		// is the plush's own.
		player.useItemOn(plush.m_7918_(0, -1, 0), Direction.UP);
		assertSame(VortexDungeonsModBlocks.PLUSH_TOY_ZENCRY.get(), level.m_8055_(plush).m_60734_());
		// A refused placement must not consume a placer.
		assertEquals(3, placers.m_41613_());
		server.stop();
	}
}
