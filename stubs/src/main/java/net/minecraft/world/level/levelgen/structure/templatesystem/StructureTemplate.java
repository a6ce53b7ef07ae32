// Stand-in for the Minecraft host: a structure template, read from the vanilla structure file
// format ("size", "palette" or "palettes", "blocks"; entities are not kept). Placing one sets its
// blocks and records the placement on the level.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
	private final ResourceLocation id;
	private final BlockPos size;
	private final List<List<BlockState>> palettes;
	private final List<BlockInfo> blocks;

	private record BlockInfo(BlockPos pos, int state) {
	}

	/** An empty template, as the game makes for an id that has no file. */
	public StructureTemplate() {
		this(null);
	}

	StructureTemplate(ResourceLocation id) {
		this(id, new BlockPos(0, 0, 0), List.of(), List.of());
	}

	private StructureTemplate(ResourceLocation id, BlockPos size, List<List<BlockState>> palettes, List<BlockInfo> blocks) {
		this.id = id;
		this.size = size;
		this.palettes = palettes;
		this.blocks = blocks;
	}

	/** Reads a template from the root compound of a structure file. */
	static StructureTemplate read(ResourceLocation id, Map<String, Object> root) {
		List<?> sizeList = list(root.get("size"));
		BlockPos size = sizeList.size() == 3 ? pos(sizeList) : new BlockPos(0, 0, 0);
		List<List<BlockState>> palettes = new ArrayList<>();
		if (root.containsKey("palettes")) {
			for (Object palette : list(root.get("palettes")))
				palettes.add(palette(list(palette)));
		} else if (root.containsKey("palette")) {
			palettes.add(palette(list(root.get("palette"))));
		}
		List<BlockInfo> blocks = new ArrayList<>();
		for (Object entry : list(root.get("blocks"))) {
			if (entry instanceof Map<?, ?> block && block.get("state") instanceof Number state && list(block.get("pos")).size() == 3)
				blocks.add(new BlockInfo(pos(list(block.get("pos"))), state.intValue()));
		}
		return new StructureTemplate(id, size, palettes, blocks);
	}

	private static List<?> list(Object value) {
		return value instanceof List<?> list ? list : List.of();
	}

	private static BlockPos pos(List<?> xyz) {
		return new BlockPos(((Number) xyz.get(0)).intValue(), ((Number) xyz.get(1)).intValue(), ((Number) xyz.get(2)).intValue());
	}

	private static List<BlockState> palette(List<?> entries) {
		List<BlockState> states = new ArrayList<>();
		for (Object entry : entries)
			states.add(entry instanceof Map<?, ?> map ? state(map) : Blocks.f_50016_.m_49966_());
		return states;
	}

	/** A palette entry {Name, Properties}; a block that is not registered reads as air, as in the game. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState state(Map<?, ?> entry) {
		Block block = entry.get("Name") instanceof String name ? ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name)) : null;
		if (block == null)
			return Blocks.f_50016_.m_49966_();
		BlockState state = block.m_49966_();
		if (entry.get("Properties") instanceof Map<?, ?> properties) {
			for (Map.Entry<?, ?> property : properties.entrySet()) {
				Property<?> known = block.m_49965_().m_61081_(String.valueOf(property.getKey()));
				if (known == null)
					continue;
				for (Comparable<?> value : known.m_6908_()) {
					String name = value instanceof StringRepresentable named ? named.m_7912_() : String.valueOf(value);
					if (name.equals(property.getValue())) {
						state = state.m_61124_((Property) known, (Comparable) value);
						break;
					}
				}
			}
		}
		return state;
	}

	/**
	 * Sets the template's blocks at pos plus each block's place in the template (turned by the
	 * settings' mirror and rotation about the template's origin). Every call is recorded on the
	 * level; like the game, it returns false for a template with nothing to place.
	 */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		ServerLevel serverLevel = level.m_6018_();
		serverLevel.placements.add(new ServerLevel.Placement(String.valueOf(id), pos));
		if (palettes.isEmpty() || blocks.isEmpty() || size.m_123341_() < 1 || size.m_123342_() < 1 || size.m_123343_() < 1)
			return false;
		// Drawn from the given random; the game draws from the settings' random or one seeded by
		// the position.
		List<BlockState> palette = palettes.size() == 1 ? palettes.get(0) : palettes.get(random.m_188503_(palettes.size()));
		for (BlockInfo block : blocks) {
			if (block.state() < 0 || block.state() >= palette.size())
				continue;
			BlockPos at = transform(block.pos(), settings.m_74401_(), settings.m_74404_());
			// States are set as stored; the game also mirrors and rotates each one and loads its
			// block entity data.
			level.m_7731_(pos.m_7918_(at.m_123341_(), at.m_123342_(), at.m_123343_()), palette.get(block.state()), flags);
		}
		return true;
	}

	private static BlockPos transform(BlockPos pos, Mirror mirror, Rotation rotation) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		if (mirror == Mirror.LEFT_RIGHT)
			z = -z;
		else if (mirror == Mirror.FRONT_BACK)
			x = -x;
		return switch (rotation) {
			case CLOCKWISE_90 -> new BlockPos(-z, y, x);
			case CLOCKWISE_180 -> new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90 -> new BlockPos(z, y, -x);
			default -> new BlockPos(x, y, z);
		};
	}
}
