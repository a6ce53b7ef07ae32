/*
 * Declares the mod's sound events and queues each one for Forge's sound-event registry in the
 * vortex_dungeons namespace. Every field follows one pattern: REGISTRY records a name and a
 * supplier, and the supplier later builds a SoundEvent whose ResourceLocation repeats that
 * namespace and name. Nothing is created when the class loads. The suppliers run only once
 * REGISTRY has been attached to the mod event bus and the registry event fires. After that, the
 * returned RegistryObject handles give access to the finished events.
 */
package net.mc.tr.vortexdungeons.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state is static and final, and it is set up in declaration order when the class first loads.
 */
public class VortexDungeonsModSounds {
	/**
	 * The namespace given here prefixes every id registered through REGISTRY. It has to equal the
	 * namespace each supplier passes to ResourceLocation; otherwise a sound's own location and its
	 * registry id would differ.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"vortex_dungeons");
	/**
	 * At class load, register only stores the name and the supplier. Calling get() on this handle
	 * before the registry event has run throws, so the handle must not be read during static
	 * initialization elsewhere.
	 */
	public static final RegistryObject<SoundEvent> SUMMERHELL_DIMENSION_AMBIENT = REGISTRY.register(
			"summerhell_dimension_ambient",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "summerhell_dimension_ambient")));
	/**
	 * For example, this entry ends up with the id vortex_dungeons:faorum_awaking. The client looks
	 * for a faorum_awaking key in the namespace's sounds.json to find the audio; without that key
	 * the event exists but plays nothing.
	 */
	public static final RegistryObject<SoundEvent> FAORUM_AWAKING = REGISTRY.register("faorum_awaking",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "faorum_awaking")));
	public static final RegistryObject<SoundEvent> AKENYT_SPRING_MUS = REGISTRY.register("akenyt_spring_mus",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "akenyt_spring_mus")));
	public static final RegistryObject<SoundEvent> AKENYT_SPRING_MUS_BOSS = REGISTRY.register("akenyt_spring_mus_boss",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "akenyt_spring_mus_boss")));
	public static final RegistryObject<SoundEvent> FAORUM_SUMMERHELL_MUS = REGISTRY.register("faorum_summerhell_mus",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "faorum_summerhell_mus")));
	public static final RegistryObject<SoundEvent> SUMMER_DUNGEON_AMBIENT = REGISTRY.register(
			"summer_dungeon_ambient",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "summer_dungeon_ambient")));
	public static final RegistryObject<SoundEvent> ICU_DRONE_IDLE = REGISTRY.register("icu_drone_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "icu_drone_idle")));
	public static final RegistryObject<SoundEvent> ICU_DRONE_DAMAGE = REGISTRY.register("icu_drone_damage",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "icu_drone_damage")));
	public static final RegistryObject<SoundEvent> ICU_DRONE_EXPL = REGISTRY.register("icu_drone_expl",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "icu_drone_expl")));
	public static final RegistryObject<SoundEvent> CROW_IDLE = REGISTRY.register("crow_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "crow_idle")));
	/**
	 * Registering a name that this DeferredRegister already holds throws, so each new entry needs
	 * a fresh name string.
	 */
	public static final RegistryObject<SoundEvent> CROW_HURT = REGISTRY.register("crow_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "crow_hurt")));
	public static final RegistryObject<SoundEvent> OWL_HURT = REGISTRY.register("owl_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "owl_hurt")));
	public static final RegistryObject<SoundEvent> OWL_IDLE = REGISTRY.register("owl_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "owl_idle")));
	public static final RegistryObject<SoundEvent> PC_SIGNAL = REGISTRY.register("pc_signal",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "pc_signal")));
	public static final RegistryObject<SoundEvent> PC_WARN = REGISTRY.register("pc_warn",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "pc_warn")));
	public static final RegistryObject<SoundEvent> CARDBOARD_BOX_IMPACT = REGISTRY.register("cardboard_box_impact",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "cardboard_box_impact")));
	public static final RegistryObject<SoundEvent> CARDBOARD_BOX_STEP = REGISTRY.register("cardboard_box_step",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "cardboard_box_step")));
	public static final RegistryObject<SoundEvent> CARDBOARD_BOX_BREAK = REGISTRY.register("cardboard_box_break",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "cardboard_box_break")));
	/**
	 * register takes a supplier, so the SoundEvent is constructed when Forge fills the registry
	 * rather than when this class loads.
	 */
	public static final RegistryObject<SoundEvent> AKEN_ITEM = REGISTRY.register("aken_item",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "aken_item")));
	public static final RegistryObject<SoundEvent> AKEN_DISTRUCT = REGISTRY.register("aken_distruct",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "aken_distruct")));
	public static final RegistryObject<SoundEvent> SPIKE_FIRE = REGISTRY.register("spike_fire",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "spike_fire")));
	public static final RegistryObject<SoundEvent> SPIKE_RELOAD = REGISTRY.register("spike_reload",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "spike_reload")));
	public static final RegistryObject<SoundEvent> AKENYT_AUTUMN_MUS = REGISTRY.register("akenyt_autumn_mus",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "akenyt_autumn_mus")));
	public static final RegistryObject<SoundEvent> WINTER_D_UNDERGROUND_AMB = REGISTRY.register(
			"winter_d_underground_amb",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "winter_d_underground_amb")));
	public static final RegistryObject<SoundEvent> REVERIECASTLE_MAST_BOSS = REGISTRY.register(
			"reveriecastle_mast_boss",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "reveriecastle_mast_boss")));
	/**
	 * The Java field name is only a handle and can be renamed freely. Changing the string id
	 * instead changes the key that sounds.json and any lookup by id must use.
	 */
	public static final RegistryObject<SoundEvent> TRANK_PLACEHOLDER_BOSSM = REGISTRY.register(
			"trank_placeholder_bossm",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "trank_placeholder_bossm")));
	public static final RegistryObject<SoundEvent> DEEPBEACON_HURT = REGISTRY.register("deepbeacon_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "deepbeacon_hurt")));
	public static final RegistryObject<SoundEvent> REVERIECASTLE_MAST_MUS1A = REGISTRY.register(
			"reveriecastle_mast_mus1a",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "reveriecastle_mast_mus1a")));
	public static final RegistryObject<SoundEvent> REVERIECASTLE_MAST_MUS2A = REGISTRY.register(
			"reveriecastle_mast_mus2a",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "reveriecastle_mast_mus2a")));
	public static final RegistryObject<SoundEvent> VORTEX_BOSS_SPAWN = REGISTRY.register("vortex_boss_spawn",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "vortex_boss_spawn")));
	public static final RegistryObject<SoundEvent> VORTEX_BOSS_END = REGISTRY.register("vortex_boss_end",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "vortex_boss_end")));
	/**
	 * ResourceLocation paths allow only lowercase letters, digits, underscore, hyphen, dot and
	 * slash. The doubled underscore here is therefore valid and is kept as written, while an
	 * uppercase letter would make the supplier throw when it runs.
	 */
	public static final RegistryObject<SoundEvent> RECORD_AKEN_YT__COOL_OST = REGISTRY.register(
			"record_aken_yt__cool_ost",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "record_aken_yt__cool_ost")));
	public static final RegistryObject<SoundEvent> RECORD_TR_DECAY_M = REGISTRY.register("record_tr_decay_m",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "record_tr_decay_m")));
	public static final RegistryObject<SoundEvent> SPIKE_EMPTY = REGISTRY.register("spike_empty",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "spike_empty")));
	public static final RegistryObject<SoundEvent> VT_SHREDDER_DO = REGISTRY.register("vt_shredder_do",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "vt_shredder_do")));
	public static final RegistryObject<SoundEvent> ROLLBACK_WINDUP = REGISTRY.register("rollback_windup",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "rollback_windup")));
	public static final RegistryObject<SoundEvent> ZENCRY_MUHEHEHE = REGISTRY.register("zencry_muhehehe",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "zencry_muhehehe")));
	public static final RegistryObject<SoundEvent> ZENCRY_EEHH = REGISTRY.register("zencry_eehh",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "zencry_eehh")));
	/**
	 * Short names are still namespaced: this one becomes vortex_dungeons:burp, so it cannot clash
	 * with a sound that has the same path in another namespace.
	 */
	public static final RegistryObject<SoundEvent> BURP = REGISTRY.register("burp",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "burp")));
	public static final RegistryObject<SoundEvent> ICEMELTER_STEAM_BIG = REGISTRY.register("icemelter_steam_big",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "icemelter_steam_big")));
	public static final RegistryObject<SoundEvent> VR_ICEMELTER_STEAM_SMALL = REGISTRY.register(
			"vr_icemelter_steam_small",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "vr_icemelter_steam_small")));
	public static final RegistryObject<SoundEvent> ICEMELTER_BUTTON = REGISTRY.register("icemelter_button",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "icemelter_button")));
	public static final RegistryObject<SoundEvent> ICEMELTER_DEPLOY = REGISTRY.register("icemelter_deploy",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "icemelter_deploy")));
	public static final RegistryObject<SoundEvent> ICEMELTER_SIGNAL = REGISTRY.register("icemelter_signal",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "icemelter_signal")));
	public static final RegistryObject<SoundEvent> NECOARC_YAPP = REGISTRY.register("necoarc_yapp",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "necoarc_yapp")));
	/**
	 * New entries can go anywhere in the class in this same form. Declaration order only sets the
	 * order in which register is called; each id comes solely from its name string.
	 */
	public static final RegistryObject<SoundEvent> NECOARC_DEATH = REGISTRY.register("necoarc_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("vortex_dungeons", "necoarc_death")));
}
