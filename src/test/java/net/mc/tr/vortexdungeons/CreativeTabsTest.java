/*
 * After a test game starts and stops, checks the mod's two creative tabs. It covers their registry
 * order, that the plush tab comes after the main tab, the plush tab's title key and icon, chosen
 * entries of each tab by position, and that the plush tab's items from index 4 onward are exactly
 * the vortex_dungeons:plushie item tag.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModTabs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** The two creative tabs. */
class CreativeTabsTest {
	private static List<String> ids(CreativeModeTab tab) {
		// Item ids in the order buildContents returns the stacks.
		return tab.buildContents().stream().map(ItemStack::m_41720_).map(item -> ForgeRegistries.ITEMS.getKey(item).toString()).toList();
	}

	@Test
	void bothTabsAreRegisteredInOrderAndListTheirEntriesInOrder() {
		TestGame.start().stop();
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
		CreativeModeTab dungeons = VortexDungeonsModTabs.VORTEX_DUNGEONS_SELECTOR.get();
		CreativeModeTab plushies = VortexDungeonsModTabs.VORTEX_PLUSHIES_SELECTOR.get();
		// Only tabs in the vortex_dungeons namespace are kept, so other tabs in the registry do
		// not affect the order checked.
		assertEquals(List.of(dungeons, plushies), tabs.getValues().stream().filter(t -> tabs.getKey(t).m_135827_().equals("vortex_dungeons")).toList());
		assertEquals(List.of(new ResourceLocation("vortex_dungeons:vortex_dungeons_selector")), plushies.tabsBefore());
		assertEquals("item_group.vortex_dungeons.vortex_plushies_selector", plushies.m_40786_().getString());
		assertEquals("vortex_dungeons:plush_toy_person_01", ForgeRegistries.ITEMS.getKey(plushies.m_40787_().m_41720_()).toString());

		List<String> main = ids(dungeons);
		assertEquals(39, main.size());
		assertEquals("vortex_dungeons:key_jungle", main.get(0));
		assertEquals("vortex_dungeons:summer_hellhound_executor", main.get(5));
		assertEquals("vortex_dungeons:ice_buster_placer", main.get(17));
		assertEquals("vortex_dungeons:ocean_heart_spawn_egg", main.get(38));

		List<String> plush = ids(plushies);
		assertEquals(52, plush.size());
		assertEquals(List.of("vortex_dungeons:vortex_toy_box", "vortex_dungeons:shredder", "vortex_dungeons:sintepon", "vortex_dungeons:cloth_material", "vortex_dungeons:plush_toy_person_33"), plush.subList(0, 5));
		assertEquals("vortex_dungeons:plush_toy_person_49", plush.get(51));
		// The plushes of the tab are what the toy box draws from and the shredder accepts.
		List<Item> tagged = ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("vortex_dungeons:plushie"))).values();
		assertEquals(48, tagged.size());
		// Entries 4 to 51 are 48 items, the same count as the tag. The first four are the toy box,
		// shredder, sintepon and cloth material, which are not in the tag. The sets are compared,
		// so their order does not matter.
		assertEquals(Set.copyOf(plushies.buildContents().subList(4, 52).stream().map(ItemStack::m_41720_).toList()), Set.copyOf(tagged));
	}
}
