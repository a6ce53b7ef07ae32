// Stand-in for the Minecraft host: a level on the server, ticked with the server. Particles sent
// to clients are kept in a plain list.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	public final List<Particle> particles = new ArrayList<>();

	public record Particle(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	/** Each structure template placed in this level: its id and where (also when it had nothing to place). */
	public final List<Placement> placements = new ArrayList<>();

	public record Placement(String template, BlockPos pos) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path dataDir) {
		super(dimension);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataDir);
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public StructureTemplateManager m_215082_() {
		return server.m_236738_();
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(type.toString(), x, y, z, count, dx, dy, dz, speed));
		// Returns m_6907_().size() with no range check; the game counts only the nearby players it
		// sent the particles to.
		return m_6907_().size();
	}

	/** Ticks each entity, then lets the blocks each entity overlaps act on it. */
	public void tick() {
		for (Entity entity : entities) {
			if (entity.m_213877_() || entity.m_9236_() != this)
				continue;
			entity.m_8119_();
			if (entity.m_213877_() || entity.m_9236_() != this)
				continue;
			// The box is not pulled in, so an edge on a block line reaches the next block: x 0.7
			// with width 0.6 ends at 1.0, block 1; the game first pulls each edge in by 1.0E-7.
			double half = entity.m_20205_() / 2;
			BlockPos min = BlockPos.m_274561_(entity.m_20185_() - half, entity.m_20186_(), entity.m_20189_() - half);
			BlockPos max = BlockPos.m_274561_(entity.m_20185_() + half, entity.m_20186_() + entity.m_20206_(), entity.m_20189_() + half);
			for (int x = min.m_123341_(); x <= max.m_123341_(); x++)
				for (int y = min.m_123342_(); y <= max.m_123342_(); y++)
					for (int z = min.m_123343_(); z <= max.m_123343_(); z++) {
						BlockPos pos = new BlockPos(x, y, z);
						BlockState state = m_8055_(pos);
						if (!state.m_60795_())
							state.m_60682_(this, pos, entity);
					}
		}
	}

	@Override
	public String toString() {
		return "ServerLevel[" + m_46472_().m_135782_() + "]";
	}
}
