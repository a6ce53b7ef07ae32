// Stand-in for the Minecraft host: a player's connection; teleports move the player.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	private String disconnectReason;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_6021_(x, y, z);
		player.m_146922_(yRot);
		player.m_146926_(xRot);
	}

	public void m_9942_(Component reason) {
		disconnectReason = reason.getString();
		// Removes the player now; the game waits for the connection to close.
		player.f_8924_.m_6846_().remove(player);
	}

	public String disconnectReason() {
		return disconnectReason;
	}
}
