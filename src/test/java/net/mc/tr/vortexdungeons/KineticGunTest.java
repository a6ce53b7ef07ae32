/*
 * Fires and reloads the kinetic gun on a test server, with ammo kept as a double under "KMGAmmo"
 * in the gun stack's tag. A shot should take one round and send a bullet with one velocity
 * component at 3 and another at 0 toward a drone set at 0.5, 64, 8.5. The hit should leave the
 * drone with no invulnerable time, so a second shot right after kills it, while a player who is
 * hit keeps invulnerable time above 10. At zero ammo, using the gun reloads from a clip without
 * firing. The player's PMGAmmoCounter shows the gun's ammo only while the gun is in the selected
 * slot.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.entity.KineticBulletEntity;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModEntities;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

class KineticGunTest {
	/**
	 * Builds a gun stack whose tag holds the given ammo, so each test starts from a known round
	 * count.
	 */
	private static ItemStack gun(double ammo) {
		ItemStack gun = new ItemStack(VortexDungeonsModItems.KINETIC_ACTUAL_GUN.get());
		gun.m_41784_().m_128347_("KMGAmmo", ammo);
		return gun;
	}

	private static List<Entity> bullets(ServerLevel level) {
		// Scans all level entities each call, so counts reflect bullets alive at that moment.
		return level.entities().stream().filter(e -> e instanceof KineticBulletEntity).toList();
	}

	@Test
	void aShotTakesOneRoundAndEveryBulletHurtsAMobInItsPath() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.m_6846_().join("Gunner");
		ItemStack gun = gun(5);
		LivingEntity drone = server.submit(() -> {
			player.m_8061_(EquipmentSlot.MAINHAND, gun);
			LivingEntity mob = VortexDungeonsModEntities.TEST_DRONE.get().m_20615_(level);
			mob.m_6034_(0.5, 64, 8.5);
			level.m_7967_(mob);
			return mob;
		});
		player.useItem();
		// Five rounds become four after one shot.
		assertEquals(4, gun.m_41783_().m_128459_("KMGAmmo"));
		Entity bullet = bullets(level).get(0);
		assertEquals(3, bullet.m_20184_().f_82481_, 1e-6);
		assertEquals(0, bullet.m_20184_().f_82479_, 1e-6);
		server.tick(1);
		// The first tick yields exactly two particles, both at the bullet's current m_20189_
		// value, as a trail.
		assertEquals(List.of("soul_fire_flame at " + bullet.m_20189_(), "smoke at " + bullet.m_20189_()),
				level.particles.stream().map(p -> p.type() + " at " + p.z()).toList());
		server.tick(3);
		// By four ticks after the shot, the bullet has hit the drone and been removed.
		assertTrue(bullets(level).isEmpty());
		assertEquals(5, drone.m_21223_());
		assertEquals(0, drone.f_19802_);
		// Six particles in all across the four ticks since the shot.
		assertEquals(6, level.particles.size());
		// With no invulnerable time left, a second shot right after the first hurts too.
		player.useItem();
		// The second bullet gets the same four ticks to reach the drone.
		server.tick(4);
		// Two shots take 5 down to 3.
		assertEquals(3, gun.m_41783_().m_128459_("KMGAmmo"));
		assertTrue(drone.m_21224_());
		server.stop();
	}

	@Test
	void aBulletLeavesAPlayerItHitsItsInvulnerableTime() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Shooter");
		ServerPlayer target = server.m_6846_().join("Target");
		server.execute(() -> {
			target.m_6021_(0.5, 64, 8.5);
			player.m_8061_(EquipmentSlot.MAINHAND, gun(1));
		});
		player.useItem();
		server.tick(4);
		assertEquals(target.m_21233_() - 5, target.m_21223_());
		// Unlike the drone, a hit player keeps invulnerable time above 10.
		assertTrue(target.f_19802_ > 10);
		server.stop();
	}

	@Test
	void anEmptyGunReloadsFromOneClipAndWithoutAClipDoesNothing() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Reloader");
		ItemStack gun = gun(0);
		server.execute(() -> {
			player.m_8061_(EquipmentSlot.MAINHAND, gun);
			// Two clips go into the inventory, so a reload can be seen to take one.
			player.m_150109_().m_36054_(new ItemStack(VortexDungeonsModItems.KINETIC_GUN_CLIP.get(), 2));
		});
		player.useItem();
		// A use at zero ammo loads 9 rounds and takes one clip, leaving 1 of 2, and fires nothing.
		assertEquals(9, gun.m_41783_().m_128459_("KMGAmmo"));
		assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == VortexDungeonsModItems.KINETIC_GUN_CLIP.get()).mapToInt(ItemStack::m_41613_).sum());
		assertTrue(bullets(server.m_129783_()).isEmpty());

		ItemStack empty = gun(0);
		ServerPlayer other = server.m_6846_().join("NoClips");
		server.execute(() -> other.m_8061_(EquipmentSlot.MAINHAND, empty));
		// A second player with an empty gun and no clips uses it, and the ammo stays at 0 with no
		// bullet.
		other.useItem();
		assertEquals(0, empty.m_41783_().m_128459_("KMGAmmo"));
		assertTrue(bullets(server.m_129783_()).isEmpty());
		server.stop();
	}

	@Test
	void theAmmoCounterFollowsTheGunOnlyWhileItIsInTheMainHand() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Counter");
		VortexDungeonsModVariables.PlayerVariables vars = player.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		ItemStack clip = new ItemStack(VortexDungeonsModItems.KINETIC_GUN_CLIP.get());
		server.execute(() -> {
			player.m_150109_().f_35974_.set(0, clip);
			// The clip is in slot 0 and the gun, with 7 rounds, is in slot 1, so the player starts
			// holding the clip.
			player.m_150109_().f_35974_.set(1, gun(7));
		});
		server.tick(2);
		assertEquals(0, vars.PMGAmmoCounter);
		// While the clip is held, the counter stays 0 and no tag is written onto the clip.
		assertNull(clip.m_41783_());
		// Selecting slot 1 puts the gun in hand, and one tick later the counter shows its 7
		// rounds.
		server.execute(() -> player.m_150109_().f_35977_ = 1);
		server.tick(1);
		assertEquals(7, vars.PMGAmmoCounter);
		player.useItem();
		server.tick(1);
		// After a shot, the counter follows the gun down to 6.
		assertEquals(6, vars.PMGAmmoCounter);
		server.stop();
	}
}
