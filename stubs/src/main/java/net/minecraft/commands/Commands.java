// Stand-in for the Minecraft host: the server's command dispatcher. It runs the verbs the mod
// sends (fill, summon, give, kill, kick, playsound, stopsound) with the selectors @p, @a, @e,
// @s (optionally [type=<id>]), player names and player UUIDs. A command that fails (unknown
// verb or id, bad argument, no target) returns 0 and throws nothing, as with suppressed output
// in the game.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private static final int FILL_LIMIT = 32768;

	/** Runs one command line (a leading '/' is optional) and returns how many things it did. */
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			List<String> args = split(line);
			if (args.isEmpty())
				return 0;
			return switch (args.get(0)) {
				case "fill" -> fill(source, args);
				case "summon" -> summon(source, args);
				case "give" -> give(source, args);
				case "kill" -> kill(source, args);
				case "kick" -> kick(source, args);
				case "playsound" -> playsound(source, args);
				case "stopsound" -> stopsound(source, args);
				default -> 0;
			};
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** fill x1 y1 z1 x2 y2 z2 block [replace [filter]] */
	private static int fill(CommandSourceStack source, List<String> args) {
		// Only replace mode; Minecraft also takes destroy, hollow, keep and outline.
		check(args.size() == 8 || args.size() <= 10 && args.get(8).equals("replace"));
		BlockPos from = blockPos(source, args, 1), to = blockPos(source, args, 4);
		BlockState state = block(args.get(7)).m_49966_();
		Block filter = args.size() == 10 ? block(args.get(9)) : null;
		int minX = Math.min(from.m_123341_(), to.m_123341_()), maxX = Math.max(from.m_123341_(), to.m_123341_());
		int minY = Math.min(from.m_123342_(), to.m_123342_()), maxY = Math.max(from.m_123342_(), to.m_123342_());
		int minZ = Math.min(from.m_123343_(), to.m_123343_()), maxZ = Math.max(from.m_123343_(), to.m_123343_());
		check((long) (maxX - minX + 1) * (maxY - minY + 1) * (maxZ - minZ + 1) <= FILL_LIMIT);
		ServerLevel level = source.m_81372_();
		int count = 0;
		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = minZ; z <= maxZ; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					if ((filter == null || level.m_8055_(pos).m_60734_() == filter) && level.m_7731_(pos, state, 2))
						count++;
				}
		return count;
	}

	/** summon type [x y z [nbt]]; an item entity takes its stack from the nbt's Item. */
	private static int summon(CommandSourceStack source, List<String> args) {
		check(args.size() == 2 || args.size() == 5 || args.size() == 6);
		EntityType<?> type = entityType(args.get(1));
		Vec3 pos = args.size() >= 5 ? position(source, args, 2) : source.m_81371_();
		CompoundTag nbt = args.size() == 6 ? TagParser.m_129359_(args.get(5)) : new CompoundTag();
		ServerLevel level = source.m_81372_();
		Entity entity = type.m_20615_(level);
		check(entity != null);
		if (entity instanceof ItemEntity item) {
			ItemStack stack = ItemStack.m_41712_(nbt.m_128469_("Item"));
			check(!stack.m_41619_());
			item.m_32045_(stack);
		}
		entity.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		level.m_7967_(entity);
		return 1;
	}

	/** give targets item [count]: into the inventory, dropped where it does not fit. */
	private static int give(CommandSourceStack source, List<String> args) {
		check(args.size() == 3 || args.size() == 4);
		List<ServerPlayer> targets = players(source, args.get(1));
		Item item = item(args.get(2));
		int count = args.size() == 4 ? Integer.parseInt(args.get(3)) : 1;
		check(count >= 1 && count <= item.m_41459_() * 100);
		for (ServerPlayer player : targets) {
			for (int left = count; left > 0; left -= item.m_41459_())
				ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, Math.min(left, item.m_41459_())));
		}
		return targets.size();
	}

	/** kill [targets]: removes each target from its level. */
	private static int kill(CommandSourceStack source, List<String> args) {
		check(args.size() <= 2);
		List<Entity> targets = entities(source, args.size() == 2 ? args.get(1) : "@s");
		// Discards the entity without a death, unlike Minecraft's kill, which kills it so drops
		// and death handling follow.
		for (Entity entity : targets)
			entity.m_146870_();
		return targets.size();
	}

	/** kick targets [reason] */
	private static int kick(CommandSourceStack source, List<String> args) {
		check(args.size() >= 2);
		List<ServerPlayer> targets = players(source, args.get(1));
		Component reason = args.size() > 2 ? Component.m_237113_(String.join(" ", args.subList(2, args.size()))) : Component.m_237115_("multiplayer.disconnect.kicked");
		for (ServerPlayer player : targets)
			player.f_8906_.m_9942_(reason);
		return targets.size();
	}

	/** playsound sound source targets [x y z [volume [pitch [minVolume]]]]: each target hears it. */
	private static int playsound(CommandSourceStack source, List<String> args) {
		check(args.size() == 4 || args.size() >= 7 && args.size() <= 10);
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(id(args.get(1)));
		check(sound != null);
		SoundSource category = soundSource(args.get(2));
		List<ServerPlayer> targets = players(source, args.get(3));
		Vec3 pos = args.size() >= 7 ? position(source, args, 4) : source.m_81371_();
		float volume = args.size() >= 8 ? Float.parseFloat(number(args.get(7))) : 1;
		float pitch = args.size() >= 9 ? Float.parseFloat(number(args.get(8))) : 1;
		float minVolume = args.size() >= 10 ? Float.parseFloat(number(args.get(9))) : 0;
		check(volume >= 0 && pitch >= 0 && pitch <= 2 && minVolume >= 0 && minVolume <= 1);
		// minVolume is only checked; Minecraft uses it to play the sound nearer to listeners out
		// of range.
		for (ServerPlayer player : targets) {
			player.soundsHeard.add(sound.toString());
			player.m_9236_().sounds.add(new Level.Sound(sound.toString(), category, pos.f_82479_, pos.f_82480_, pos.f_82481_, volume, pitch));
		}
		return targets.size();
	}

	/** stopsound targets [source|*] [sound]: recorded on each target as "source" or "source sound". */
	private static int stopsound(CommandSourceStack source, List<String> args) {
		check(args.size() >= 2 && args.size() <= 4);
		List<ServerPlayer> targets = players(source, args.get(1));
		String stopped = args.size() < 3 || args.get(2).equals("*") ? "*" : soundSource(args.get(2)).m_12676_();
		if (args.size() == 4)
			stopped += " " + id(args.get(3));
		for (ServerPlayer player : targets)
			player.soundsStopped.add(stopped);
		return targets.size();
	}

	/** The entities a selector or player name picks; none is a failure. */
	private static List<Entity> entities(CommandSourceStack source, String arg) {
		List<Entity> found = new ArrayList<>();
		if (!arg.startsWith("@")) {
			// A UUID finds only players here; Minecraft finds any entity by UUID.
			ServerPlayer player = arg.length() == 36 ? source.m_81377_().m_6846_().m_11259_(UUID.fromString(arg)) : source.m_81377_().m_6846_().m_11255_(arg);
			if (player != null)
				found.add(player);
		} else {
			check(arg.length() >= 2);
			EntityType<?> type = null;
			if (arg.length() > 2) {
				check(arg.charAt(2) == '[' && arg.endsWith("]"));
				for (String option : arg.substring(3, arg.length() - 1).split(",")) {
					if (option.isBlank())
						continue;
					String[] keyValue = option.split("=", 2);
					check(keyValue.length == 2 && keyValue[0].strip().equals("type") && type == null);
					type = entityType(keyValue[1].strip());
				}
			}
			ServerLevel level = source.m_81372_();
			Vec3 at = source.m_81371_();
			switch (arg.charAt(1)) {
				case 'p' -> level.m_6907_().stream().filter(Entity::m_6084_).min(Comparator.comparingDouble(p -> distanceSquared(p, at))).ifPresent(found::add);
				case 'a' -> found.addAll(source.m_81377_().m_6846_().m_11314_());
				// Only the source's level; Minecraft's @e without position options searches every
				// level.
				case 'e' -> found.addAll(level.entities());
				case 's' -> {
					if (source.m_81373_() != null)
						found.add(source.m_81373_());
				}
				// @r and any other letter fail; Minecraft also has @r.
				default -> check(false);
			}
			EntityType<?> wanted = type;
			// Dead entities are dropped for every selector; Minecraft's @a still picks dead
			// players.
			found.removeIf(entity -> !entity.m_6084_() || wanted != null && entity.m_6095_() != wanted);
		}
		check(!found.isEmpty());
		return found;
	}

	/** The players a selector or name picks; a selector that picks other entities fails. */
	private static List<ServerPlayer> players(CommandSourceStack source, String arg) {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities(source, arg)) {
			check(entity instanceof ServerPlayer);
			players.add((ServerPlayer) entity);
		}
		return players;
	}

	private static double distanceSquared(Entity entity, Vec3 pos) {
		double dx = entity.m_20185_() - pos.f_82479_, dy = entity.m_20186_() - pos.f_82480_, dz = entity.m_20189_() - pos.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	/** A block position: absolute integers, or ~ / ~n from the source position (floored). */
	private static BlockPos blockPos(CommandSourceStack source, List<String> args, int at) {
		Vec3 base = source.m_81371_();
		return new BlockPos(blockCoordinate(args.get(at), base.f_82479_), blockCoordinate(args.get(at + 1), base.f_82480_), blockCoordinate(args.get(at + 2), base.f_82481_));
	}

	private static int blockCoordinate(String arg, double base) {
		return arg.startsWith("~") ? (int) Math.floor(base + offset(arg)) : Integer.parseInt(arg);
	}

	/** A position: ~ / ~n from the source position, or absolute (a whole x or z is centred in its block). */
	private static Vec3 position(CommandSourceStack source, List<String> args, int at) {
		Vec3 base = source.m_81371_();
		return new Vec3(coordinate(args.get(at), base.f_82479_, true), coordinate(args.get(at + 1), base.f_82480_, false), coordinate(args.get(at + 2), base.f_82481_, true));
	}

	private static double coordinate(String arg, double base, boolean centre) {
		if (arg.startsWith("~"))
			return base + offset(arg);
		double value = Double.parseDouble(number(arg));
		return centre && !arg.contains(".") ? value + 0.5 : value;
	}

	private static double offset(String arg) {
		return arg.length() == 1 ? 0 : Double.parseDouble(number(arg.substring(1)));
	}

	private static String number(String arg) {
		check(arg.matches("-?(\\d+\\.?\\d*|\\.\\d+)"));
		return arg;
	}

	private static ResourceLocation id(String arg) {
		check(arg.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+"));
		return new ResourceLocation(arg);
	}

	private static Block block(String arg) {
		Block block = ForgeRegistries.BLOCKS.getValue(id(arg));
		check(block != null);
		return block;
	}

	private static Item item(String arg) {
		Item item = ForgeRegistries.ITEMS.getValue(id(arg));
		check(item != null);
		return item;
	}

	private static EntityType<?> entityType(String arg) {
		// The vanilla types register themselves when EntityType is first used; make sure that has
		// happened before the registry is asked, so minecraft:item is the real item type.
		check(EntityType.f_20461_ != null);
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(arg));
		check(type != null);
		return type;
	}

	private static SoundSource soundSource(String name) {
		for (SoundSource source : SoundSource.values())
			if (source.m_12676_().equals(name))
				return source;
		throw new CommandFailure();
	}

	/** Splits at spaces outside quotes, [selector options] and {nbt}. */
	private static List<String> split(String line) {
		List<String> args = new ArrayList<>();
		StringBuilder arg = new StringBuilder();
		int depth = 0;
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (quoted) {
				if (c == '\\' && i + 1 < line.length())
					arg.append(c).append(line.charAt(++i));
				else {
					quoted = c != '"';
					arg.append(c);
				}
				continue;
			}
			if (c == ' ' && depth == 0) {
				if (!arg.isEmpty())
					args.add(arg.toString());
				arg.setLength(0);
				continue;
			}
			if (c == '"')
				quoted = true;
			else if (c == '[' || c == '{')
				depth++;
			else if (c == ']' || c == '}')
				depth--;
			arg.append(c);
		}
		check(depth == 0 && !quoted);
		if (!arg.isEmpty())
			args.add(arg.toString());
		return args;
	}

	private static void check(boolean condition) {
		if (!condition)
			throw new CommandFailure();
	}

	/** A command that cannot run; it ends as a result of 0. */
	private static class CommandFailure extends RuntimeException {
		CommandFailure() {
			super(null, null, false, false);
		}
	}
}
