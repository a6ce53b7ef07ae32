// Stand-in for the Minecraft host: an integrated server with one level per dimension (the
// overworld plus each data/<ns>/dimension/<name>.json on the classpath), ticked on request. Its
// work (ticks, players joining, the actions players take) runs on its own server thread.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.ClasspathScanner;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Commands commands = new Commands();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private int tickCount;
	private Thread serverThread;
	private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
		serverThread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		serverThread.setDaemon(true);
		return serverThread;
	});

	public MinecraftServer(Path worldDir) {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, worldDir.resolve("data")));
		for (String file : ClasspathScanner.list("data/")) {
			String[] parts = file.split("/");
			if (parts.length == 4 && parts[2].equals("dimension") && parts[3].endsWith(".json")) {
				ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
				ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
				levels.put(key, new ServerLevel(this, key, worldDir.resolve("dimensions").resolve(parts[1]).resolve(id.m_135815_()).resolve("data")));
			}
		}
		this.playerList = new PlayerList(this, worldDir.resolve("playerdata"));
		VillagerTrades.buildWandererTrades();
		current = this;
	}

	/** The running server of this process, or null. */
	public static MinecraftServer current() {
		return current;
	}

	public Commands m_129892_() {
		return commands;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public StructureTemplateManager m_236738_() {
		return structureManager;
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Collection<ServerLevel> m_129785_() {
		return levels.values();
	}

	public int m_129921_() {
		return tickCount;
	}

	/** Runs work on the server thread and waits for its result. */
	public <T> T submit(Supplier<T> work) {
		// Blocks until the work is done, unlike Minecraft's submit, which returns a
		// CompletableFuture at once.
		if (Thread.currentThread() == serverThread)
			return work.get();
		try {
			return executor.submit(work::get).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		}
	}

	public void execute(Runnable work) {
		submit(() -> {
			work.run();
			return null;
		});
	}

	/** One server tick: the start event, every level, then the end event. */
	public void m_5705_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		// The count rises after the levels tick, so the levels see the old value. Minecraft raises
		// it before ticking them.
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void tick(int ticks) {
		execute(() -> {
			for (int i = 0; i < ticks; i++)
				m_5705_();
		});
	}

	/** Saves each level's data and each player's, as the game does when the world is saved. */
	public void saveAll() {
		for (ServerLevel level : levels.values())
			level.m_8895_().m_78151_();
		playerList.saveAll();
	}

	/** Saves and shuts the server down. */
	public void stop() {
		execute(this::saveAll);
		executor.shutdown();
		if (current == this)
			current = null;
	}
}
