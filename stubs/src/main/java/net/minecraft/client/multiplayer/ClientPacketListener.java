// Stand-in for the Minecraft client host: the client's connection. The client of a singleplayer
// game shares the process with the integrated server, so player info is read from the server's players.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	/** getPlayerInfo: the entry of an online player, or null. */
	public PlayerInfo m_104949_(UUID id) {
		MinecraftServer server = MinecraftServer.current();
		if (server == null || id == null)
			return null;
		ServerPlayer player = server.m_6846_().m_11259_(id);
		return player == null ? null : new PlayerInfo(id, player);
	}
}
