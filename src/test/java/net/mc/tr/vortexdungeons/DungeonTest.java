/*
 * Takes a test game through the mod's dungeon dimensions. level finds a vortex_dungeons dimension
 * by name, travel queues a move to 0.5, 64, 0.5 in a level, and placed lists a level's template
 * placements as "name x y z". The tests check several things: a first entry builds the dungeon
 * once and sets its loaded flag; the entry point, game mode and music on entry; how boss flags
 * change entry and music; the exit point on leaving; fog-block messages gated by passage flags;
 * and each dimension's fog colour.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class DungeonTest {
	static ServerLevel level(MinecraftServer server, String dimension) {
		return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons", dimension)));
	}

	static void travel(MinecraftServer server, ServerPlayer player, ServerLevel to) {
		server.execute(() -> player.m_8999_(to, 0.5, 64, 0.5, 0, 0));
	}

	static List<String> placed(ServerLevel level) {
		// The "vortex_dungeons:" prefix is cut off by its length. For example, a placement gives
		// "ocean_dungeon_enter 24 97 -7".
		return level.placements.stream().map(p -> p.template().substring("vortex_dungeons:".length()) + " " + p.pos().m_123341_() + " " + p.pos().m_123342_() + " " + p.pos().m_123343_()).toList();
	}

	/** Enters the dungeon twice from the overworld and checks the first entry built it, the second did not. */
	private static ServerLevel enterTwice(String dimension, Function<MapVariables, Boolean> loaded, List<String> templates, Vec3 entry, String music) {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Explorer");
		ServerLevel dungeon = level(server, dimension);
		travel(server, player, dungeon);
		// Only the first templates.size() placements are compared, so more may follow, as the
		// jungle test shows.
		assertEquals(templates, placed(dungeon).subList(0, templates.size()));
		assertTrue(loaded.apply(MapVariables.get(dungeon)));
		assertEquals(GameType.ADVENTURE, player.f_8941_.m_9290_());
		assertEquals(entry.toString(), new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()).toString());
		// The music starts on the 20th tick after arrival: nothing is heard after 19 ticks, and
		// exactly one track after one more.
		server.tick(19);
		assertTrue(player.soundsHeard.isEmpty());
		server.tick(1);
		assertEquals(List.of(music), player.soundsHeard);
		// After leaving, re-entering and 25 more ticks, the placement count must stay the same;
		// the second entry builds nothing.
		int placedOnce = dungeon.placements.size();
		travel(server, player, server.m_129783_());
		travel(server, player, dungeon);
		server.tick(25);
		assertEquals(placedOnce, dungeon.placements.size());
		server.stop();
		// The level is returned after the server has stopped, so callers can still check its
		// blocks and placements.
		return dungeon;
	}

	@Test
	void enteringTheAutumnOceanTheFirstTimeBuildsIt() {
		ServerLevel ocean = enterTwice("autumn_ocean_dungeon", v -> v.OceanLoaded, List.of("ocean_dungeon_enter 24 97 -7", "ocean_dungeon_part1 -5 11 -31", "ocean_dungeon_part2 -5 11 -100", "ocean_dungeon_part3 -79 11 -100", "ocean_dungeon_part4 -79 11 -31"),
				new Vec3(32, 128, 2), "vortex_dungeons:akenyt_autumn_mus");
		assertEquals("Block{minecraft:stone}", ocean.m_8055_(new BlockPos(8, 67, -51)).m_60734_().toString());
	}

	@Test
	void enteringTheDeepJungleTheFirstTimeBuildsIt() {
		ServerLevel jungle = enterTwice("deep_jungle", v -> v.JungleLoaded, List.of("spring_d1 -236 84 -196", "spring_d2 -188 84 -196", "spring_d3 -140 84 -196", "spring_d4 -92 84 -196"), new Vec3(-78, 94, -111), "vortex_dungeons:akenyt_spring_mus");
		List<String> all = placed(jungle);
		// containsAll ignores order; on failure, the message lists every placement.
		assertTrue(all.containsAll(List.of("spring_d16 -236 84 -52", "spring_dtop4 -178 131 -91", "spring_override_newbossarena2 -171 144 -136", "spring_override_entrance -207 90 -115")), all.toString());
	}

	@Test
	void enteringTheSummerHellTheFirstTimeBuildsIt() {
		enterTwice("summer_hell_dungeon", v -> v.HellLoaded, List.of("summerhell_dungeon_layer1 -65 60 2", "summerhell_dungeon_layer1_1 16 60 2", "summerhell_dungeon_layer2 -30 89 37", "summerhell_dungeon_layer3 20 120 81", "summerhell_dungeon_start 25 61 -12"),
				new Vec3(29, 64, -7), "vortex_dungeons:faorum_summerhell_mus");
	}

	@Test
	void enteringTheFrozenMinesTheFirstTimeBuildsIt() {
		enterTwice("frozen_mines", v -> v.WinterLoaded, List.of("winter_d_mainhall -55 10 76", "winter_d_smallfactory -27 56 165", "winter_d_arena 34 88 104"), new Vec3(5, 90, -36), "vortex_dungeons:reveriecastle_mast_mus1a");
	}

	@Test
	void theEntryPointAndMusicFollowTheBossFlags() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Late");
		ServerLevel jungle = level(server, "deep_jungle");
		ServerLevel mines = level(server, "frozen_mines");
		server.execute(() -> {
			// The flags are set on the server thread before travelling. Both levels return the
			// same MapVariables from get.
			MapVariables.get(jungle).JungleBossfightStarted = true;
			MapVariables.get(mines).WinterSecondStage = true;
		});
		travel(server, player, jungle);
		// With JungleBossfightStarted set, entry is at x -146 instead of the usual -78.
		// WinterSecondStage moves the mines entry from x 5 to -80.
		assertEquals(-146, player.m_20185_());
		server.tick(20);
		travel(server, player, server.m_129783_());
		server.tick(4);
		travel(server, player, mines);
		assertEquals(-80, player.m_20185_());
		server.tick(20);
		// soundsHeard keeps adding across both visits, so it holds the boss track of each dungeon
		// in the order they were entered.
		assertEquals(List.of("vortex_dungeons:akenyt_spring_mus_boss", "vortex_dungeons:reveriecastle_mast_mus2a"), player.soundsHeard);
		server.stop();
	}

	@Test
	void leavingReturnsToTheStoredExitPointInSurvival() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Leaver");
		ServerLevel hell = level(server, "summer_hell_dungeon");
		travel(server, player, hell);
		server.execute(() -> {
			// The exit point is the Hell offset triple in the shared MapVariables, set here after
			// entering.
			MapVariables.get(hell).HellXOffset = 100;
			MapVariables.get(hell).HellYOffset = 70;
			MapVariables.get(hell).HellZOffset = -20;
		});
		travel(server, player, server.m_129783_());
		assertEquals(Level.f_46428_, player.m_9236_().m_46472_());
		assertEquals(new Vec3(100, 70, -20).toString(), new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()).toString());
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		// Four ticks later the player is put at the exit point again.
		server.execute(() -> player.m_6021_(0, 0, 0));
		server.tick(4);
		assertEquals(new Vec3(100, 70, -20).toString(), new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()).toString());
		server.tick(20);
		server.stop();
	}

	@Test
	void solidFogSpeaksOnlyWhileThePassageIsLocked() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Lost");
		BlockPos fog = new BlockPos(3, 64, 3);
		ServerLevel hell = level(server, "summer_hell_dungeon");
		ServerLevel mines = level(server, "frozen_mines");
		// Each loop pass places the fog block at the same position in one level, moves there and
		// uses it. Only the Hell and Frozen Mines levels answer, in that order.
		for (ServerLevel level : List.of(hell, mines, level(server, "autumn_ocean_dungeon"), server.m_129783_())) {
			server.execute(() -> level.m_7731_(fog, net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks.SOLID_DENSE_FOG.get().m_49966_(), 3));
			travel(server, player, level);
			player.useItemOn(fog, net.minecraft.core.Direction.UP);
		}
		assertEquals(List.of("subtext.vortex_dungeons.aura.persistent", "subtext.vortex_dungeons.aura.weakening"), player.chat);
		server.execute(() -> {
			// Both flags go into the one shared MapVariables, even though the key for the mines
			// passage is set through get(hell).
			MapVariables.get(hell).HellPassageUnlocked = true;
			MapVariables.get(hell).WinterPassageUnlocked = true;
		});
		travel(server, player, hell);
		player.useItemOn(fog, net.minecraft.core.Direction.UP);
		travel(server, player, mines);
		player.useItemOn(fog, net.minecraft.core.Direction.UP);
		// No new messages after unlocking, so the fog speaks only while its passage flag is false.
		assertEquals(2, player.chat.size());
		server.tick(30);
		server.stop();
	}

	@Test
	void eachDungeonsSkyHasItsFogColour() {
		// The game is started and stopped only for its setup; the colours are then read from the
		// client.
		TestGame.start().stop();
		assertFog(0.4, 0.8, 1.0, "autumn_ocean_dungeon");
		assertFog(138 / 255.0, 182 / 255.0, 136 / 255.0, "deep_jungle");
		assertFog(0.8, 0.8, 0.8, "frozen_mines");
		assertFog(119 / 255.0, 183 / 255.0, 23 / 255.0, "summer_hell_dungeon");
	}

	private static void assertFog(double r, double g, double b, String dimension) {
		// Passes (1, 1, 1) and 1 to m_5927_ and compares each component of the result with the
		// expected colour to within 1e-6.
		Vec3 fog = Minecraft.m_91087_().dimensionEffects(new ResourceLocation("vortex_dungeons", dimension)).m_5927_(new Vec3(1, 1, 1), 1);
		assertEquals(r, fog.f_82479_, 1e-6);
		assertEquals(g, fog.f_82480_, 1e-6);
		assertEquals(b, fog.f_82481_, 1e-6);
	}
}
