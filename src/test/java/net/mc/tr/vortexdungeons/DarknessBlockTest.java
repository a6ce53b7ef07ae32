/*
 * Places a darkness block at 0, 65, 0 with a joined player. It checks that the darkness effect
 * appears without particles, keeps being renewed, and runs out about thirty ticks after the player
 * is moved to 10.5, 64, 10.5.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;

/** Standing in a darkness block. */
class DarknessBlockTest {
	@Test
	void darknessHoldsWhileThePlayerStandsInTheBlockAndLapsesAboutThirtyTicksAfterLeaving() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.m_6846_().join("Wanderer");
		server.execute(() -> level.m_7731_(new BlockPos(0, 65, 0), VortexDungeonsModBlocks.DARKNESS.get().m_49966_(), 3));
		server.tick(1);
		assertNotNull(player.m_21124_(MobEffects.f_216964_));
		assertFalse(player.m_21124_(MobEffects.f_216964_).m_19571_(), "no particles");
		server.tick(100);
		// With at least 29 ticks left after 100 ticks, the 30-tick effect must have been renewed
		// each tick rather than left to run down.
		assertTrue(player.m_21124_(MobEffects.f_216964_).m_19557_() >= 29, "renewed every tick inside");

		server.execute(() -> player.m_6021_(10.5, 64, 10.5));
		server.tick(20);
		assertNotNull(player.m_21124_(MobEffects.f_216964_));
		// That makes 20 plus 11, or 31 ticks after leaving, one past the 30 ticks the last renewal
		// gave.
		server.tick(11);
		assertNull(player.m_21124_(MobEffects.f_216964_));
		server.stop();
	}
}
