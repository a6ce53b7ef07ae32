/*
 * Handles a player entering the jungle dungeon. It picks a destination from world-wide and
 * per-player flags, moves the entity there, and queues a music command whose track depends on
 * whether the boss fight has started by the time the queued work runs. A server player in survival
 * is switched to adventure. While the shared JungleLoaded flag is false, it stamps the dungeon's
 * templates onto a fixed layout and queues an entrance override, then sets and syncs JungleLoaded
 * so later calls skip the placement. All state comes from the shared map variables and the
 * entity's player-variable capability.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class JDPlayerEnterProcedure {
	/**
	 * Steps run in a fixed order: move, queue music, maybe change game mode, then place
	 * structures. On the first entry the player is therefore moved before the terrain at the
	 * destination is stamped in the same call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any map variable is read, so there is no move, no sound and
		// no structure placement.
		if (entity == null)
			return;
		// JungleBossDown is checked first. Once the boss is down, the fight and warning flags are
		// ignored and the player always lands at (-78, 94, -111).
		if ((VortexDungeonsModVariables.MapVariables.get(world).JungleBossDown) == true) {
			Entity _ent = entity;
			// The entity's own move sets its position for every entity type. The ServerPlayer
			// branch below also sends the same coordinates through the player's connection with
			// the current rotation, so the player's client receives the new position.
			_ent.m_6021_((-78), (94), (-111));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((-78), (94), (-111), _ent.m_146908_(), _ent.m_146909_());
		} else if ((!VortexDungeonsModVariables.MapVariables.get(world).JungleBossfightStarted) && ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).JungleBossfightWarn) == false) {
			// Reached when the boss is not down, the fight has not started and this player's
			// JungleBossfightWarn is false. A missing capability falls back to a fresh
			// PlayerVariables, so its default warn value decides. The destination matches the
			// boss-down case.
			Entity _ent = entity;
			_ent.m_6021_((-78), (94), (-111));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((-78), (94), (-111), _ent.m_146908_(), _ent.m_146909_());
		} else {
			// Bossfight in progress: send the player straight to the arena
			Entity _ent = entity;
			// Reached when the boss is not down and either the fight has started or the player's
			// warn flag is true. A warned player is therefore also sent to (-146, 146, -127) even
			// before any fight begins.
			_ent.m_6021_((-146), (146), (-127));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((-146), (146), (-127), _ent.m_146908_(), _ent.m_146909_());
		}
		// JungleBossfightStarted is read when the queued work runs (delay argument 20), not now,
		// so a fight that starts in between gets the boss track. The command's source position is
		// also taken from the entity's coordinates at that later moment.
		VortexDungeonsMod.queueServerWork(20, () -> {
			if (VortexDungeonsModVariables.MapVariables.get(world).JungleBossfightStarted) {
				// The command runs at permission level 4 from the entity's position, and @p
				// selects the player nearest that point.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("playsound vortex_dungeons:akenyt_spring_mus_boss music @p"));
			} else {
				// On a non-server level neither branch plays anything.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("playsound vortex_dungeons:akenyt_spring_mus music @p"));
			}
		});
		// The checker answers whether the entity is in survival. A server player reads its own
		// game mode. On a client level the player's entry in the client's player info is looked
		// up, and a missing entry counts as not survival. Anything else returns false.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Only a ServerPlayer is switched, so a true result from the client branch changes
			// nothing. Creative, spectator and adventure players keep their mode.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.ADVENTURE);
		}
		// Place the dungeon structures only once per world
		if ((VortexDungeonsModVariables.MapVariables.get(world).JungleLoaded) == false) {
			// Each template is looked up by name and placed with the same position as origin and
			// pivot, no rotation or mirror, the level's random and flags 3. A null template is
			// skipped without error. On a non-server level nothing is placed.
			if (world instanceof ServerLevel _serverworld) {
				// The sixteen spring_d pieces form a 4 by 4 grid at y 84 with a 48-block step on
				// both axes, x from -236 to -92 and z from -196 to -52. The numbering snakes row
				// by row: d1 to d4 run with rising x along z -196.
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d1"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-236, 84, -196), new BlockPos(-236, 84, -196),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d2"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-188, 84, -196), new BlockPos(-188, 84, -196),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d3"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-140, 84, -196), new BlockPos(-140, 84, -196),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d4"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-92, 84, -196), new BlockPos(-92, 84, -196),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d5"));
				if (tmpl != null) {
					// The second row starts where the first ended, at x -92 and z -148, and d5 to
					// d8 run back with falling x to -236. Consecutive numbers therefore stay 48
					// blocks apart.
					tmpl.m_230328_(_serverworld, new BlockPos(-92, 84, -148), new BlockPos(-92, 84, -148),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d6"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-140, 84, -148), new BlockPos(-140, 84, -148),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d7"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-188, 84, -148), new BlockPos(-188, 84, -148),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d8"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-236, 84, -148), new BlockPos(-236, 84, -148),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d9"));
				if (tmpl != null) {
					// The third row, z -100, runs with rising x again, from d9 at -236 to d12 at
					// -92.
					tmpl.m_230328_(_serverworld, new BlockPos(-236, 84, -100), new BlockPos(-236, 84, -100),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d10"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-188, 84, -100), new BlockPos(-188, 84, -100),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d11"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-140, 84, -100), new BlockPos(-140, 84, -100),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d12"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-92, 84, -100), new BlockPos(-92, 84, -100),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d13"));
				if (tmpl != null) {
					// The fourth row, z -52, runs with falling x from d13 at -92 to d16 at (-236,
					// 84, -52).
					tmpl.m_230328_(_serverworld, new BlockPos(-92, 84, -52), new BlockPos(-92, 84, -52),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d14"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-140, 84, -52), new BlockPos(-140, 84, -52),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d15"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-188, 84, -52), new BlockPos(-188, 84, -52),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_d16"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-236, 84, -52), new BlockPos(-236, 84, -52),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				// The four spring_dtop pieces sit higher at y 131 in a 2 by 2 square with x -178
				// or -130 and z -139 or -91, again 48 apart. They are placed in the order (-178,
				// -139), (-130, -139), (-130, -91), (-178, -91).
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop1"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-178, 131, -139), new BlockPos(-178, 131, -139),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop2"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-130, 131, -139), new BlockPos(-130, 131, -139),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop3"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-130, 131, -91), new BlockPos(-130, 131, -91),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_dtop4"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-178, 131, -91), new BlockPos(-178, 131, -91),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _serverworld) {
				// The arena override at y 144 is placed after the grid and top pieces, so any
				// block position it shares with them ends up holding its block.
				StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_override_newbossarena2"));
				if (tmpl != null) {
					tmpl.m_230328_(_serverworld, new BlockPos(-171, 144, -136), new BlockPos(-171, 144, -136),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			// The block change and entrance override are queued (delay argument 4) instead of done
			// now, so they run after every placement above has finished. The block at (-216, 86,
			// -111) is set to a fixed block's default state with flags 3 before the entrance
			// template is placed.
			VortexDungeonsMod.queueServerWork(4, () -> {
				world.m_7731_(new BlockPos(-216, 86, -111), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof ServerLevel _serverworld) {
					StructureTemplate tmpl = _serverworld.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "spring_override_entrance"));
					if (tmpl != null) {
						tmpl.m_230328_(_serverworld, new BlockPos(-207, 90, -115), new BlockPos(-207, 90, -115),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
					}
				}
			});
			// The flag is set right after queueing, before the queued work runs, and whether or
			// not any template was found or the level was a server level. A later entry never
			// repeats the placement, and syncData then publishes the change.
			VortexDungeonsModVariables.MapVariables.get(world).JungleLoaded = true;
			VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
