/*
 * Declares items in one deferred item register: standalone items built by their own classes, two
 * spawn eggs tied to entity types, and a block item for each block passed through the block
 * helper. Nothing here listens to events; entries exist only once REGISTRY is attached to the mod
 * event bus, and each supplier runs at that point, so no item constructor runs while this class
 * loads. Field order is the order in which registrations are queued.
 */
package net.mc.tr.vortexdungeons.init;

import net.mc.tr.vortexdungeons.item.ClothMaterialItem;
import net.mc.tr.vortexdungeons.item.FirecrackerItem;
import net.mc.tr.vortexdungeons.item.FoxMaidCostumeItem;
import net.mc.tr.vortexdungeons.item.FoxoGearItem;
import net.mc.tr.vortexdungeons.item.IceBusterPlacerItem;
import net.mc.tr.vortexdungeons.item.KeyEmptyItem;
import net.mc.tr.vortexdungeons.item.KeyJungleItem;
import net.mc.tr.vortexdungeons.item.KeyOceanItem;
import net.mc.tr.vortexdungeons.item.KeySummerHellItem;
import net.mc.tr.vortexdungeons.item.KeyWinterItem;
import net.mc.tr.vortexdungeons.item.KineticActualGunItem;
import net.mc.tr.vortexdungeons.item.KineticGunClipItem;
import net.mc.tr.vortexdungeons.item.KineticGunItem;
import net.mc.tr.vortexdungeons.item.KineticGunParts1Item;
import net.mc.tr.vortexdungeons.item.KineticGunParts2Item;
import net.mc.tr.vortexdungeons.item.MaidCostumeItem;
import net.mc.tr.vortexdungeons.item.MusicDiscDecayItem;
import net.mc.tr.vortexdungeons.item.MusicDisccoolostItem;
import net.mc.tr.vortexdungeons.item.OnetimeBattlepassItem;
import net.mc.tr.vortexdungeons.item.RollbackWatchItem;
import net.mc.tr.vortexdungeons.item.SinteponItem;
import net.mc.tr.vortexdungeons.item.SpecialToolItem;
import net.mc.tr.vortexdungeons.item.StrawItem;
import net.mc.tr.vortexdungeons.item.ThreeDollarBillItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VortexDungeonsModItems {
	/**
	 * Each register call queues a name under this namespace; queuing a name twice throws, so a
	 * block's id must not match the name of a standalone item here.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "vortex_dungeons");
	/**
	 * Each supplier creates a new item when called; the register calls it when the item registry
	 * event fires, and get() on the returned handle fails before that.
	 */
	public static final RegistryObject<Item> KEY_SUMMER_HELL = REGISTRY.register("key_summer_hell", () -> new KeySummerHellItem());
	public static final RegistryObject<Item> KEY_JUNGLE = REGISTRY.register("key_jungle", () -> new KeyJungleItem());
	public static final RegistryObject<Item> KEY_OCEAN = REGISTRY.register("key_ocean", () -> new KeyOceanItem());
	public static final RegistryObject<Item> KEY_WINTER = REGISTRY.register("key_winter", () -> new KeyWinterItem());
	/**
	 * The item is named after the block's id, not after this field; the block handle must already
	 * be non-null, which holds as long as VortexDungeonsModBlocks initializes without reading this
	 * class.
	 */
	public static final RegistryObject<Item> PORTAL_SUMMER_HELL = block(VortexDungeonsModBlocks.PORTAL_SUMMER_HELL);
	public static final RegistryObject<Item> DENSE_FOG = block(VortexDungeonsModBlocks.DENSE_FOG);
	public static final RegistryObject<Item> SOLID_DENSE_FOG = block(VortexDungeonsModBlocks.SOLID_DENSE_FOG);
	public static final RegistryObject<Item> HELL_SCAB = block(VortexDungeonsModBlocks.HELL_SCAB);
	/**
	 * Each boss executor block gets an ordinary block item, so it can be held and placed like any
	 * other block.
	 */
	public static final RegistryObject<Item> SUMMER_HELLHOUND_EXECUTOR = block(VortexDungeonsModBlocks.SUMMER_HELLHOUND_EXECUTOR);
	public static final RegistryObject<Item> SPRING_BOSS_EXECUTOR = block(VortexDungeonsModBlocks.SPRING_BOSS_EXECUTOR);
	public static final RegistryObject<Item> ANCIENT_DECORATION = block(VortexDungeonsModBlocks.ANCIENT_DECORATION);
	/**
	 * Portal blocks (spring here, plus summer hell, autumn ocean and winter path) are exposed as
	 * ordinary block items too.
	 */
	public static final RegistryObject<Item> PORTAL_SPRING = block(VortexDungeonsModBlocks.PORTAL_SPRING);
	public static final RegistryObject<Item> PLUSH_TOY_TRANKLER = block(VortexDungeonsModBlocks.PLUSH_TOY_TRANKLER);
	public static final RegistryObject<Item> PLUSH_TOY_YSH = block(VortexDungeonsModBlocks.PLUSH_TOY_YSH);
	public static final RegistryObject<Item> KEY_EMPTY = REGISTRY.register("key_empty", () -> new KeyEmptyItem());
	public static final RegistryObject<Item> ONETIME_BATTLEPASS = REGISTRY.register("onetime_battlepass", () -> new OnetimeBattlepassItem());
	public static final RegistryObject<Item> PLUSH_TOY_KRUPTOR_71 = block(VortexDungeonsModBlocks.PLUSH_TOY_KRUPTOR_71);
	public static final RegistryObject<Item> PLUSH_TOY_SHADOW_KING = block(VortexDungeonsModBlocks.PLUSH_TOY_SHADOW_KING);
	public static final RegistryObject<Item> PLUSH_TOY_HRUMER = block(VortexDungeonsModBlocks.PLUSH_TOY_HRUMER);
	/**
	 * The registry name comes from the block's id rather than from this field name, so renaming
	 * the field leaves the saved item name unchanged.
	 */
	public static final RegistryObject<Item> PLUSH_YOY_KLIMEGM = block(VortexDungeonsModBlocks.PLUSH_YOY_KLIMEGM);
	public static final RegistryObject<Item> PLUSH_TOY_ZENCRY = block(VortexDungeonsModBlocks.PLUSH_TOY_ZENCRY);
	/**
	 * The egg is given the entity RegistryObject rather than the type itself, so the type is
	 * looked up lazily; the two ints are the base and spot colours as packed ARGB, e.g. -13421773
	 * is 0xFF333333, whose low 24 bits give 0x333333.
	 */
	public static final RegistryObject<Item> TEST_DRONE_SPAWN_EGG = REGISTRY.register("test_drone_spawn_egg",
			() -> new ForgeSpawnEggItem(VortexDungeonsModEntities.TEST_DRONE, -13421773, -13312, new Item.Properties()));
	/**
	 * Standalone items such as this one take no constructor arguments here; whatever properties
	 * they have come from their own class, not from this register.
	 */
	public static final RegistryObject<Item> THREE_DOLLAR_BILL = REGISTRY.register("three_dollar_bill", () -> new ThreeDollarBillItem());
	public static final RegistryObject<Item> PLUSH_TOY_RAVEN = block(VortexDungeonsModBlocks.PLUSH_TOY_RAVEN);
	public static final RegistryObject<Item> PLUSH_TOY_NORD_ACT = block(VortexDungeonsModBlocks.PLUSH_TOY_NORD_ACT);
	public static final RegistryObject<Item> PLUSH_TOY_FURRY_FOX = block(VortexDungeonsModBlocks.PLUSH_TOY_FURRY_FOX);
	public static final RegistryObject<Item> PLUSH_TOY_GEMES_FOXES = block(VortexDungeonsModBlocks.PLUSH_TOY_GEMES_FOXES);
	public static final RegistryObject<Item> PLUSH_TOY_FAORUM = block(VortexDungeonsModBlocks.PLUSH_TOY_FAORUM);
	public static final RegistryObject<Item> PLUSH_TOY_ARISA = block(VortexDungeonsModBlocks.PLUSH_TOY_ARISA);
	public static final RegistryObject<Item> PLUSH_TOY_RIKI_LOTIEV = block(VortexDungeonsModBlocks.PLUSH_TOY_RIKI_LOTIEV);
	public static final RegistryObject<Item> PLUSH_TOY_MED_NIK_0 = block(VortexDungeonsModBlocks.PLUSH_TOY_MED_NIK_0);
	public static final RegistryObject<Item> PLUSH_TOY_SAMUEL_MORSCH = block(VortexDungeonsModBlocks.PLUSH_TOY_SAMUEL_MORSCH);
	public static final RegistryObject<Item> PLUSH_TOY_IMPERIAL_TOAZTER = block(VortexDungeonsModBlocks.PLUSH_TOY_IMPERIAL_TOAZTER);
	public static final RegistryObject<Item> PLUSH_TOY_DR_LOPTR = block(VortexDungeonsModBlocks.PLUSH_TOY_DR_LOPTR);
	public static final RegistryObject<Item> PLUSH_TOY_SIGMARIUS = block(VortexDungeonsModBlocks.PLUSH_TOY_SIGMARIUS);
	public static final RegistryObject<Item> PLUSH_TOY_SLAVAVAS = block(VortexDungeonsModBlocks.PLUSH_TOY_SLAVAVAS);
	public static final RegistryObject<Item> VORTEX_TOY_BOX = block(VortexDungeonsModBlocks.VORTEX_TOY_BOX);
	public static final RegistryObject<Item> PLUSH_TOY_AKEN = block(VortexDungeonsModBlocks.PLUSH_TOY_AKEN);
	public static final RegistryObject<Item> PORTAL_AUTUMN_OCEAN = block(VortexDungeonsModBlocks.PORTAL_AUTUMN_OCEAN);
	public static final RegistryObject<Item> DRAIN = block(VortexDungeonsModBlocks.DRAIN);
	public static final RegistryObject<Item> PLUSH_TOY_IENUMERABLE = block(VortexDungeonsModBlocks.PLUSH_TOY_IENUMERABLE);
	public static final RegistryObject<Item> PLUSH_TOY_STTCVOID = block(VortexDungeonsModBlocks.PLUSH_TOY_STTCVOID);
	public static final RegistryObject<Item> PLUSH_TOY_WENTORY = block(VortexDungeonsModBlocks.PLUSH_TOY_WENTORY);
	public static final RegistryObject<Item> PORTAL_WINTER_PATH = block(VortexDungeonsModBlocks.PORTAL_WINTER_PATH);
	public static final RegistryObject<Item> FROST_STONE = block(VortexDungeonsModBlocks.FROST_STONE);
	public static final RegistryObject<Item> PLUSH_TOY_NONAME = block(VortexDungeonsModBlocks.PLUSH_TOY_NONAME);
	/**
	 * The gun, its clip, the two part items and the actual gun each have their own class and are
	 * registered independently, with nothing in this register linking them.
	 */
	public static final RegistryObject<Item> KINETIC_GUN = REGISTRY.register("kinetic_gun", () -> new KineticGunItem());
	public static final RegistryObject<Item> KINETIC_GUN_CLIP = REGISTRY.register("kinetic_gun_clip", () -> new KineticGunClipItem());
	public static final RegistryObject<Item> AUTUMN_BOSS_EXECUTOR = block(VortexDungeonsModBlocks.AUTUMN_BOSS_EXECUTOR);
	/**
	 * Same pattern as the drone egg; -65536 is 0xFFFF0000, so the second colour's RGB part is
	 * 0xFF0000.
	 */
	public static final RegistryObject<Item> OCEAN_HEART_SPAWN_EGG = REGISTRY.register("ocean_heart_spawn_egg",
			() -> new ForgeSpawnEggItem(VortexDungeonsModEntities.OCEAN_HEART, -14417920, -65536, new Item.Properties()));
	/**
	 * Each block item refers to its block field directly, so removing the block from
	 * VortexDungeonsModBlocks makes this line fail to compile rather than fail at runtime.
	 */
	public static final RegistryObject<Item> COOLED_MAGMA = block(VortexDungeonsModBlocks.COOLED_MAGMA);
	public static final RegistryObject<Item> PLUSH_TOY_HOLLOW_HORIZON = block(VortexDungeonsModBlocks.PLUSH_TOY_HOLLOW_HORIZON);
	public static final RegistryObject<Item> PLUSH_TOY_VEI_TR = block(VortexDungeonsModBlocks.PLUSH_TOY_VEI_TR);
	public static final RegistryObject<Item> WINTER_BOSS_EXECUTOR = block(VortexDungeonsModBlocks.WINTER_BOSS_EXECUTOR);
	public static final RegistryObject<Item> INFINITE_WHITE = block(VortexDungeonsModBlocks.INFINITE_WHITE);
	public static final RegistryObject<Item> DARKNESS = block(VortexDungeonsModBlocks.DARKNESS);
	public static final RegistryObject<Item> PLUSH_TOY_FTR = block(VortexDungeonsModBlocks.PLUSH_TOY_FTR);
	public static final RegistryObject<Item> PLUSH_TOY_ALAZI = block(VortexDungeonsModBlocks.PLUSH_TOY_ALAZI);
	public static final RegistryObject<Item> PLUSH_TOY_SALAMANDRA = block(VortexDungeonsModBlocks.PLUSH_TOY_SALAMANDRA);
	public static final RegistryObject<Item> PLUSH_TOY_MISHA_1225 = block(VortexDungeonsModBlocks.PLUSH_TOY_MISHA_1225);
	/**
	 * Music discs use the same bare-supplier pattern; nothing in this register ties them to a
	 * sound.
	 */
	public static final RegistryObject<Item> MUSIC_DISCCOOLOST = REGISTRY.register("music_disccoolost", () -> new MusicDisccoolostItem());
	public static final RegistryObject<Item> PLUSH_TOY_KIRILLA_39 = block(VortexDungeonsModBlocks.PLUSH_TOY_KIRILLA_39);
	public static final RegistryObject<Item> MUSIC_DISC_DECAY = REGISTRY.register("music_disc_decay", () -> new MusicDiscDecayItem());
	public static final RegistryObject<Item> KINETIC_ACTUAL_GUN = REGISTRY.register("kinetic_actual_gun", () -> new KineticActualGunItem());
	public static final RegistryObject<Item> SPECIAL_TOOL = REGISTRY.register("special_tool", () -> new SpecialToolItem());
	/**
	 * Mixing block items and standalone items in field order changes nothing but the order in
	 * which registrations are queued.
	 */
	public static final RegistryObject<Item> SHREDDER = block(VortexDungeonsModBlocks.SHREDDER);
	public static final RegistryObject<Item> SINTEPON = REGISTRY.register("sintepon", () -> new SinteponItem());
	public static final RegistryObject<Item> ROLLBACK_WATCH = REGISTRY.register("rollback_watch", () -> new RollbackWatchItem());
	public static final RegistryObject<Item> CLOTH_MATERIAL = REGISTRY.register("cloth_material", () -> new ClothMaterialItem());
	public static final RegistryObject<Item> PLUSH_TOY_NONE = block(VortexDungeonsModBlocks.PLUSH_TOY_NONE);
	public static final RegistryObject<Item> PLUSH_TOY_SAI_TOUJOU = block(VortexDungeonsModBlocks.PLUSH_TOY_SAI_TOUJOU);
	public static final RegistryObject<Item> PLUSH_TOY_MAXIMISCHE = block(VortexDungeonsModBlocks.PLUSH_TOY_MAXIMISCHE);
	public static final RegistryObject<Item> PLUSH_TOY_LLIRIK_342 = block(VortexDungeonsModBlocks.PLUSH_TOY_LLIRIK_342);
	public static final RegistryObject<Item> PLUSH_TOY_KOMINANT_123 = block(VortexDungeonsModBlocks.PLUSH_TOY_KOMINANT_123);
	public static final RegistryObject<Item> PLUSH_TOY_VORTIANSKI = block(VortexDungeonsModBlocks.PLUSH_TOY_VORTIANSKI);
	public static final RegistryObject<Item> PLUSH_TOY_ZERO_HUK = block(VortexDungeonsModBlocks.PLUSH_TOY_ZERO_HUK);
	public static final RegistryObject<Item> PLUSH_TOY_UNHOLY_KITTY = block(VortexDungeonsModBlocks.PLUSH_TOY_UNHOLY_KITTY);
	public static final RegistryObject<Item> PLUSH_TOY_PELEMESHEK = block(VortexDungeonsModBlocks.PLUSH_TOY_PELEMESHEK);
	/**
	 * The ice buster has two entries: the block item named after the block, and a separate placer
	 * item with its own class and name, so the two do not collide.
	 */
	public static final RegistryObject<Item> ICE_BUSTER = block(VortexDungeonsModBlocks.ICE_BUSTER);
	public static final RegistryObject<Item> ICE_BUSTER_PLACER = REGISTRY.register("ice_buster_placer", () -> new IceBusterPlacerItem());
	public static final RegistryObject<Item> ICE_BARRIER = block(VortexDungeonsModBlocks.ICE_BARRIER);
	public static final RegistryObject<Item> KINETIC_GUN_PARTS_1 = REGISTRY.register("kinetic_gun_parts_1", () -> new KineticGunParts1Item());
	public static final RegistryObject<Item> KINETIC_GUN_PARTS_2 = REGISTRY.register("kinetic_gun_parts_2", () -> new KineticGunParts2Item());
	public static final RegistryObject<Item> PLUSH_TOY_PHILIAN_73 = block(VortexDungeonsModBlocks.PLUSH_TOY_PHILIAN_73);
	public static final RegistryObject<Item> PLUSH_TOY_SHHENU = block(VortexDungeonsModBlocks.PLUSH_TOY_SHHENU);
	public static final RegistryObject<Item> PLUSH_TOY_GOOD_SHAM = block(VortexDungeonsModBlocks.PLUSH_TOY_GOOD_SHAM);
	public static final RegistryObject<Item> PLUSH_TOY_KKIRKA = block(VortexDungeonsModBlocks.PLUSH_TOY_KKIRKA);
	public static final RegistryObject<Item> PLUSH_TOY_VOLCHARA = block(VortexDungeonsModBlocks.PLUSH_TOY_VOLCHARA);
	public static final RegistryObject<Item> FIRECRACKER = REGISTRY.register("firecracker", () -> new FirecrackerItem());
	/**
	 * Armor pieces are nested classes of one outer item class per set, and each piece needs its
	 * own name; sets differ in size, e.g. the foxo set registers a helmet and chestplate while the
	 * maid costume adds leggings.
	 */
	public static final RegistryObject<Item> FOXO_GEAR_HELMET = REGISTRY.register("foxo_gear_helmet", () -> new FoxoGearItem.Helmet());
	public static final RegistryObject<Item> FOXO_GEAR_CHESTPLATE = REGISTRY.register("foxo_gear_chestplate", () -> new FoxoGearItem.Chestplate());
	public static final RegistryObject<Item> MAID_COSTUME_HELMET = REGISTRY.register("maid_costume_helmet", () -> new MaidCostumeItem.Helmet());
	public static final RegistryObject<Item> MAID_COSTUME_CHESTPLATE = REGISTRY.register("maid_costume_chestplate",
			() -> new MaidCostumeItem.Chestplate());
	/**
	 * Leggings are registered only for the maid costume set; the fox maid set stops at the
	 * chestplate.
	 */
	public static final RegistryObject<Item> MAID_COSTUME_LEGGINGS = REGISTRY.register("maid_costume_leggings", () -> new MaidCostumeItem.Leggings());
	public static final RegistryObject<Item> STRAW_HELMET = REGISTRY.register("straw_helmet", () -> new StrawItem.Helmet());
	public static final RegistryObject<Item> FOX_MAID_COSTUME_HELMET = REGISTRY.register("fox_maid_costume_helmet", () -> new FoxMaidCostumeItem.Helmet());
	public static final RegistryObject<Item> FOX_MAID_COSTUME_CHESTPLATE = REGISTRY.register("fox_maid_costume_chestplate",
			() -> new FoxMaidCostumeItem.Chestplate());
	public static final RegistryObject<Item> PLUSH_TOY_SHJHORUU = block(VortexDungeonsModBlocks.PLUSH_TOY_SHJHORUU);
	public static final RegistryObject<Item> PLUSH_TOY_STRON_90BLUE = block(VortexDungeonsModBlocks.PLUSH_TOY_STRON_90BLUE);
	public static final RegistryObject<Item> PLUSH_TOY_BATYCH = block(VortexDungeonsModBlocks.PLUSH_TOY_BATYCH);
	/**
	 * A block added to VortexDungeonsModBlocks gets no block item from this register until a
	 * matching block(...) field is added here.
	 */
	public static final RegistryObject<Item> PLUSH_TOY_HAZMAT_BOOZER = block(VortexDungeonsModBlocks.PLUSH_TOY_HAZMAT_BOOZER);

	/**
	 * Builds the block item lazily: block.get() runs inside the supplier, which only executes when
	 * items are registered, after blocks exist. The name is the string m_135815_ yields from the
	 * handle's id, which getId provides before the block is built, and each block item gets a new
	 * default Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
