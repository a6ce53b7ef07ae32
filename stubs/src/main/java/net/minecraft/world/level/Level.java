// Stand-in for the Minecraft host: a level holding blocks, block entities and entities. What a
// person would see or hear in it (sounds, level events, explosions) is kept in plain lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new CopyOnWriteArrayList<>();
	private long dayTime = 1000;
	public final List<Sound> sounds = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public record Sound(String id, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	public record LevelEvent(int id, BlockPos pos, int data) {
	}

	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		// Always reports a server level here, so client-only paths never run.
		return false;
	}

	public boolean m_46461_() {
		// Day is judged from the time of day alone, while the game checks the dimension's fixed
		// time and sky darkness.
		return dayTime % 24000 < 13000;
	}

	public void m_8615_(long dayTime) {
		this.dayTime = dayTime;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Sets a block; a block entity comes and goes with the block that carries it. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and no neighbours are updated, unlike the game's setBlock.
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null && old.m_60734_() == state.m_60734_()) {
			blockEntity.m_155250_(state);
		} else {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock block) {
				blockEntity = block.m_142194_(pos, state);
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}

	public Map<BlockPos, BlockState> blocks() {
		return blocks;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	/** Plays a sound that the players within its range hear (all but the one given). */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound == null)
			return;
		double x = pos.m_123341_() + 0.5, y = pos.m_123342_() + 0.5, z = pos.m_123343_() + 0.5;
		sounds.add(new Sound(sound.toString(), source, x, y, z, volume, pitch));
		double range = 16.0 * Math.max(volume, 1.0f);
		for (Player player : m_6907_()) {
			double dx = player.m_20185_() - x, dy = player.m_20186_() - y, dz = player.m_20189_() - z;
			if (player != except && player instanceof ServerPlayer serverPlayer && dx * dx + dy * dy + dz * dz <= range * range)
				serverPlayer.soundsHeard.add(sound.toString());
		}
	}

	/** Plays a sound only on this client; a server has no speakers. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// Only recorded; unlike the game, no blocks break and no entities are hurt.
		Explosion explosion = new Explosion(x, y, z, radius, interaction);
		explosions.add(explosion);
		return explosion;
	}

	@Override
	public void m_5898_(Player player, int eventId, BlockPos pos, int data) {
		// Only recorded here, while the game's server level sends the event to nearby players.
		levelEvents.add(new LevelEvent(eventId, pos, data));
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
