/*
 * Registers two creative-mode tabs in the vortex_dungeons namespace through one deferred register.
 * Each tab is built by a supplier that sets a translated title, an icon stack and a callback that
 * fills the tab with entries. The callbacks read registry objects from VortexDungeonsModItems and
 * VortexDungeonsModBlocks, so those entries must already be registered when a tab is filled. The
 * second tab is placed after the first by referring to the first tab's id.
 */
package net.mc.tr.vortexdungeons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class VortexDungeonsModTabs {
	/**
	 * The namespace string becomes the first half of each tab id, so the ids read
	 * vortex_dungeons:vortex_dungeons_selector and vortex_dungeons:vortex_plushies_selector.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "vortex_dungeons");
	/**
	 * Main tab. The builder chain runs inside the supplier, so the title, icon supplier and fill
	 * callback are only made when the register builds the tab. The icon supplier reads
	 * AUTUMN_BOSS_EXECUTOR only when the icon is requested, after blocks exist. m_257652_ ends the
	 * chain and yields the tab.
	 */
	public static final RegistryObject<CreativeModeTab> VORTEX_DUNGEONS_SELECTOR = REGISTRY.register("vortex_dungeons_selector",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.vortex_dungeons.vortex_dungeons_selector")).m_257737_(() -> new ItemStack(VortexDungeonsModBlocks.AUTUMN_BOSS_EXECUTOR.get())).m_257501_((parameters, tabData) -> {
				// The callback ignores its first argument and sends every entry through tabData,
				// in the order of these calls, starting with the five key items.
				tabData.m_246326_(VortexDungeonsModItems.KEY_JUNGLE.get());
				tabData.m_246326_(VortexDungeonsModItems.KEY_SUMMER_HELL.get());
				tabData.m_246326_(VortexDungeonsModItems.KEY_OCEAN.get());
				tabData.m_246326_(VortexDungeonsModItems.KEY_WINTER.get());
				tabData.m_246326_(VortexDungeonsModItems.KEY_EMPTY.get());
				// Block entries begin here. Each of the twelve block lines, up to ICE_BARRIER,
				// resolves its block with get() and passes the result of its m_5456_ call to
				// tabData, not the block itself.
				tabData.m_246326_(VortexDungeonsModBlocks.SUMMER_HELLHOUND_EXECUTOR.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.SPRING_BOSS_EXECUTOR.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.AUTUMN_BOSS_EXECUTOR.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.WINTER_BOSS_EXECUTOR.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.DENSE_FOG.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.SOLID_DENSE_FOG.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.HELL_SCAB.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.ANCIENT_DECORATION.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.DRAIN.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.COOLED_MAGMA.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.FROST_STONE.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.ICE_BARRIER.get().m_5456_());
				// From here on the entries are plain items again, added without going through
				// a block.
				tabData.m_246326_(VortexDungeonsModItems.ICE_BUSTER_PLACER.get());
				tabData.m_246326_(VortexDungeonsModItems.ROLLBACK_WATCH.get());
				tabData.m_246326_(VortexDungeonsModItems.THREE_DOLLAR_BILL.get());
				tabData.m_246326_(VortexDungeonsModItems.STRAW_HELMET.get());
				tabData.m_246326_(VortexDungeonsModItems.MAID_COSTUME_HELMET.get());
				tabData.m_246326_(VortexDungeonsModItems.MAID_COSTUME_CHESTPLATE.get());
				tabData.m_246326_(VortexDungeonsModItems.MAID_COSTUME_LEGGINGS.get());
				tabData.m_246326_(VortexDungeonsModItems.FOX_MAID_COSTUME_HELMET.get());
				tabData.m_246326_(VortexDungeonsModItems.FOX_MAID_COSTUME_CHESTPLATE.get());
				tabData.m_246326_(VortexDungeonsModItems.FOXO_GEAR_HELMET.get());
				tabData.m_246326_(VortexDungeonsModItems.FOXO_GEAR_CHESTPLATE.get());
				// The five kinetic gun entries sit together so they appear side by side; moving a
				// line moves the item within the tab.
				tabData.m_246326_(VortexDungeonsModItems.KINETIC_GUN.get());
				tabData.m_246326_(VortexDungeonsModItems.KINETIC_ACTUAL_GUN.get());
				tabData.m_246326_(VortexDungeonsModItems.KINETIC_GUN_CLIP.get());
				tabData.m_246326_(VortexDungeonsModItems.KINETIC_GUN_PARTS_1.get());
				tabData.m_246326_(VortexDungeonsModItems.KINETIC_GUN_PARTS_2.get());
				tabData.m_246326_(VortexDungeonsModItems.SPECIAL_TOOL.get());
				tabData.m_246326_(VortexDungeonsModItems.FIRECRACKER.get());
				tabData.m_246326_(VortexDungeonsModItems.MUSIC_DISCCOOLOST.get());
				tabData.m_246326_(VortexDungeonsModItems.MUSIC_DISC_DECAY.get());
				// The two spawn eggs close the list, after the music discs.
				tabData.m_246326_(VortexDungeonsModItems.TEST_DRONE_SPAWN_EGG.get());
				tabData.m_246326_(VortexDungeonsModItems.OCEAN_HEART_SPAWN_EGG.get());
			}).m_257652_());
	/**
	 * Plush tab, built the same way with PLUSH_TOY_TRANKLER as its icon. Its chain also calls
	 * withTabsBefore with the main tab's id, which places this tab after the main one. getId()
	 * gives the id without the main tab having been built.
	 */
	public static final RegistryObject<CreativeModeTab> VORTEX_PLUSHIES_SELECTOR = REGISTRY.register("vortex_plushies_selector",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.vortex_dungeons.vortex_plushies_selector")).m_257737_(() -> new ItemStack(VortexDungeonsModBlocks.PLUSH_TOY_TRANKLER.get())).m_257501_((parameters, tabData) -> {
				// Opens with the toy box, the shredder and two material items ahead of the plush
				// blocks. Plain items go in directly, while blocks go through m_5456_ as in the
				// first tab.
				tabData.m_246326_(VortexDungeonsModBlocks.VORTEX_TOY_BOX.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.SHREDDER.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModItems.SINTEPON.get());
				tabData.m_246326_(VortexDungeonsModItems.CLOTH_MATERIAL.get());
				// From PLUSH_TOY_NONE to the end every entry is a plush block, so new plush toys
				// belong in this run to keep them grouped.
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_NONE.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_TRANKLER.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_YSH.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_KRUPTOR_71.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SHADOW_KING.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_HRUMER.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_YOY_KLIMEGM.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_ZENCRY.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_RAVEN.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_NORD_ACT.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_GEMES_FOXES.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_FAORUM.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_ARISA.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_RIKI_LOTIEV.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_MED_NIK_0.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SAMUEL_MORSCH.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_IMPERIAL_TOAZTER.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_DR_LOPTR.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SIGMARIUS.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SLAVAVAS.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_AKEN.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_IENUMERABLE.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_HAZMAT_BOOZER.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_STTCVOID.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_WENTORY.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_HOLLOW_HORIZON.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_VEI_TR.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_FTR.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_ALAZI.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SALAMANDRA.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_MISHA_1225.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_KIRILLA_39.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SAI_TOUJOU.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_MAXIMISCHE.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_LLIRIK_342.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_KOMINANT_123.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_VORTIANSKI.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_ZERO_HUK.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_UNHOLY_KITTY.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_PELEMESHEK.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_PHILIAN_73.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SHHENU.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_GOOD_SHAM.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_KKIRKA.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_VOLCHARA.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_STRON_90BLUE.get().m_5456_());
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_SHJHORUU.get().m_5456_());
				// Last plush entry; the ordering call and the build follow right after the
				// callback closes.
				tabData.m_246326_(VortexDungeonsModBlocks.PLUSH_TOY_BATYCH.get().m_5456_());
			}).withTabsBefore(VORTEX_DUNGEONS_SELECTOR.getId()).m_257652_());
}
