/*
 * Plays out the ocean heart boss finale on a test server. heart sets the map's fight flags, builds
 * the fog block and two gate stones the finale acts on, then spawns the boss from its egg.
 * timeline advances one tick at a time, recording each new explosion and the first tick on which
 * each watched condition holds. Both tests expect the same run from tick 10 to 70. One reaches it
 * by dropping the heart to 20 health, and the other by killing the heart, which also grants the
 * blue key.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

class OceanHeartTest {
	/**
	 * The fog block should turn to water and both gate stones to air during the finale, and
	 * timeline checks these positions.
	 */
	private static final BlockPos FOG = new BlockPos(-5, 55, -80);
	private static final BlockPos[] GATE = { new BlockPos(-12, 45, -41), new BlockPos(-12, 50, -41) };

	/** Spawns the heart with its egg in the overworld, in a map whose ocean fight is on. */
	private static LivingEntity heart(MinecraftServer server, ServerPlayer player) {
		ServerLevel level = server.m_129783_();
		VortexDungeonsModVariables.MapVariables map = VortexDungeonsModVariables.MapVariables.get(level);
		BlockPos floor = new BlockPos(0, 63, 3);
		server.execute(() -> {
			// The fight flags are set before the egg is used, so the boss starts in a fight
			// already under way.
			map.OceanBossStarted = true;
			map.OceanBossInvulnerable = true;
			level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
			level.m_7731_(FOG, VortexDungeonsModBlocks.SOLID_DENSE_FOG.get().m_49966_(), 3);
			for (BlockPos gate : GATE)
				level.m_7731_(gate, Blocks.f_50069_.m_49966_(), 3);
			player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VortexDungeonsModItems.OCEAN_HEART_SPAWN_EGG.get()));
		});
		player.useItemOn(floor, Direction.UP);
		// Finds the boss by its entity type id, and orElseThrow fails the test if the egg spawned
		// none.
		return (LivingEntity) level.entities().stream().filter(e -> e.m_6095_().id().toString().equals("vortex_dungeons:ocean_heart")).findFirst().orElseThrow();
	}

	/** Ticks the server one tick at a time and notes on which tick each event is first seen. */
	private static List<String> timeline(MinecraftServer server, LivingEntity heart, int ticks) {
		ServerLevel level = server.m_129783_();
		VortexDungeonsModVariables.MapVariables map = VortexDungeonsModVariables.MapVariables.get(level);
		// Insertion order fixes the order of events seen on the same tick, such as fog before the
		// boss end sound at tick 40.
		Map<String, BooleanSupplier> events = new LinkedHashMap<>();
		events.put("heart gone", heart::m_213877_);
		events.put("not invulnerable", () -> !map.OceanBossInvulnerable);
		events.put("deplete sound", () -> level.sounds.stream().anyMatch(s -> s.id().equals("minecraft:block.respawn_anchor.deplete")));
		events.put("gate open", () -> level.m_8055_(GATE[0]).m_60795_() && level.m_8055_(GATE[1]).m_60795_());
		events.put("fog is water", () -> ForgeRegistries.BLOCKS.getKey(level.m_8055_(FOG).m_60734_()).toString().equals("minecraft:water"));
		events.put("boss end sound", () -> level.sounds.stream().anyMatch(s -> s.id().equals("vortex_dungeons:vortex_boss_end")));
		events.put("fight over", () -> !map.OceanBossStarted);
		events.put("exit placed", () -> level.placements.contains(new ServerLevel.Placement("vortex_dungeons:ocean_dungeon_exit", new BlockPos(-15, 44, -44))));
		events.put("sonic boom", () -> level.particles.stream().anyMatch(p -> p.type().equals("sonic_boom") && p.x() == -12 && p.y() == 48 && p.z() == -42));
		List<String> seen = new ArrayList<>();
		for (int t = 1; t <= ticks; t++) {
			// The explosion count before the tick marks where this tick's new explosions begin.
			int explosions = level.explosions.size();
			server.tick(1);
			for (var explosion : level.explosions.subList(explosions, level.explosions.size()))
				seen.add(t + " explosion " + explosion.radius());
			// Iterates over a copy because matched events are removed, so each event is reported
			// only on its first tick.
			for (var event : new ArrayList<>(events.entrySet()))
				if (event.getValue().getAsBoolean()) {
					seen.add(t + " " + event.getKey());
					events.remove(event.getKey());
				}
		}
		return seen;
	}

	/**
	 * Explosions of radius 2.0 at ticks 10, 20 and 30, with the gate open on the third, then fog,
	 * fight over, exit and sonic boom.
	 */
	private static final List<String> AFTER_T0 = List.of("10 explosion 2.0", "20 explosion 2.0", "30 explosion 2.0", "30 gate open", "40 fog is water", "40 boss end sound",
			"42 fight over", "50 exit placed", "70 sonic boom");

	@Test
	void atTwentyHealthTheClockDiscardsTheHeartAndRunsTheFinale() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		LivingEntity heart = heart(server, server.m_6846_().join("Diver"));
		// At 21, three ticks pass with no change, so 20 is the threshold.
		server.execute(() -> heart.m_21153_(21));
		server.tick(3);
		assertFalse(heart.m_213877_());
		assertTrue(level.explosions.isEmpty());
		server.execute(() -> heart.m_21153_(20));
		// At 20, the first tick brings a radius 3.0 blast, the heart's removal, the end of
		// invulnerability and the deplete sound, before the shared tail.
		List<String> expected = new ArrayList<>(List.of("1 explosion 3.0", "1 heart gone", "1 not invulnerable", "1 deplete sound"));
		expected.addAll(AFTER_T0);
		assertEquals(expected, timeline(server, heart, 72));
		assertEquals(new Explosion(0.5, 65, 3.5, 3, Level.ExplosionInteraction.NONE), level.explosions.get(0));
		// The end_rod bursts at y 65 add up to 15 particles.
		assertEquals(15, level.particles.stream().filter(p -> p.type().equals("end_rod") && p.y() == 65).mapToInt(p -> p.count()).sum());
		// This route does not grant the blue key, unlike the death route.
		assertFalse(VortexDungeonsModVariables.MapVariables.get(level).ClockBlueKey);
		server.stop();
	}

	@Test
	void itsDeathRunsTheFinaleOnceAndGivesTheBlueKey() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		LivingEntity heart = heart(server, server.m_6846_().join("Slayer"));
		server.execute(() -> heart.m_6469_(heart.m_269291_().m_269264_(), 5000));
		// Before any tick, death has already removed the heart, granted the key, ended
		// invulnerability and made one explosion.
		assertTrue(heart.m_213877_());
		assertTrue(VortexDungeonsModVariables.MapVariables.get(level).ClockBlueKey);
		assertFalse(VortexDungeonsModVariables.MapVariables.get(level).OceanBossInvulnerable);
		assertEquals(1, level.explosions.size());
		List<String> timeline = timeline(server, heart, 72);
		// Only the tail is compared, because conditions already true before the first tick also
		// show up at tick 1.
		assertEquals(AFTER_T0, timeline.subList(timeline.size() - AFTER_T0.size(), timeline.size()));
		// The one explosion from the death plus the three of radius 2.0 make 4.
		assertEquals(4, level.explosions.size());
		server.stop();
	}
}
