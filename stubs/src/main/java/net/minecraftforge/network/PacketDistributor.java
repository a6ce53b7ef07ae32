// Stand-in for the Forge host: who a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	/**
	 * The argument is always a ServerPlayer supplier whatever T is, unlike Forge, where with takes
	 * a Supplier of T.
	 */
	public PacketTarget with(Supplier<ServerPlayer> player) {
		return new PacketTarget(() -> List.of(player.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> MinecraftServer.current() == null ? List.of() : MinecraftServer.current().m_6846_().m_11314_());
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayer>> receivers;

		PacketTarget(Supplier<List<ServerPlayer>> receivers) {
			this.receivers = receivers;
		}

		public Supplier<List<ServerPlayer>> receivers() {
			return receivers;
		}
	}
}
