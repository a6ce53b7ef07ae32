package net.mc.tr.vortexdungeons;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Starts a singleplayer game in the stand-in host: the mod loaded as Forge loads it, and a world. */
final class TestGame {
	private TestGame() {
	}

	static MinecraftServer start() {
		try {
			// A new temporary world folder per start, so no saved data passes between tests.
			return start(Files.createTempDirectory("world"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static MinecraftServer start(Path world) {
		// Loaded as on a client, so client-side registration also runs.
		ModLoader.load(Dist.CLIENT);
		return new MinecraftServer(world);
	}
}
