// Stand-in for the Minecraft host: a player on the server. What reaches the player's screen and
// speakers is kept in plain lists (chat, action bar, sounds heard).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();
	public final List<String> soundsHeard = new ArrayList<>();
	/** Each stopsound that reached the player: the source name or "*", then " <sound id>" if one was named. */
	public final List<String> soundsStopped = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) level;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		(actionBar ? this.actionBar : chat).add(message.getString());
	}

	/**
	 * Fires no Forge game-mode event here, so nothing can cancel the change.
	 */
	public boolean m_143403_(GameType gameType) {
		return f_8941_.m_143473_(gameType);
	}

	/** Moves the player to a position in a level; a new level fires PlayerChangedDimensionEvent. */
	public void m_8999_(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
		m_146922_(yRot);
		m_146926_(xRot);
		if (destination == level) {
			f_8906_.m_9774_(x, y, z, yRot, xRot);
			return;
		}
		ResourceKey<Level> from = level.m_46472_();
		super.m_5489_(destination);
		m_6021_(x, y, z);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, destination.m_46472_()));
	}

	/** The player right-clicks a face of a block with the main hand. */
	public InteractionResult useItemOn(BlockPos pos, Direction face) {
		return f_8924_.submit(() -> f_8941_.m_7179_(this, level, m_21205_(), InteractionHand.MAIN_HAND, BlockHitResult.onFace(pos, face)));
	}

	/** The player right-clicks the air with the main hand. */
	public InteractionResult useItem() {
		return f_8924_.submit(() -> f_8941_.m_6261_(this, level, m_21205_(), InteractionHand.MAIN_HAND));
	}

	/**
	 * Keeps the coordinates and never returns null, unlike Minecraft's portal placement.
	 */
	@Override
	public Entity m_5489_(ServerLevel destination) {
		m_8999_(destination, m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
		return this;
	}
}
