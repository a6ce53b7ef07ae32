/*
 * Keeps two sets of mod state and mirrors them from server to client. The first is world-wide
 * flags and offsets, stored as saved data. The second is per-player values, attached to each
 * Player as a capability. Handlers on the mod bus register the two sync messages and the
 * capability type. Handlers on the default bus send a player their values and the world data at
 * login, resend the values on respawn, and copy them across when a player is cloned. Each message
 * carries its payload as one compound tag, and its handler queues the update to the client state
 * through enqueueWork.
 */
package net.mc.tr.vortexdungeons.network;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

/**
 * Listens on the mod bus, so it receives the setup and capability-registration events; the nested
 * subscriber classes have no bus argument and so listen on the default bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VortexDungeonsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with four things: its class, its static buffer writer, its
		// constructor that reads from a FriendlyByteBuf, and its handler. That is why both message
		// classes have that constructor and that static method.
		VortexDungeonsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		VortexDungeonsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as the capability type that PLAYER_VARIABLES_CAPABILITY stands
		// for.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when the player's level returns false from m_5776_(). It sends the player
			// their own values and then the whole MapVariables from get. If the capability is
			// absent, orElse syncs a fresh default PlayerVariables instead. The cast to
			// ServerPlayer relies on this branch only being reached for server players.
			if (!event.getEntity().m_9236_().m_5776_()) {
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
				VortexDungeonsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			// A respawn resends only the player's own values; the map data is sent at login and by
			// syncData.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The new player object gets a new provider with default values, so every field has to
			// be copied from the old one. A field left out below resets to its default on each
			// clone. If either object lacks the capability, orElse hands back a throwaway instance
			// and the copy has no effect.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			clone.PlushToyRandomState = original.PlushToyRandomState;
			clone.PMGAmmoCounter = original.PMGAmmoCounter;
			clone.TempPlushHolder = original.TempPlushHolder;
			clone.TranklERPlushDestroyed = original.TranklERPlushDestroyed;
			clone.yShPlushDestroyed = original.yShPlushDestroyed;
			clone.JungleBossfightWarn = original.JungleBossfightWarn;
			clone.HellBossfightWarn = original.HellBossfightWarn;
		}
	}

	/**
	 * World-wide state: fourteen flags, twelve offsets in Hell, Ocean, Summer and Winter X/Y/Z
	 * groups, and one string. Each is saved under the tag key spelled like its field.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The storage key used by get. Under a different name, get would find no stored data and
		 * start again from defaults.
		 */
		public static final String DATA_NAME = "vortex_dungeons_mapvars";
		public boolean ClockBlueKey = false;
		public boolean HellBossfightStarted = false;
		public boolean HellLoaded = false;
		public boolean HellPassageUnlocked = false;
		public boolean JungleBossDown = false;
		public boolean JungleBossfightStarted = false;
		public boolean JungleLoaded = false;
		public boolean OceanBossInvulnerable = false;
		public boolean OceanBossStarted = false;
		public boolean OceanLoaded = false;
		public boolean WinterBossStarted = false;
		public boolean WinterLoaded = false;
		public boolean WinterPassageUnlocked = false;
		public boolean WinterSecondStage = false;
		public double HellXOffset = 0;
		public double HellYOffset = 0;
		public double HellZOffset = 0;
		public double OceanXOffset = 0;
		public double OceanYOffset = 0;
		public double OceanZOffset = 0;
		public double SummerXOffset = 0;
		public double SummerYOffset = 0;
		public double SummerZOffset = 0;
		public double WinterXOffset = 0;
		public double WinterYOffset = 0;
		public double WinterZOffset = 0;
		public String OneTimePlayerTargetForKick = "";

		/**
		 * Builds a default instance and overwrites it from the tag. Both the saved-data loader in
		 * get and the network decoder use it, so a stored tag and a synced tag are read the same
		 * way.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reassigns every field, so a read replaces the whole state. Each key here must match the
		 * key m_7176_ writes for the same field, or that value comes back wrong after a save or
		 * sync.
		 */
		public void read(CompoundTag nbt) {
			ClockBlueKey = nbt.m_128471_("ClockBlueKey");
			HellBossfightStarted = nbt.m_128471_("HellBossfightStarted");
			HellLoaded = nbt.m_128471_("HellLoaded");
			HellPassageUnlocked = nbt.m_128471_("HellPassageUnlocked");
			JungleBossDown = nbt.m_128471_("JungleBossDown");
			JungleBossfightStarted = nbt.m_128471_("JungleBossfightStarted");
			JungleLoaded = nbt.m_128471_("JungleLoaded");
			OceanBossInvulnerable = nbt.m_128471_("OceanBossInvulnerable");
			OceanBossStarted = nbt.m_128471_("OceanBossStarted");
			OceanLoaded = nbt.m_128471_("OceanLoaded");
			WinterBossStarted = nbt.m_128471_("WinterBossStarted");
			WinterLoaded = nbt.m_128471_("WinterLoaded");
			WinterPassageUnlocked = nbt.m_128471_("WinterPassageUnlocked");
			WinterSecondStage = nbt.m_128471_("WinterSecondStage");
			HellXOffset = nbt.m_128459_("HellXOffset");
			HellYOffset = nbt.m_128459_("HellYOffset");
			HellZOffset = nbt.m_128459_("HellZOffset");
			OceanXOffset = nbt.m_128459_("OceanXOffset");
			OceanYOffset = nbt.m_128459_("OceanYOffset");
			OceanZOffset = nbt.m_128459_("OceanZOffset");
			SummerXOffset = nbt.m_128459_("SummerXOffset");
			SummerYOffset = nbt.m_128459_("SummerYOffset");
			SummerZOffset = nbt.m_128459_("SummerZOffset");
			WinterXOffset = nbt.m_128459_("WinterXOffset");
			WinterYOffset = nbt.m_128459_("WinterYOffset");
			WinterZOffset = nbt.m_128459_("WinterZOffset");
			OneTimePlayerTargetForKick = nbt.m_128461_("OneTimePlayerTargetForKick");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("ClockBlueKey", ClockBlueKey);
			nbt.m_128379_("HellBossfightStarted", HellBossfightStarted);
			nbt.m_128379_("HellLoaded", HellLoaded);
			nbt.m_128379_("HellPassageUnlocked", HellPassageUnlocked);
			nbt.m_128379_("JungleBossDown", JungleBossDown);
			nbt.m_128379_("JungleBossfightStarted", JungleBossfightStarted);
			nbt.m_128379_("JungleLoaded", JungleLoaded);
			nbt.m_128379_("OceanBossInvulnerable", OceanBossInvulnerable);
			nbt.m_128379_("OceanBossStarted", OceanBossStarted);
			nbt.m_128379_("OceanLoaded", OceanLoaded);
			nbt.m_128379_("WinterBossStarted", WinterBossStarted);
			nbt.m_128379_("WinterLoaded", WinterLoaded);
			nbt.m_128379_("WinterPassageUnlocked", WinterPassageUnlocked);
			nbt.m_128379_("WinterSecondStage", WinterSecondStage);
			nbt.m_128347_("HellXOffset", HellXOffset);
			nbt.m_128347_("HellYOffset", HellYOffset);
			nbt.m_128347_("HellZOffset", HellZOffset);
			nbt.m_128347_("OceanXOffset", OceanXOffset);
			nbt.m_128347_("OceanYOffset", OceanYOffset);
			nbt.m_128347_("OceanZOffset", OceanZOffset);
			nbt.m_128347_("SummerXOffset", SummerXOffset);
			nbt.m_128347_("SummerYOffset", SummerYOffset);
			nbt.m_128347_("SummerZOffset", SummerZOffset);
			nbt.m_128347_("WinterXOffset", WinterXOffset);
			nbt.m_128347_("WinterYOffset", WinterYOffset);
			nbt.m_128347_("WinterZOffset", WinterZOffset);
			nbt.m_128359_("OneTimePlayerTargetForKick", OneTimePlayerTargetForKick);
			return nbt;
		}

		/**
		 * Call after changing any field. It always calls m_77762_(). Only when world is a Level
		 * whose m_5776_() is false does it also send the whole state to all players. Called with
		 * any other accessor, the clients keep their old copy.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				VortexDungeonsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * What get returns for any world that is not a ServerLevelAccessor. It starts at defaults
		 * and is replaced whole by each SavedDataSyncMessage. Being static, it is shared by every
		 * such world in the process.
		 */
		static MapVariables clientSide = new MapVariables();

		// One instance for the whole map, kept in the overworld's data storage; a client reads its synced copy.
		public static MapVariables get(LevelAccessor world) {
			// The chain always ends at the Level.f_46428_ level, so passing any dungeon level
			// gives the same instance that the tests edit through get(hell). The storage call is
			// handed load for a stored tag and MapVariables::new for a fresh one, keyed by
			// DATA_NAME.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a whole MapVariables; there is no message for a single field, so each sync sends all
	 * of them.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Serialises through the same m_7176_ used for saving, into a new tag, so the stored
			// object is not altered.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The static reference is replaced, not copied into. A MapVariables that client code
			// fetched from get before this message keeps the old values.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the capability, under the vortex_dungeons:player_variables
			// key.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("vortex_dungeons", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup yields the same playerVariables object, so changes made through
		 * getCapability are the ones serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Gives the instance only when asked for PLAYER_VARIABLES_CAPABILITY and an empty
			// optional for any other capability; side is ignored.
			return PLAYER_VARIABLES_CAPABILITY.orEmpty(cap, instance);
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values: two doubles, one ItemStack and four flags. A new field needs matching
	 * lines in writeNBT, readNBT, clonePlayer and PlayerVariablesSyncMessage.handler, or it is
	 * lost on save, clone or sync.
	 */
	public static class PlayerVariables {
		public double PlushToyRandomState = 0;
		public double PMGAmmoCounter = 0;
		public ItemStack TempPlushHolder = ItemStack.f_41583_;
		public boolean TranklERPlushDestroyed = false;
		public boolean yShPlushDestroyed = false;
		public boolean JungleBossfightWarn = false;
		public boolean HellBossfightWarn = false;

		/**
		 * Sends only to that same player, and only when entity is a ServerPlayer; for any other
		 * entity it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				VortexDungeonsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("PlushToyRandomState", PlushToyRandomState);
			nbt.m_128347_("PMGAmmoCounter", PMGAmmoCounter);
			// The stack is written as a nested compound, and readNBT rebuilds it from that same
			// key.
			nbt.m_128365_("TempPlushHolder", TempPlushHolder.m_41739_(new CompoundTag()));
			nbt.m_128379_("TranklERPlushDestroyed", TranklERPlushDestroyed);
			nbt.m_128379_("yShPlushDestroyed", yShPlushDestroyed);
			nbt.m_128379_("JungleBossfightWarn", JungleBossfightWarn);
			nbt.m_128379_("HellBossfightWarn", HellBossfightWarn);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes the tag is a CompoundTag, as writeNBT always produces; any other tag type
			// throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			PlushToyRandomState = nbt.m_128459_("PlushToyRandomState");
			PMGAmmoCounter = nbt.m_128459_("PMGAmmoCounter");
			TempPlushHolder = ItemStack.m_41712_(nbt.m_128469_("TempPlushHolder"));
			TranklERPlushDestroyed = nbt.m_128471_("TranklERPlushDestroyed");
			yShPlushDestroyed = nbt.m_128471_("yShPlushDestroyed");
			JungleBossfightWarn = nbt.m_128471_("JungleBossfightWarn");
			HellBossfightWarn = nbt.m_128471_("HellBossfightWarn");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes into a new PlayerVariables that no player owns; the handler then copies its
			// fields onto the client player's own instance.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// writeNBT is declared to return Tag, but it always builds a CompoundTag, so this cast
			// holds.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If Minecraft.m_91087_().f_91074_ is null when the queued work runs, the values
				// are dropped, not kept for later.
				if (Minecraft.m_91087_().f_91074_ != null) {
					// Fields are copied into the instance the provider holds rather than replacing
					// it, because the provider's LazyOptional always returns that same object.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.PlushToyRandomState = message.data.PlushToyRandomState;
					variables.PMGAmmoCounter = message.data.PMGAmmoCounter;
					variables.TempPlushHolder = message.data.TempPlushHolder;
					variables.TranklERPlushDestroyed = message.data.TranklERPlushDestroyed;
					variables.yShPlushDestroyed = message.data.yShPlushDestroyed;
					variables.JungleBossfightWarn = message.data.JungleBossfightWarn;
					variables.HellBossfightWarn = message.data.HellBossfightWarn;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
