/*
 * Drives one player through the autumn ocean dungeon portal and back on a single started server.
 * At each side it checks the level the player is in, where they stand and their game mode. The way
 * in records the player's overworld spot in the overworld's map variables, and the way out reuses
 * that spot, so the two halves must run in this order.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

/** Travelling through a dungeon portal and back. */
class PortalTest {
	/**
	 * Packs the three values read from the player into one list, so a whole position can be
	 * compared with a single assertEquals against a list literal.
	 */
	private static List<Double> position(ServerPlayer player) {
		return List.of(player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	@Test
	void theOceanPortalTakesThePlayerInRememberingWhereTheyStoodAndTheOneInsideBringsThemBack() {
		MinecraftServer server = TestGame.start();
		ServerLevel overworld = server.m_129783_();
		ServerLevel ocean = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:autumn_ocean_dungeon")));
		ServerPlayer player = server.m_6846_().join("Diver");
		// The start spot is set on the server thread; the same three values are expected later
		// both in the stored offsets and after the return.
		server.execute(() -> player.m_6021_(7.5, 70, -3.5));
		BlockPos portal = new BlockPos(8, 70, -3);
		server.execute(() -> overworld.m_7731_(portal, VortexDungeonsModBlocks.PORTAL_AUTUMN_OCEAN.get().m_49966_(), 3));

		// The assertions right after this click expect the player to have changed level by the
		// time useItemOn returns, with no ticks in between.
		player.useItemOn(portal, Direction.WEST);
		assertSame(ocean, player.m_9236_());
		// The map variables object is fetched once, and the same object is read again after the
		// return trip to show the offsets were kept.
		VortexDungeonsModVariables.MapVariables vars = VortexDungeonsModVariables.MapVariables.get(overworld);
		assertEquals(List.of(7.5, 70.0, -3.5), List.of(vars.OceanXOffset, vars.OceanYOffset, vars.OceanZOffset));
		// The dungeon's enter procedure places the player at its entrance, in adventure mode.
		assertEquals(List.of(32.0, 128.0, 2.0), position(player));
		assertEquals(GameType.ADVENTURE, player.f_8941_.m_9290_());
		// OceanLoaded is only expected to be set after these 24 ticks, not right at entry.
		server.tick(24);
		assertTrue(vars.OceanLoaded);

		// The way out is a second block of the same portal kind, placed inside the dungeon one
		// step along x from the entrance spot (32, 128, 2).
		BlockPos way = new BlockPos(33, 128, 2);
		server.execute(() -> ocean.m_7731_(way, VortexDungeonsModBlocks.PORTAL_AUTUMN_OCEAN.get().m_49966_(), 3));
		player.useItemOn(way, Direction.WEST);
		assertSame(overworld, player.m_9236_());
		assertEquals(List.of(7.5, 70.0, -3.5), position(player));
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		// The stored exit point is not overwritten on the way out.
		assertEquals(7.5, vars.OceanXOffset);
		// Four more ticks show nothing moves the player or changes their level after the return.
		server.tick(4);
		assertEquals(List.of(7.5, 70.0, -3.5), position(player));
		assertSame(Level.f_46428_, player.m_9236_().m_46472_());
		server.stop();
	}
}
