/*
 * Tests the rollback watch item three ways: its tooltip, its use inside the deep jungle dungeon,
 * and its use in the overworld. In the jungle case, flags are set and the watch is handed over
 * inside one server task. The test then follows the reset over ticks: the start message at once,
 * flags cleared and the entrance block removed by tick 13, and the finish message one tick later.
 * Outside a dungeon the only effect is an error line in chat.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;

class RollbackWatchTest {
	/**
	 * Chat records raw translation keys, so the reload messages are compared as these key strings.
	 */
	private static final String START = "subtext.vortex_dungeons.dungeon_reload.start";
	private static final String FINISH = "subtext.vortex_dungeons.dungeon_reload.finish";

	@Test
	void theTooltipShowsOneLinePerLineOfTheRequirementText() {
		// The game is started and stopped only so the mod's items exist before a stack of the
		// watch is built.
		TestGame.start().stop();
		// With no player passed in, the tooltip lines come out as untranslated keys mixed with §
		// formatting codes.
		List<String> lines = new ItemStack(VortexDungeonsModItems.ROLLBACK_WATCH.get()).m_41651_(null, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
		// Eight lines are expected: the item name, a header, one line per season dungeon giving
		// its resource and count, then two closing lines.
		assertEquals(List.of("item.vortex_dungeons.rollback_watch", "subtext.vortex_dungeons.dungeon_rollback.need_resources",
				" dungeon.vortex_dungeons.spring.name§7 - §eitem.vortex_spring.chameleon_feather §7(x12)", " dungeon.vortex_dungeons.summer.name§7 - §eitem.vortex_summer.chitin §7(x8)",
				" dungeon.vortex_dungeons.autumn.name§7 - item.vortex_autumn.abyssessence §7(x15)", " dungeon.vortex_dungeons.winter.name§f - §6item.vortex.dwarven_gear §7(x10)",
				"subtext.vortex_dungeons.dungeon_rollback.need_resources2", "subtext.vortex_dungeons.dungeon_rollback.need_resources3"), lines);
	}

	@Test
	void usingItInTheJungleRebuildsItInThePlayersOwnLevelAndResetsItsFlags() {
		MinecraftServer server = TestGame.start();
		ServerLevel jungle = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:deep_jungle")));
		ServerPlayer player = server.m_6846_().join("Rewinder");
		// The player is moved into the jungle level first, and 25 ticks pass before the test
		// touches any state.
		server.execute(() -> player.m_8999_(jungle, 0.5, 100, 0.5, 0, 0));
		server.tick(25);
		VortexDungeonsModVariables.MapVariables map = VortexDungeonsModVariables.MapVariables.get(jungle);
		// If the capability were missing, orElse(null) would leave vars null and the server task
		// below would fail on it.
		VortexDungeonsModVariables.PlayerVariables vars = player.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		BlockPos entranceBlock = new BlockPos(-216, 86, -111);
		// All set-up runs as one server task, so nothing happens between the steps; chat is
		// cleared so that only the watch's messages remain.
		server.execute(() -> {
			map.JungleBossDown = true;
			map.JungleBossfightStarted = true;
			vars.JungleBossfightWarn = true;
			// A block is placed at the entrance spot so that its removal by the rollback can be
			// observed.
			jungle.m_7731_(entranceBlock, Blocks.f_50069_.m_49966_(), 3);
			player.chat.clear();
			player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VortexDungeonsModItems.ROLLBACK_WATCH.get()));
		});
		player.useItem();
		// Right after use, only the start message has arrived and JungleBossDown is still true, so
		// the reset itself is deferred.
		assertEquals(List.of(START), player.chat);
		assertTrue(map.JungleBossDown);
		// By tick 13, JungleBossDown and the player's warn flag are cleared and the entrance block
		// is gone, while JungleBossfightStarted is expected to stay true.
		server.tick(13);
		assertEquals(List.of(START), player.chat);
		assertFalse(map.JungleBossDown);
		assertFalse(vars.JungleBossfightWarn);
		assertTrue(map.JungleBossfightStarted);
		assertTrue(jungle.m_8055_(entranceBlock).m_60795_());
		// The finish message arrives one tick after the reset, 14 ticks after use.
		server.tick(1);
		assertEquals(List.of(START, FINISH), player.chat);
		server.stop();
	}

	@Test
	void usingItOutsideADungeonOnlySaysSo() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Lost");
		// The flag is set in the overworld's map variables; the last assertion shows the watch
		// leaves it untouched when used there.
		VortexDungeonsModVariables.MapVariables map = VortexDungeonsModVariables.MapVariables.get(server.m_129783_());
		server.execute(() -> {
			map.JungleBossDown = true;
			player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VortexDungeonsModItems.ROLLBACK_WATCH.get()));
		});
		player.useItem();
		// Twenty ticks, more than the 14 the jungle rollback takes, give any deferred step time to
		// show up.
		server.tick(20);
		assertEquals(List.of("subtext.vortex_dungeons.dungeon_reload.error"), player.chat);
		assertTrue(map.JungleBossDown);
		server.stop();
	}
}
