/*
 * Places a vortex toy box, opens it with an empty hand and follows it over two ticks. The click
 * removes the block at once and records one level event 2001 for it. After one tick nothing has
 * been given yet. After the second tick the inventory holds a single plush from the
 * vortex_dungeons:plushie item tag, whose name appears in the only action bar message.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/** Opening the vortex toy box. */
class ToyBoxTest {
	@Test
	void openingTheBoxBreaksItAndTwoTicksLaterGivesAPlushFromTheTagNamedInTheActionBar() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.m_6846_().join("Opener");
		BlockPos box = Placing.onFloor(player, VortexDungeonsModItems.VORTEX_TOY_BOX.get(), new BlockPos(2, 63, 0));
		// The box is confirmed placed before it is opened, so an empty spot afterwards is caused
		// by the click.
		assertEquals(VortexDungeonsModBlocks.VORTEX_TOY_BOX.get(), level.m_8055_(box).m_60734_());

		// An empty main hand, so the click opens the box instead of using an item on it.
		player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		player.useItemOn(box, Direction.UP);
		assertTrue(level.m_8055_(box).m_60795_());
		assertEquals(List.of(new Level.LevelEvent(2001, box, Block.m_49956_(VortexDungeonsModBlocks.VORTEX_TOY_BOX.get().m_49966_()))), level.levelEvents);

		// After one tick there is still no action bar text and no stack in the inventory list.
		server.tick(1);
		assertTrue(player.actionBar.isEmpty());
		assertTrue(player.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
		server.tick(1);
		List<ItemStack> given = player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).toList();
		assertEquals(1, given.size());
		ItemStack plush = given.get(0);
		assertEquals(1, plush.m_41613_());
		// The item must be in the plushie tag; the stack's text is used as the failure message.
		assertTrue(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("vortex_dungeons:plushie"))).contains(plush.m_41720_()), plush.toString());
		// The action bar line is the opening key with the plush's name appended directly, followed
		// by "§r!".
		assertEquals(List.of("plush.vortex_dungeons.vortex_box.open" + plush.m_41611_().getString() + "§r!"), player.actionBar);
		assertTrue(player.chat.isEmpty());
		server.stop();
	}
}
