/*
 * Uses two of the mod's spawn eggs on a freshly placed block and describes each mob that appears
 * as one string: entity type id, health over max health, and position. The helper finds the new
 * mob by comparing the level's entity list before and after the click, so it expects the egg to
 * add the mob as the first new entity.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class SpawnEggTest {
	@Test
	void eachEggSpawnsItsMobOnTopOfTheBlockWithItsHealth() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.m_6846_().join("Breeder");
		// The expected position is the block's centre on x and z, one above the block on y, so (3,
		// 63, 2) gives (3.5, 64.0, 2.5), and (-5, 70, 6) gives (-4.5, 71.0, 6.5).
		assertEquals("vortex_dungeons:test_drone 10.0/10.0 at (3.5, 64.0, 2.5)", spawn(server, level, player, VortexDungeonsModItems.TEST_DRONE_SPAWN_EGG.get(), new BlockPos(3, 63, 2)));
		assertEquals("vortex_dungeons:ocean_heart 4000.0/4000.0 at (-4.5, 71.0, 6.5)", spawn(server, level, player, VortexDungeonsModItems.OCEAN_HEART_SPAWN_EGG.get(), new BlockPos(-5, 70, 6)));
		server.stop();
	}

	private static String spawn(MinecraftServer server, ServerLevel level, ServerPlayer player, Item egg, BlockPos on) {
		server.execute(() -> {
			level.m_7731_(on, Blocks.f_50069_.m_49966_(), 3);
			player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(egg));
		});
		// The snapshot is taken after the set-up task has run, so only entities added by the click
		// count as new.
		List<?> before = List.copyOf(level.entities());
		player.useItemOn(on, Direction.UP);
		// orElseThrow fails the test when no new entity appeared, and the cast fails if the new
		// entity is not a LivingEntity.
		LivingEntity mob = (LivingEntity) level.entities().stream().filter(e -> !before.contains(e)).findFirst().orElseThrow();
		return mob.m_6095_().id() + " " + mob.m_21223_() + "/" + mob.m_21233_() + " at (" + mob.m_20185_() + ", " + mob.m_20186_() + ", " + mob.m_20189_() + ")";
	}
}
