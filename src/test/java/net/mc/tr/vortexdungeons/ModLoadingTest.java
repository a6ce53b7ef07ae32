/*
 * Checks what loading the mod sets up on a test server: 46 sound events in the vortex_dungeons
 * namespace, delayed work run by server ticks, five added wandering trader offers, and map
 * variables. Map variables set through a dungeon dimension should be read back through the
 * overworld and survive a full stop and restart on the same world directory.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@Test
	void loadingRegistersTheModsSoundEvents() {
		TestGame.start().stop();
		// Counts only sound events whose registry key is in the mod's namespace, so base game
		// sounds do not affect the 46.
		long sounds = ForgeRegistries.SOUND_EVENTS.getValues().stream().filter(s -> ForgeRegistries.SOUND_EVENTS.getKey(s).m_135827_().equals("vortex_dungeons")).count();
		assertEquals(46, sounds);
		// The registered event's own m_11660_ value must equal the key it was registered under.
		assertEquals(new ResourceLocation("vortex_dungeons:vortex_boss_end"), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vortex_boss_end")).m_11660_());
	}

	@Test
	void queuedWorkRunsAfterItsTicksAndWorkQueuedByWorkAfterTheSum() {
		MinecraftServer server = TestGame.start();
		List<String> ran = new ArrayList<>();
		// The queueing runs through execute so it happens on the server thread, which is where
		// queued work is accepted.
		server.execute(() -> VortexDungeonsMod.queueServerWork(3, () -> {
			ran.add("first at " + server.m_129921_());
			// The nested delay counts from the tick the first task ran, so it fires at start + 3 +
			// 2.
			VortexDungeonsMod.queueServerWork(2, () -> ran.add("second at " + server.m_129921_()));
		}));
		int start = server.m_129921_();
		// After two of the three ticks, nothing has run yet.
		server.tick(2);
		assertTrue(ran.isEmpty());
		server.tick(1);
		assertEquals(List.of("first at " + (start + 3)), ran);
		server.tick(2);
		assertEquals(List.of("first at " + (start + 3), "second at " + (start + 5)), ran);
		// Off the server thread (a client), nothing is queued.
		VortexDungeonsMod.queueServerWork(1, () -> ran.add("client"));
		server.tick(3);
		// The work queued from the test thread never ran, so only the two earlier entries exist.
		assertEquals(2, ran.size());
		server.stop();
	}

	@Test
	void theFiveWanderingTradesAreAdded() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Trader");
		List<String> offers = new ArrayList<>();
		for (VillagerTrades.ItemListing listing : VillagerTrades.genericWandererTrades()) {
			// Each listing builds its offer from the player and the level's random source.
			MerchantOffer offer = listing.m_213663_(player, player.m_9236_().f_46441_);
			offers.add(offer.m_45352_() + " -> " + offer.m_45368_() + " x" + offer.m_45373_() + " xp" + offer.m_45379_());
		}
		assertEquals(List.of("1 minecraft:water_bucket -> 2 minecraft:emerald x5 xp5", "1 minecraft:milk_bucket -> 2 minecraft:emerald x5 xp5", "1 minecraft:fermented_spider_eye -> 3 minecraft:emerald x5 xp5",
				"4 minecraft:baked_potato -> 1 minecraft:emerald x5 xp5", "1 minecraft:hay_block -> 1 minecraft:emerald x5 xp5"), offers);
		// The first listing's offer gives Items.f_42616_ as its second item, checked by item as
		// well as by its printed name.
		assertEquals(Items.f_42616_, VillagerTrades.genericWandererTrades().get(0).m_213663_(player, player.m_9236_().f_46441_).m_45368_().m_41720_());
		server.stop();
	}

	@Test
	void mapVariablesAreOneForTheMapAndSurviveASaveAndReload() throws Exception {
		Path world = Files.createTempDirectory("world");
		MinecraftServer server = TestGame.start(world);
		// The frozen_mines dimension is a separate level from the overworld.
		Level dungeon = server.m_129880_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("vortex_dungeons:frozen_mines")));
		server.execute(() -> {
			VortexDungeonsModVariables.MapVariables.get(dungeon).WinterXOffset = 12.5;
			VortexDungeonsModVariables.MapVariables.get(dungeon).OneTimePlayerTargetForKick = "Steve";
			VortexDungeonsModVariables.MapVariables.get(dungeon).syncData(dungeon);
		});
		// Reading through the overworld sees the value written through the dungeon, so there is
		// one map variables object for all levels.
		assertEquals(12.5, VortexDungeonsModVariables.MapVariables.get(server.m_129783_()).WinterXOffset);
		server.stop();

		// A second server on the same world directory has to load the values from the save.
		MinecraftServer reloaded = TestGame.start(world);
		VortexDungeonsModVariables.MapVariables loaded = VortexDungeonsModVariables.MapVariables.get(reloaded.m_129783_());
		assertEquals(12.5, loaded.WinterXOffset);
		assertEquals("Steve", loaded.OneTimePlayerTargetForKick);
		// WinterLoaded is expected false on the reloaded server.
		assertFalse(loaded.WinterLoaded);
		reloaded.stop();
	}
}
