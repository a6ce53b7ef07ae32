/*
 * Rebuilds a dungeon area around the calling entity by re-placing a fixed list of structure
 * templates at hard-coded positions and resetting progress flags. The list is chosen by which of
 * four resource keys matches the key reached through entity.m_9236_().m_46472_(). The start
 * message goes out at once. Placements, flag resets and further work run inside a task handed to
 * VortexDungeonsMod.queueServerWork with argument 4, and that task queues the finish message with
 * argument 10 and, for two areas, one more block change with argument 4. Placement needs world to
 * be a ServerLevel, while the flag writes to PLAYER_VARIABLES_CAPABILITY and MapVariables use
 * world regardless.
 */
package net.mc.tr.vortexdungeons.procedures;

import java.util.ArrayList;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Holds no state, and all work happens in the static execute, so callers need no instance.
 */
public class VortexDungeonForceReloadProcedure {
	/**
	 * Compares keys in the order deep_jungle, summer_hell_dungeon, autumn_ocean_dungeon,
	 * frozen_mines, and the first match wins. An entity that matches none only gets the
	 * reload.error message, with nothing queued or changed. The world argument, not the entity's
	 * own level, receives every placement, block change and variable write, so the caller must
	 * pass the world that matches the key check for the reload to land where intended.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any message, key check or queued work, since every
		// branch reads from the entity.
		if (entity == null)
			return;
		// The keys are compared with ==, so a branch matches only when the key from m_135785_ is
		// the same object as the one from m_46472_(). An equal but separate key object would not
		// match and would fall through to the next branch.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:deep_jungle"))) {
			// The start notice needs the entity to be a Player and m_5776_() on its level to be
			// false. For any other entity the reload still runs, just without messages.
			// getString() turns the component built from the key string into plain text, which is
			// wrapped again before m_5661_ is called with false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.start").getString()), false);
			// Re-place every structure of the dungeon a few ticks later
			VortexDungeonsMod.queueServerWork(4, () -> {
				// Each block repeats one pattern: test that world is a ServerLevel, fetch the
				// template by id, and place it only if the lookup gave a non-null template. A
				// missing template is skipped silently and the remaining blocks still run. If
				// world is not a ServerLevel, no template in this task is placed, yet the player
				// flags and MapVariables below are still reset.
				if (world instanceof ServerLevel _serverLevel) {
					// Template ids are namespace vortex_dungeons plus the given path, and the
					// lookup goes through m_215082_().m_230359_ on the level for every block, with
					// no caching here.
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d1"));
					if (template != null) {
						// The same BlockPos is passed twice, and the settings fix Rotation.NONE,
						// Mirror.NONE and false for m_74392_, so each template lands unrotated and
						// unmirrored at its hard-coded position. The level's f_46441_ supplies the
						// random source and the final argument is 3.
						template.m_230328_(_serverLevel, new BlockPos(-236, 84, -196), new BlockPos(-236, 84, -196),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// The sixteen spring_d pieces form a 4 by 4 grid at y 84 with a 48-block step: x
				// takes -236, -188, -140, -92 and z takes -196, -148, -100, -52.
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d2"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-188, 84, -196), new BlockPos(-188, 84, -196),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d3"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-140, 84, -196), new BlockPos(-140, 84, -196),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d4"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-92, 84, -196), new BlockPos(-92, 84, -196),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// The order snakes through that grid. d1 to d4 go along z -196 from x -236 to -92,
				// then d5 starts the next row at the same x -92 with z -148, and d5 to d8 walk
				// back to -236. The pattern repeats until d16 ends at (-236, 84, -52).
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d5"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-92, 84, -148), new BlockPos(-92, 84, -148),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d6"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-140, 84, -148), new BlockPos(-140, 84, -148),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d7"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-188, 84, -148), new BlockPos(-188, 84, -148),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d8"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-236, 84, -148), new BlockPos(-236, 84, -148),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d9"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-236, 84, -100), new BlockPos(-236, 84, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d10"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-188, 84, -100), new BlockPos(-188, 84, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d11"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-140, 84, -100), new BlockPos(-140, 84, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d12"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-92, 84, -100), new BlockPos(-92, 84, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d13"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-92, 84, -52), new BlockPos(-92, 84, -52),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d14"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-140, 84, -52), new BlockPos(-140, 84, -52),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d15"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-188, 84, -52), new BlockPos(-188, 84, -52),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d16"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-236, 84, -52), new BlockPos(-236, 84, -52),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// The four spring_dtop pieces sit higher, at y 131, on a 2 by 2 grid with the same
				// 48 step: x -178 or -130 and z -139 or -91. They are placed in the order
				// (-178,-139), (-130,-139), (-130,-91), (-178,-91).
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop1"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-178, 131, -139), new BlockPos(-178, 131, -139),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop2"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-130, 131, -139), new BlockPos(-130, 131, -139),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop3"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-130, 131, -91), new BlockPos(-130, 131, -91),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop4"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-178, 131, -91), new BlockPos(-178, 131, -91),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// spring_override_newbossarena2 is placed after every grid and top piece, at
				// (-171, 144, -136), so within this task its blocks are written last.
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_override_newbossarena2"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-171, 144, -136), new BlockPos(-171, 144, -136),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// Reset the boss fight warning for every player
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// The loop walks a copy of world.m_6907_() made with new ArrayList, so changes
					// to that list while flags sync do not disturb the iteration. The false value
					// is held in a local so the capability lambda captures an effectively final
					// variable.
					boolean _setval = false;
					// Entries without PLAYER_VARIABLES_CAPABILITY are skipped by ifPresent. For
					// the rest, JungleBossfightWarn is cleared and syncPlayerVariables is called
					// right after, per entry, so each sync carries the new value.
					entityiterator.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JungleBossfightWarn = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// JungleBossDown is cleared on the MapVariables fetched from world, and syncData
				// follows on the next line. This runs even when world is not a ServerLevel, and it
				// happens before the entrance work below is queued.
				VortexDungeonsModVariables.MapVariables.get(world).JungleBossDown = false;
				VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
				// This is queued from inside the outer task, so the block change and entrance
				// placement cannot enter the queue until every placement and flag reset above has
				// run. It is queued ahead of the finish message task.
				VortexDungeonsMod.queueServerWork(4, () -> {
					// Sets the block at (-216, 86, -111) to the m_49966_ state of Blocks.f_50016_
					// with flag 3, directly on world, so unlike the template placements it does
					// not require a ServerLevel.
					world.m_7731_(new BlockPos(-216, 86, -111), Blocks.f_50016_.m_49966_(), 3);
					if (world instanceof ServerLevel _serverLevel) {
						// spring_override_entrance goes to (-207, 90, -115) with the same settings
						// as the other templates, after the block change above within this inner
						// task.
						StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_override_entrance"));
						if (template != null) {
							template.m_230328_(_serverLevel, new BlockPos(-207, 90, -115), new BlockPos(-207, 90, -115),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
						}
					}
				});
				// The finish message is queued with argument 10 from the same outer task and uses
				// the entity captured at the call. It repeats the Player and m_5776_() test when
				// it runs, so a non-player caller gets neither message.
				VortexDungeonsMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.finish").getString()), false);
				});
			});
		} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:summer_hell_dungeon"))) {
			// Same start notice as the jungle branch, sent before the summer_hell_dungeon task is
			// queued.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.start").getString()), false);
			// Same shape as the jungle task, but with five summerhell templates and only a
			// per-entry flag reset; no MapVariables field is touched in this branch.
			VortexDungeonsMod.queueServerWork(4, () -> {
				if (world instanceof ServerLevel _serverLevel) {
					// layer1 and layer1_1 share y 60 and z 2 and sit 81 apart on x, at -65 and 16.
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer1"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-65, 60, 2), new BlockPos(-65, 60, 2),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer1_1"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(16, 60, 2), new BlockPos(16, 60, 2),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// layer2 at (-30, 89, 37) and layer3 at (20, 120, 81) step upward, and
					// summerhell_dungeon_start is placed last, at (25, 61, -12).
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer2"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-30, 89, 37), new BlockPos(-30, 89, 37),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer3"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(20, 120, 81), new BlockPos(20, 120, 81),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_start"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(25, 61, -12), new BlockPos(25, 61, -12),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// As in the jungle branch, the loop iterates a copied list and clears
				// HellBossfightWarn on each entry that has the capability, syncing each entry
				// right after its write.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					boolean _setval = false;
					entityiterator.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HellBossfightWarn = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// Queued last in this task with argument 10 and no extra block change, unlike the
				// jungle and ocean branches.
				VortexDungeonsMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.finish").getString()), false);
				});
			});
		} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:autumn_ocean_dungeon"))) {
			// Same start notice again, sent before the autumn_ocean_dungeon task is queued.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.start").getString()), false);
			// The ocean task places the entrance at (24, 97, -7), then four parts, and then queues
			// one block change. It resets no player or world flags.
			VortexDungeonsMod.queueServerWork(4, () -> {
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_enter"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(24, 97, -7), new BlockPos(24, 97, -7),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// The four ocean parts lie at y 11 with x -5 or -79 and z -31 or -100, which
					// puts them 74 apart on x and 69 apart on z. They are placed in the order
					// (-5,-31), (-5,-100), (-79,-100), (-79,-31).
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part1"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-5, 11, -31), new BlockPos(-5, 11, -31),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part2"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-5, 11, -100), new BlockPos(-5, 11, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part3"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-79, 11, -100), new BlockPos(-79, 11, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part4"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-79, 11, -31), new BlockPos(-79, 11, -31),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// Queued after all four parts are placed and ahead of the finish message task,
				// both from within this task.
				VortexDungeonsMod.queueServerWork(4, () -> {
					// Writes the m_49966_ state of Blocks.f_50069_ at (8, 67, -51) with flag 3,
					// directly on world, so it runs even when world is not a ServerLevel.
					world.m_7731_(new BlockPos(8, 67, -51), Blocks.f_50069_.m_49966_(), 3);
				});
				VortexDungeonsMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.finish").getString()), false);
				});
			});
		} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("vortex_dungeons:frozen_mines"))) {
			// Same start notice, sent before the frozen_mines task is queued.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.start").getString()), false);
			// The frozen_mines task places twelve winter_d templates, then clears two MapVariables
			// flags before queuing the finish message.
			VortexDungeonsMod.queueServerWork(4, () -> {
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_mainhall"));
					if (template != null) {
						// mainhall is the lowest placement in this branch, at y 10; smallfactory
						// and arena follow at (-27, 62, 165) and (34, 88, 104).
						template.m_230328_(_serverLevel, new BlockPos(-55, 10, 76), new BlockPos(-55, 10, 76),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_smallfactory"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-27, 62, 165), new BlockPos(-27, 62, 165),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_arena"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(34, 88, 104), new BlockPos(34, 88, 104),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_trees"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(14, 109, -1), new BlockPos(14, 109, -1),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_treesadd"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(58, 110, 23), new BlockPos(58, 110, 23),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_underhung"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-65, 83, 34), new BlockPos(-65, 83, 34),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path1"));
					if (template != null) {
						// The four path pieces run from (-234, 84, 81) through (-266, 81, 12) and
						// (-266, 81, -62) to (-153, 76, -70). path2 and path3 share x -266 and y
						// 81 and sit 74 apart on z.
						template.m_230328_(_serverLevel, new BlockPos(-234, 84, 81), new BlockPos(-234, 84, 81),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path2"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-266, 81, 12), new BlockPos(-266, 81, 12),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path3"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-266, 81, -62), new BlockPos(-266, 81, -62),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path4"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-153, 76, -70), new BlockPos(-153, 76, -70),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_start"));
					if (template != null) {
						// winter_d_start and winter_d_downmines come last, at (-88, 83, -76) and
						// (-69, 50, -50).
						template.m_230328_(_serverLevel, new BlockPos(-88, 83, -76), new BlockPos(-88, 83, -76),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_downmines"));
					if (template != null) {
						template.m_230328_(_serverLevel, new BlockPos(-69, 50, -50), new BlockPos(-69, 50, -50),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
					}
				}
				// WinterSecondStage and WinterPassageUnlocked are each set to false, and each
				// write is followed by its own syncData call, so the world data is synced once
				// after each write. MapVariables.get(world) is called again on every line.
				VortexDungeonsModVariables.MapVariables.get(world).WinterSecondStage = false;
				VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
				VortexDungeonsModVariables.MapVariables.get(world).WinterPassageUnlocked = false;
				VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
				// The finish message is queued with argument 10 only after both flags are cleared.
				VortexDungeonsMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.finish").getString()), false);
				});
			});
		} else {
			// Not inside a reloadable dungeon dimension
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("subtext.vortex_dungeons.dungeon_reload.error").getString()), false);
		}
	}
}
