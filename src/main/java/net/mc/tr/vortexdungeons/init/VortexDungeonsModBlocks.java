/*
 * Declares every block of the mod as an entry in one Forge deferred register under the
 * vortex_dungeons namespace, pairing a registry path with a supplier that builds the block. The
 * suppliers run only when the register is processed during the block registry event, not when this
 * class loads. Other init code reads entries through get(): the block entity type builder pulls
 * the four portal entries from here. That works because Forge registers blocks before block entity
 * types. All state is static and final, and no method is declared.
 */
package net.mc.tr.vortexdungeons.init;

import net.mc.tr.vortexdungeons.block.AncientDecorationBlock;
import net.mc.tr.vortexdungeons.block.AutumnBossExecutorBlock;
import net.mc.tr.vortexdungeons.block.CooledMagmaBlock;
import net.mc.tr.vortexdungeons.block.DarknessBlock;
import net.mc.tr.vortexdungeons.block.DenseFogBlock;
import net.mc.tr.vortexdungeons.block.DrainBlock;
import net.mc.tr.vortexdungeons.block.FrostStoneBlock;
import net.mc.tr.vortexdungeons.block.HellScabBlock;
import net.mc.tr.vortexdungeons.block.IceBarrierBlock;
import net.mc.tr.vortexdungeons.block.IceBusterBlock;
import net.mc.tr.vortexdungeons.block.InfiniteWhiteBlock;
import net.mc.tr.vortexdungeons.block.PlushToyAkenBlock;
import net.mc.tr.vortexdungeons.block.PlushToyAlaziBlock;
import net.mc.tr.vortexdungeons.block.PlushToyArisaBlock;
import net.mc.tr.vortexdungeons.block.PlushToyBatychBlock;
import net.mc.tr.vortexdungeons.block.PlushToyDrLoptrBlock;
import net.mc.tr.vortexdungeons.block.PlushToyFaorumBlock;
import net.mc.tr.vortexdungeons.block.PlushToyFtrBlock;
import net.mc.tr.vortexdungeons.block.PlushToyFurryFoxBlock;
import net.mc.tr.vortexdungeons.block.PlushToyGemesFoxesBlock;
import net.mc.tr.vortexdungeons.block.PlushToyGoodShamBlock;
import net.mc.tr.vortexdungeons.block.PlushToyHazmatBoozerBlock;
import net.mc.tr.vortexdungeons.block.PlushToyHollowHorizonBlock;
import net.mc.tr.vortexdungeons.block.PlushToyHrumerBlock;
import net.mc.tr.vortexdungeons.block.PlushToyIenumerableBlock;
import net.mc.tr.vortexdungeons.block.PlushToyImperialToazterBlock;
import net.mc.tr.vortexdungeons.block.PlushToyKirilla39Block;
import net.mc.tr.vortexdungeons.block.PlushToyKkirkaBlock;
import net.mc.tr.vortexdungeons.block.PlushToyKominant123Block;
import net.mc.tr.vortexdungeons.block.PlushToyKruptor71Block;
import net.mc.tr.vortexdungeons.block.PlushToyLlirik342Block;
import net.mc.tr.vortexdungeons.block.PlushToyMaximischeBlock;
import net.mc.tr.vortexdungeons.block.PlushToyMedNik0Block;
import net.mc.tr.vortexdungeons.block.PlushToyMisha1225Block;
import net.mc.tr.vortexdungeons.block.PlushToyNonameBlock;
import net.mc.tr.vortexdungeons.block.PlushToyNoneBlock;
import net.mc.tr.vortexdungeons.block.PlushToyNordActBlock;
import net.mc.tr.vortexdungeons.block.PlushToyPelemeshekBlock;
import net.mc.tr.vortexdungeons.block.PlushToyPhilian73Block;
import net.mc.tr.vortexdungeons.block.PlushToyRavenBlock;
import net.mc.tr.vortexdungeons.block.PlushToyRikiLotievBlock;
import net.mc.tr.vortexdungeons.block.PlushToySaiToujouBlock;
import net.mc.tr.vortexdungeons.block.PlushToySalamandraBlock;
import net.mc.tr.vortexdungeons.block.PlushToySamuelMorschBlock;
import net.mc.tr.vortexdungeons.block.PlushToyShadowKingBlock;
import net.mc.tr.vortexdungeons.block.PlushToyShhenuBlock;
import net.mc.tr.vortexdungeons.block.PlushToyShjhoruuBlock;
import net.mc.tr.vortexdungeons.block.PlushToySigmariusBlock;
import net.mc.tr.vortexdungeons.block.PlushToySlavavasBlock;
import net.mc.tr.vortexdungeons.block.PlushToyStron90blueBlock;
import net.mc.tr.vortexdungeons.block.PlushToySttcvoidBlock;
import net.mc.tr.vortexdungeons.block.PlushToyTranklerBlock;
import net.mc.tr.vortexdungeons.block.PlushToyUnholyKittyBlock;
import net.mc.tr.vortexdungeons.block.PlushToyVeiTrBlock;
import net.mc.tr.vortexdungeons.block.PlushToyVolcharaBlock;
import net.mc.tr.vortexdungeons.block.PlushToyVortianskiBlock;
import net.mc.tr.vortexdungeons.block.PlushToyWentoryBlock;
import net.mc.tr.vortexdungeons.block.PlushToyYshBlock;
import net.mc.tr.vortexdungeons.block.PlushToyZencryBlock;
import net.mc.tr.vortexdungeons.block.PlushToyZeroHukBlock;
import net.mc.tr.vortexdungeons.block.PlushYoyKlimegmBlock;
import net.mc.tr.vortexdungeons.block.PortalAutumnOceanBlock;
import net.mc.tr.vortexdungeons.block.PortalSpringBlock;
import net.mc.tr.vortexdungeons.block.PortalSummerHellBlock;
import net.mc.tr.vortexdungeons.block.PortalWinterPathBlock;
import net.mc.tr.vortexdungeons.block.ShredderBlock;
import net.mc.tr.vortexdungeons.block.SolidDenseFogBlock;
import net.mc.tr.vortexdungeons.block.SpringBossExecutorBlock;
import net.mc.tr.vortexdungeons.block.SummerHellhoundExecutorBlock;
import net.mc.tr.vortexdungeons.block.VortexToyBoxBlock;
import net.mc.tr.vortexdungeons.block.WinterBossExecutorBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry handles, so code reaches blocks through the fields and never through
 * an instance.
 */
public
class VortexDungeonsModBlocks
{
	/**
	 * Collects the block entries for the vortex_dungeons namespace, but adds nothing to the game
	 * until this DeferredRegister is attached to the mod event bus through its register(IEventBus)
	 * method during mod construction. Calling get() on any entry before the block registry event
	 * has run fails because the value is not yet present.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "vortex_dungeons");
	
	/**
	 * Each entry's path string, not its field name, becomes the game identifier, so
	 * "portal_summer_hell" yields vortex_dungeons:portal_summer_hell. Renaming a field only
	 * touches source, while changing a path changes the saved block id and the names under which
	 * block state, model and loot files are looked up. The plush entries use numbered paths
	 * running from 01 to 50 that don't follow their field names. Paths must stay unique within the
	 * namespace, since DeferredRegister rejects a second registration of the same name.
	 */
	public static final RegistryObject<Block>
		PORTAL_SUMMER_HELL = REGISTRY.register("portal_summer_hell", () -> new PortalSummerHellBlock()),
		DENSE_FOG = REGISTRY.register("dense_fog", () -> new DenseFogBlock()),
		SOLID_DENSE_FOG = REGISTRY.register("solid_dense_fog", () -> new SolidDenseFogBlock()),
		HELL_SCAB = REGISTRY.register("hell_scab", () -> new HellScabBlock()),
		SUMMER_HELLHOUND_EXECUTOR = REGISTRY.register("summer_hellhound_executor", () -> new SummerHellhoundExecutorBlock()),
		SPRING_BOSS_EXECUTOR = REGISTRY.register("spring_boss_executor", () -> new SpringBossExecutorBlock()),
		ANCIENT_DECORATION = REGISTRY.register("ancient_decoration", () -> new AncientDecorationBlock()),
		PORTAL_SPRING = REGISTRY.register("portal_spring", () -> new PortalSpringBlock()),
		PLUSH_TOY_TRANKLER = REGISTRY.register("plush_toy_person_01", () -> new PlushToyTranklerBlock()),
		PLUSH_TOY_YSH = REGISTRY.register("plush_toy_person_02", () -> new PlushToyYshBlock()),
		PLUSH_TOY_KRUPTOR_71 = REGISTRY.register("plush_toy_person_03", () -> new PlushToyKruptor71Block()),
		PLUSH_TOY_SHADOW_KING = REGISTRY.register("plush_toy_person_04", () -> new PlushToyShadowKingBlock()),
		PLUSH_TOY_HRUMER = REGISTRY.register("plush_toy_person_05", () -> new PlushToyHrumerBlock()),
		PLUSH_YOY_KLIMEGM = REGISTRY.register("plush_yoy_person_06", () -> new PlushYoyKlimegmBlock()),
		PLUSH_TOY_ZENCRY = REGISTRY.register("plush_toy_person_07", () -> new PlushToyZencryBlock()),
		PLUSH_TOY_RAVEN = REGISTRY.register("plush_toy_person_08", () -> new PlushToyRavenBlock()),
		PLUSH_TOY_NORD_ACT = REGISTRY.register("plush_toy_person_09", () -> new PlushToyNordActBlock()),
		PLUSH_TOY_FURRY_FOX = REGISTRY.register("plush_toy_person_10", () -> new PlushToyFurryFoxBlock()),
		PLUSH_TOY_GEMES_FOXES = REGISTRY.register("plush_toy_person_11", () -> new PlushToyGemesFoxesBlock()),
		PLUSH_TOY_FAORUM = REGISTRY.register("plush_toy_person_12", () -> new PlushToyFaorumBlock()),
		PLUSH_TOY_ARISA = REGISTRY.register("plush_toy_person_13", () -> new PlushToyArisaBlock()),
		PLUSH_TOY_RIKI_LOTIEV = REGISTRY.register("plush_toy_person_14", () -> new PlushToyRikiLotievBlock()),
		PLUSH_TOY_MED_NIK_0 = REGISTRY.register("plush_toy_person_15", () -> new PlushToyMedNik0Block()),
		PLUSH_TOY_SAMUEL_MORSCH = REGISTRY.register("plush_toy_person_16", () -> new PlushToySamuelMorschBlock()),
		PLUSH_TOY_IMPERIAL_TOAZTER = REGISTRY.register("plush_toy_person_17", () -> new PlushToyImperialToazterBlock()),
		PLUSH_TOY_DR_LOPTR = REGISTRY.register("plush_toy_person_18", () -> new PlushToyDrLoptrBlock()),
		PLUSH_TOY_SIGMARIUS = REGISTRY.register("plush_toy_person_19", () -> new PlushToySigmariusBlock()),
		PLUSH_TOY_SLAVAVAS = REGISTRY.register("plush_toy_person_20", () -> new PlushToySlavavasBlock()),
		VORTEX_TOY_BOX = REGISTRY.register("vortex_toy_box", () -> new VortexToyBoxBlock()),
		PLUSH_TOY_AKEN = REGISTRY.register("plush_toy_person_21", () -> new PlushToyAkenBlock()),
		PORTAL_AUTUMN_OCEAN = REGISTRY.register("portal_autumn_ocean", () -> new PortalAutumnOceanBlock()),
		DRAIN = REGISTRY.register("drain", () -> new DrainBlock()),
		PLUSH_TOY_IENUMERABLE = REGISTRY.register("plush_toy_person_22", () -> new PlushToyIenumerableBlock()),
		PLUSH_TOY_STTCVOID = REGISTRY.register("plush_toy_person_23", () -> new PlushToySttcvoidBlock()),
		PLUSH_TOY_WENTORY = REGISTRY.register("plush_toy_person_24", () -> new PlushToyWentoryBlock()),
		PORTAL_WINTER_PATH = REGISTRY.register("portal_winter_path", () -> new PortalWinterPathBlock()),
		FROST_STONE = REGISTRY.register("frost_stone", () -> new FrostStoneBlock()),
		PLUSH_TOY_NONAME = REGISTRY.register("plush_toy_person_25", () -> new PlushToyNonameBlock()),
		AUTUMN_BOSS_EXECUTOR = REGISTRY.register("autumn_boss_executor", () -> new AutumnBossExecutorBlock()),
		COOLED_MAGMA = REGISTRY.register("cooled_magma", () -> new CooledMagmaBlock()),
		PLUSH_TOY_HOLLOW_HORIZON = REGISTRY.register("plush_toy_person_26", () -> new PlushToyHollowHorizonBlock()),
		PLUSH_TOY_VEI_TR = REGISTRY.register("plush_toy_person_27", () -> new PlushToyVeiTrBlock()),
		WINTER_BOSS_EXECUTOR = REGISTRY.register("winter_boss_executor", () -> new WinterBossExecutorBlock()),
		INFINITE_WHITE = REGISTRY.register("infinite_white", () -> new InfiniteWhiteBlock()),
		DARKNESS = REGISTRY.register("darkness", () -> new DarknessBlock()),
		PLUSH_TOY_FTR = REGISTRY.register("plush_toy_person_28", () -> new PlushToyFtrBlock()),
		PLUSH_TOY_ALAZI = REGISTRY.register("plush_toy_person_29", () -> new PlushToyAlaziBlock()),
		PLUSH_TOY_SALAMANDRA = REGISTRY.register("plush_toy_person_30", () -> new PlushToySalamandraBlock()),
		PLUSH_TOY_MISHA_1225 = REGISTRY.register("plush_toy_person_31", () -> new PlushToyMisha1225Block()),
		PLUSH_TOY_KIRILLA_39 = REGISTRY.register("plush_toy_person_32", () -> new PlushToyKirilla39Block()),
		SHREDDER = REGISTRY.register("shredder", () -> new ShredderBlock()),
		PLUSH_TOY_NONE = REGISTRY.register("plush_toy_person_33", () -> new PlushToyNoneBlock()),
		PLUSH_TOY_SAI_TOUJOU = REGISTRY.register("plush_toy_person_34", () -> new PlushToySaiToujouBlock()),
		PLUSH_TOY_MAXIMISCHE = REGISTRY.register("plush_toy_person_35", () -> new PlushToyMaximischeBlock()),
		PLUSH_TOY_LLIRIK_342 = REGISTRY.register("plush_toy_person_36", () -> new PlushToyLlirik342Block()),
		PLUSH_TOY_KOMINANT_123 = REGISTRY.register("plush_toy_person_37", () -> new PlushToyKominant123Block()),
		PLUSH_TOY_VORTIANSKI = REGISTRY.register("plush_toy_person_38", () -> new PlushToyVortianskiBlock()),
		PLUSH_TOY_ZERO_HUK = REGISTRY.register("plush_toy_person_39", () -> new PlushToyZeroHukBlock()),
		PLUSH_TOY_UNHOLY_KITTY = REGISTRY.register("plush_toy_person_40", () -> new PlushToyUnholyKittyBlock()),
		PLUSH_TOY_PELEMESHEK = REGISTRY.register("plush_toy_person_41", () -> new PlushToyPelemeshekBlock()),
		ICE_BUSTER = REGISTRY.register("ice_buster", () -> new IceBusterBlock()),
		ICE_BARRIER = REGISTRY.register("ice_barrier", () -> new IceBarrierBlock()),
		PLUSH_TOY_PHILIAN_73 = REGISTRY.register("plush_toy_person_42", () -> new PlushToyPhilian73Block()),
		PLUSH_TOY_SHHENU = REGISTRY.register("plush_toy_person_43", () -> new PlushToyShhenuBlock()),
		PLUSH_TOY_GOOD_SHAM = REGISTRY.register("plush_toy_person_44", () -> new PlushToyGoodShamBlock()),
		PLUSH_TOY_KKIRKA = REGISTRY.register("plush_toy_person_45", () -> new PlushToyKkirkaBlock()),
		PLUSH_TOY_VOLCHARA = REGISTRY.register("plush_toy_person_46", () -> new PlushToyVolcharaBlock()),
		PLUSH_TOY_SHJHORUU = REGISTRY.register("plush_toy_person_47", () -> new PlushToyShjhoruuBlock()),
		PLUSH_TOY_STRON_90BLUE = REGISTRY.register("plush_toy_person_48", () -> new PlushToyStron90blueBlock()),
		PLUSH_TOY_BATYCH = REGISTRY.register("plush_toy_person_49", () -> new PlushToyBatychBlock()),
		PLUSH_TOY_HAZMAT_BOOZER = REGISTRY.register("plush_toy_person_50", () -> new PlushToyHazmatBoozerBlock());
}
