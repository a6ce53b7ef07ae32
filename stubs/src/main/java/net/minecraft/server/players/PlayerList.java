// Stand-in for the Minecraft host: the players on the server. Each player's capability data is
// saved with the world under playerdata/ and read back when the player joins again.
package net.minecraft.server.players;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final Path playerData;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	public final List<String> broadcasts = new ArrayList<>();

	public PlayerList(MinecraftServer server, Path playerData) {
		this.server = server;
		this.playerData = playerData;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11259_(UUID id) {
		return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
	}

	public ServerPlayer m_11255_(String name) {
		// Names must match exactly here, where the game's lookup ignores case.
		return players.stream().filter(p -> p.m_36316_().getName().equals(name)).findFirst().orElse(null);
	}

	/** A player joins the overworld (offline-mode id from the name), with its saved data. */
	public ServerPlayer join(String name) {
		return server.submit(() -> placeNewPlayer(name));
	}

	private ServerPlayer placeNewPlayer(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerLevel overworld = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, overworld, profile);
		Path file = playerData.resolve(profile.getId() + ".dat");
		try {
			if (Files.exists(file))
				player.deserializeCaps(TagParser.m_129359_(Files.readString(file, StandardCharsets.UTF_8)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Every joining or respawning player starts at 0.5, 64, 0.5 in the overworld, not at the
		// world spawn or a saved position.
		player.m_6034_(0.5, 64, 0.5);
		overworld.m_7967_(player);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The player respawns as a new player object that takes over the old one's data. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		remove(old);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_36316_());
		player.m_6034_(0.5, 64, 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		server.m_129783_().m_7967_(player);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void remove(ServerPlayer player) {
		save(player);
		players.remove(player);
		player.m_9236_().removeEntity(player);
	}

	public void m_240416_(Component message, boolean overlay) {
		broadcasts.add(message.getString());
		for (ServerPlayer player : players)
			player.m_5661_(message, overlay);
	}

	public void saveAll() {
		players.forEach(this::save);
	}

	private void save(ServerPlayer player) {
		try {
			Files.createDirectories(playerData);
			// Writes only the capability data as SNBT text, where the game writes the whole player
			// as compressed binary NBT.
			Files.writeString(playerData.resolve(player.m_20148_() + ".dat"), player.serializeCaps().toString(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
