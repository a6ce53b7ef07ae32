/*
 * Interacts with plush blocks placed on a fresh server for each test. JUnit creates a new instance
 * per test method, so the field initialisers give every test its own server and player, and stop
 * runs 40 more ticks before shutdown. The berry plush takes one sweet berry per talk, heals,
 * raises f_36079_ by 2 and says the line chosen by the rolled PlushToyRandomState. The fox plush
 * reacts to glowstone by time of day, trades redstone for a firecracker and otherwise speaks its
 * state's line. A third plush fed a berry turns into the furry fox block with the same facing.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Talking to the plush toys. */
class PlushToyTest {
	/**
	 * Every expected chat line starts with this prefix: the block's translation key, a §
	 * formatting code and the closing bracket.
	 */
	private static final String KIRILLA = "<block.vortex_dungeons.plush_toy_sample_one§f> ";
	private static final List<String> KIRILLA_LINES = List.of(KIRILLA + "Мне так лень. Мне ужасно лень даже дописать эту фра...", KIRILLA + "Здесь же чёрным по белому написано! ГОЙДА!",
			KIRILLA + "А другие сборки вы можете легко установить в приложении \"EightySeven Mods\" совершенно БЕСПЛАТНО!");
	/**
	 * Each case appends its own ending to this key prefix, such as glow_deny, redstone or the
	 * rolled state's number.
	 */
	private static final String TRANKLER = "<block.vortex_dungeons.plush_toy_trankler§f> plush.vortex_dungeons.trankler.interact.";

	private final MinecraftServer server = TestGame.start();
	private final ServerLevel level = server.m_129783_();
	private final ServerPlayer player = server.m_6846_().join("Talker");

	@AfterEach
	void stop() {
		server.tick(40);
		server.stop();
	}

	/** The player, looking along the yaw, places the plush from its item. */
	private BlockPos placePlush(Item plush, float yaw) {
		// The yaw is set before placing because the plush's facing comes from it: at yaw 90 the
		// last test expects EAST.
		player.m_146922_(yaw);
		return Placing.onFloor(player, plush, new BlockPos(2, 63, 0));
	}

	private void hold(ItemStack stack) {
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
	}

	private double state() {
		// Reads the player's last rolled plush state from the capability, and the orElse(null)
		// means the capability is assumed to be present.
		return player.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).PlushToyRandomState;
	}

	@Test
	void kirillaTakesOneSweetBerryHealsRewardsAndSaysTheLineOfTheStoredRoll() {
		BlockPos pos = placePlush(VortexDungeonsModItems.PLUSH_TOY_KIRILLA_39.get(), 0);
		assertSame(VortexDungeonsModBlocks.PLUSH_TOY_KIRILLA_39.get(), level.m_8055_(pos).m_60734_());
		// The player is lowered to 10 so the heal shows as a value above 10.
		player.m_21153_(10);
		ItemStack berries = new ItemStack(Items.f_42780_, 30);
		hold(berries);

		player.useItemOn(pos, Direction.UP);
		assertEquals(29, berries.m_41613_());
		assertTrue(player.m_21223_() > 10, "instant health heals the player");
		// One talk raises f_36079_ by 2.
		assertEquals(2, player.f_36079_);
		assertEquals(List.of(new ServerLevel.Particle("happy_villager", 2.5, 64.5, 0.5, 8, 0.5, 0.5, 0.5, 1)), level.particles);
		assertEquals(List.of("minecraft:entity.experience_orb.pickup", "minecraft:entity.vindicator.ambient"), player.soundsHeard);
		assertEquals(1, player.chat.size());

		// Every talk rolls a new state 1..4 and says its line: 1-3 a fixed line, 4 one of the three.
		for (int talk = 1; talk <= 20; talk++) {
			// The first talk already happened above, so the loop checks its line without clicking
			// again.
			if (talk > 1)
				player.useItemOn(pos, Direction.UP);
			double state = state();
			assertTrue(state == 1 || state == 2 || state == 3 || state == 4, "state " + state);
			String line = player.chat.get(talk - 1);
			// States 1 to 3 pick a fixed line by index, state 1 giving index 0, while state 4 may
			// give any of the three.
			if (state < 4)
				assertEquals(KIRILLA_LINES.get((int) state - 1), line);
			else
				assertTrue(KIRILLA_LINES.contains(line), line);
		}
		// Twenty talks take 20 berries from 30, leaving 10, and raise f_36079_ to 20 × 2 = 40.
		assertEquals(10, berries.m_41613_());
		assertEquals(40, player.f_36079_);
	}

	@Test
	void aWrongOrEmptyHandLeavesThePlushSilentAndTheBerryIsTakenFromTheFirstSlotHoldingOne() {
		BlockPos pos = placePlush(VortexDungeonsModItems.PLUSH_TOY_KIRILLA_39.get(), 0);
		ItemStack cookies = new ItemStack(Items.f_42572_, 5);
		hold(cookies);
		player.useItemOn(pos, Direction.UP);
		hold(ItemStack.f_41583_);
		player.useItemOn(pos, Direction.UP);
		assertEquals(5, cookies.m_41613_());
		assertEquals(0, player.f_36079_);
		assertTrue(player.chat.isEmpty());
		assertTrue(level.sounds.isEmpty());
		// With no berry, no talk happens, so the stored state is still 0.
		assertEquals(0, state());

		// The berry is taken by item type from the first slot holding one, not from the hand.
		ItemStack first = new ItemStack(Items.f_42780_, 3);
		player.m_150109_().f_35974_.set(0, first);
		// The selected slot is 4, so the hand stack is a different stack from the one in slot 0.
		player.m_150109_().f_35977_ = 4;
		ItemStack held = new ItemStack(Items.f_42780_, 3);
		hold(held);
		player.useItemOn(pos, Direction.UP);
		// Slot 0 drops from 3 to 2 while the held stack stays at 3.
		assertEquals(2, first.m_41613_());
		assertEquals(3, held.m_41613_());
	}

	@Test
	void tranklerAnswersGlowstoneByTimeOfDayTradesRedstoneForAFirecrackerAndChatsOtherwise() {
		BlockPos pos = placePlush(VortexDungeonsModItems.PLUSH_TOY_TRANKLER.get(), 0);
		ItemStack glowstone = new ItemStack(Items.f_42525_, 4);
		hold(glowstone);
		// At the starting time of day, the fox refuses the glowstone, and after the time is set to
		// 13000 it accepts.
		player.useItemOn(pos, Direction.UP);
		server.execute(() -> level.m_8615_(13000));
		player.useItemOn(pos, Direction.UP);
		assertEquals(List.of(TRANKLER + "glow_deny", TRANKLER + "glow_on"), player.chat);
		// Neither glowstone answer consumes glowstone or gives f_36079_.
		assertEquals(4, glowstone.m_41613_());
		assertEquals(0, player.f_36079_);
		assertEquals(List.of("minecraft:entity.fox.sniff", "minecraft:entity.fox.sniff"), player.soundsHeard);
		assertEquals(2, level.particles.stream().filter(p -> p.type().equals("smoke") && p.count() == 8).count());

		ItemStack redstone = new ItemStack(Items.f_42451_, 3);
		hold(redstone);
		player.useItemOn(pos, Direction.UP);
		// One redstone of 3 buys exactly one firecracker.
		assertEquals(2, redstone.m_41613_());
		assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == VortexDungeonsModItems.FIRECRACKER.get()).mapToInt(ItemStack::m_41613_).sum());
		assertEquals(TRANKLER + "redstone", player.chat.get(2));
		assertEquals("minecraft:entity.experience_orb.pickup", player.soundsHeard.get(2));

		// Anything else: the fox talks, saying the line of the state it rolled.
		hold(new ItemStack(Items.f_42572_));
		player.useItemOn(pos, Direction.UP);
		// The line's ending is the rolled state as an integer, so state 2.0 gives "…interact.2".
		assertEquals(TRANKLER + (int) state(), player.chat.get(3));
		assertEquals("minecraft:entity.fox.ambient", player.soundsHeard.get(3));
	}

	@Test
	void yshFedSweetBerriesBecomesTheFurryFoxFacingTheSameWay() {
		// Looking west (yaw 90), the player places the plush facing back east.
		BlockPos pos = placePlush(VortexDungeonsModItems.PLUSH_TOY_YSH.get(), 90);
		assertEquals(Direction.EAST, level.m_8055_(pos).m_61143_(HorizontalDirectionalBlock.f_54117_));
		ItemStack berries = new ItemStack(Items.f_42780_, 3);
		hold(berries);
		player.useItemOn(pos, Direction.UP);

		BlockState fox = level.m_8055_(pos);
		assertSame(VortexDungeonsModBlocks.PLUSH_TOY_FURRY_FOX.get(), fox.m_60734_());
		// The new block keeps the EAST facing of the plush it replaced.
		assertEquals(Direction.EAST, fox.m_61143_(HorizontalDirectionalBlock.f_54117_));
		assertEquals(2, berries.m_41613_());
		// A single smoke burst of 16 at the block's corner coordinates, unlike the centred burst
		// of the berry plush.
		assertEquals(List.of(new ServerLevel.Particle("smoke", 2, 64, 0, 16, 0.5, 0.5, 0.5, 1)), level.particles);
		assertEquals(List.of("minecraft:entity.panda.sneeze"), player.soundsHeard);
		assertEquals(0, player.f_36079_);
		assertTrue(player.chat.isEmpty());
	}
}
