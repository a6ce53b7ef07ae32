/*
 * Tests the shredder block with the Trankler plush, a plain plush and a non-plush item. Field
 * initialisers give each test its own server, overworld and player, with the shredder placed at
 * (3, 63, 0). Each shred call puts a stack in the main hand and clicks the shredder's top face.
 * The Trankler test follows a timeline of ticks after the first shred: a fake join broadcast at
 * 80, the kick at 140 and a fake exit broadcast at 160.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Feeding plushes to the shredder. */
class ShredderTest {
	/**
	 * JUnit builds a new instance for every test method, so these fields start a fresh server and
	 * player per test.
	 */
	private final MinecraftServer server = TestGame.start();
	private final ServerLevel level = server.m_129783_();
	private final ServerPlayer player = server.m_6846_().join("Shredman");
	/**
	 * All clicks go to the position Placing returns for the placed shredder.
	 */
	private final BlockPos shredder = Placing.onFloor(player, VortexDungeonsModItems.SHREDDER.get(), new BlockPos(3, 63, 0));

	@AfterEach
	void stop() {
		// Running 200 more ticks lets any scheduled steps finish before the server stops.
		server.tick(200);
		server.stop();
	}

	private VortexDungeonsModVariables.PlayerVariables vars() {
		return player.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Returns the very stack placed in hand, so the caller can watch its count drop by one per
	 * accepted item.
	 */
	private ItemStack shred(ItemStack held) {
		player.m_8061_(EquipmentSlot.MAINHAND, held);
		player.useItemOn(shredder, Direction.UP);
		return held;
	}

	/**
	 * Sound ids in the order the level recorded them.
	 */
	private List<String> sounds() {
		return level.sounds.stream().map(Level.Sound::id).toList();
	}

	@Test
	void theTranklerPlushPlaysItsJokeOncePerPlayerAndKicksThePlayerAtTick140() {
		// Of the two plushes, one is consumed and one is kept for the second shred further down.
		ItemStack plushes = shred(new ItemStack(VortexDungeonsModItems.PLUSH_TOY_TRANKLER.get(), 2));
		assertEquals(1, plushes.m_41613_());
		assertTrue(vars().TranklERPlushDestroyed);
		assertEquals(List.of("<block.vortex_dungeons.plush_toy_trankler§f> э"), player.chat);
		// The player's name is stored in the overworld map variables as the target of the later
		// kick.
		assertEquals("Shredman", VortexDungeonsModVariables.MapVariables.get(level).OneTimePlayerTargetForKick);
		assertEquals(List.of("minecraft:entity.fox.screech", "vortex_dungeons:vt_shredder_do"), sounds());

		// Ticking 79 and then 1 pins the fake join broadcast to exactly 80 ticks after the shred.
		server.tick(79);
		assertTrue(server.m_6846_().broadcasts.isEmpty());
		server.tick(1);
		assertEquals(List.of("plush.vortex_dungeons.trankler.fake_join"), server.m_6846_().broadcasts);

		// A second Trankler plush only goes through the plain shredding.
		shred(plushes);
		assertEquals(0, plushes.m_41613_());
		assertEquals(1, player.chat.stream().filter(line -> line.endsWith("э")).count());
		assertEquals(1, sounds().stream().filter(s -> s.equals("minecraft:entity.fox.screech")).count());
		// The shredding sound is still the last sound played, even though no second fox screech
		// was added.
		assertEquals("vortex_dungeons:vt_shredder_do", sounds().get(sounds().size() - 1));

		// 80 ticks have already passed, so 80 + 59 = 139 leaves the player online, and one more
		// tick, 140, removes them.
		server.tick(59);
		assertTrue(server.m_6846_().m_11314_().contains(player));
		server.tick(1);
		assertFalse(server.m_6846_().m_11314_().contains(player), "kicked at +140");
		// Twenty more ticks, 160 in all, bring the fake exit broadcast; the following 100 show
		// that nothing else is broadcast.
		server.tick(20);
		assertEquals(List.of("plush.vortex_dungeons.trankler.fake_join", "plush.vortex_dungeons.trankler.fake_exit"), server.m_6846_().broadcasts);
		server.tick(100);
		assertEquals(2, server.m_6846_().broadcasts.size());
	}

	@Test
	void theKickFindsTheShredderWhateverNameTheyAreShownUnder() {
		ServerPlayer red = server.m_6846_().join("Red");
		MinecraftForge.EVENT_BUS.addListener((PlayerEvent.NameFormat event) -> {
			if (event.getEntity() == player)
				event.setDisplayname(Component.m_237113_("Red Shredman"));
		});
		shred(new ItemStack(VortexDungeonsModItems.PLUSH_TOY_TRANKLER.get()));
		server.tick(140);
		assertFalse(server.m_6846_().m_11314_().contains(player));
		assertTrue(server.m_6846_().m_11314_().contains(red));
	}

	@Test
	void aPlainPlushIsShreddedIntoSinteponEveryTimeAndOtherItemsAreRefused() {
		// Three plain plushes are put in, and each shred takes only one.
		ItemStack plushes = shred(new ItemStack(VortexDungeonsModItems.PLUSH_TOY_KIRILLA_39.get(), 3));
		assertEquals(2, plushes.m_41613_());
		List<ItemEntity> sintepon = level.entities().stream().filter(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == VortexDungeonsModItems.SINTEPON.get()).map(e -> (ItemEntity) e).toList();
		// Every sintepon drop is expected at x 3.5, z 0.5, the centre of the shredder's column, at
		// y 65, with a pickup delay of 10.
		assertTrue(sintepon.size() >= 1, "one sintepon is always dropped");
		for (ItemEntity drop : sintepon) {
			assertEquals(List.of(3.5, 65.0, 0.5), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
			assertEquals(10, drop.pickupDelay());
		}
		assertEquals(1, level.sounds.size());
		Level.Sound sound = level.sounds.get(0);
		assertEquals("vortex_dungeons:vt_shredder_do", sound.id());
		// The pitch is random, so only its range of 0.8 to 1.2 is checked.
		assertTrue(sound.pitch() >= 0.8f && sound.pitch() <= 1.2f, "pitch " + sound.pitch());
		// Exactly one level event 2001 is expected, at the block above the shredder. It carries
		// the value Block.m_49956_ gives for the default state of PLUSH_TOY_YSH, not for the
		// shredded plush.
		assertEquals(List.of(new Level.LevelEvent(2001, shredder.m_7918_(0, 1, 0), Block.m_49956_(VortexDungeonsModBlocks.PLUSH_TOY_YSH.get().m_49966_()))), level.levelEvents);
		assertTrue(player.chat.isEmpty());

		shred(plushes);
		assertEquals(1, plushes.m_41613_());
		assertEquals(2, level.sounds.size());

		// A non-plush stack keeps its count of 2, and no sound or level event is added for it.
		ItemStack cookies = shred(new ItemStack(Items.f_42572_, 2));
		assertEquals(2, cookies.m_41613_());
		assertEquals(2, level.sounds.size());
		assertEquals(2, level.levelEvents.size());
		// Shredding plain plushes sets neither of the two destroyed flags.
		assertFalse(vars().TranklERPlushDestroyed || vars().yShPlushDestroyed);
	}
}
