/*
 * Sends an entity into the winter dungeon area and prepares it. From the world's saved map flags
 * it picks a teleport target: the boss spot when WinterBossStarted is set, else the second-stage
 * spot when WinterSecondStage is set, else the start spot. Twenty ticks later a server command
 * plays the matching music track, with the flags read again at that moment. A survival player is
 * switched to adventure, and on the first entry for the world, while WinterLoaded is false, twelve
 * structure templates are placed at fixed positions before WinterLoaded is set and synced so later
 * entries skip that work.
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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class WPPlayerEnterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;

        // Both flags are read once here for the teleport only; bossStarted is checked first, so it
        // wins when both are set.
        boolean bossStarted = VortexDungeonsModVariables.MapVariables.get(world).WinterBossStarted;
        boolean secondStage = VortexDungeonsModVariables.MapVariables.get(world).WinterSecondStage;

        // Example: with WinterBossStarted true the entity lands at (85, 89, 120) whatever
        // WinterSecondStage holds; with both false it goes to (5, 90, -36).
        if (bossStarted) {
            tpPlayer(entity, 85, 89, 120);
        } else if (secondStage) {
            tpPlayer(entity, -80, 89, 120);
        } else {
            tpPlayer(entity, 5, 90, -36);
        }

        // The music choice re-reads the map flags when the task runs, so a flag that changes
        // during the 20-tick delay can give a track that does not match the spot picked above.
        VortexDungeonsMod.queueServerWork(20, () -> {
            final String musicCommand;
            if (VortexDungeonsModVariables.MapVariables.get(world).WinterBossStarted) {
                musicCommand = "playsound vortex_dungeons:reveriecastle_mast_boss music @p";
            } else if (VortexDungeonsModVariables.MapVariables.get(world).WinterSecondStage) {
                musicCommand = "playsound vortex_dungeons:reveriecastle_mast_mus2a music @p";
            } else {
                musicCommand = "playsound vortex_dungeons:reveriecastle_mast_mus1a music @p";
            }

            // The command runs only on a ServerLevel, from a source at the entity's position at
            // run time with permission level 4 and no entity attached, so @p picks the player
            // nearest that point, which need not be this entity.
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_,
                                new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null
                        ).m_81324_(),
                        musicCommand
                );
            }
        });

        // The anonymous checkGamemode object returns true only for survival: for a ServerPlayer it
        // reads the game mode directly, on a client level it looks up the player's info entry by
        // profile id and returns false when that entry is missing, and any other entity gives
        // false. The switch to adventure is applied only when the entity is also a ServerPlayer.
        if (new Object() {
            public boolean checkGamemode(Entity ent) {
                if (ent instanceof ServerPlayer _plr) {
                    return _plr.f_8941_.m_9290_() == GameType.SURVIVAL;
                } else if (ent.m_9236_().m_5776_() && ent instanceof Player) {
                    return Minecraft.m_91087_().m_91403_().m_104949_(((Player) ent).m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(((Player) ent).m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
                }
                return false;
            }
        }.checkGamemode(entity) && entity instanceof ServerPlayer _player) _player.m_143403_(GameType.ADVENTURE);
        // WinterLoaded lives in the world's map variables, so the placements run once per world
        // rather than once per player.
        if (!VortexDungeonsModVariables.MapVariables.get(world).WinterLoaded) { //Only load these if not already
            if (world instanceof ServerLevel _level) {
                // Each placement passes the same BlockPos for both position arguments, no rotation
                // and no mirror, and the level's own random source; a template that comes back
                // null is skipped without stopping the remaining placements.
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_mainhall"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-55, 10, 76), new BlockPos(-55, 10, 76), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_smallfactory"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-27, 56, 165), new BlockPos(-27, 56, 165), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_arena"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(34, 88, 104), new BlockPos(34, 88, 104), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_trees"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(14, 109, -1), new BlockPos(14, 109, -1), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_treesadd"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(58, 110, 23), new BlockPos(58, 110, 23), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_underhung"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-65, 83, 34), new BlockPos(-65, 83, 34), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path1"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-234, 84, 81), new BlockPos(-234, 84, 81), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path2"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-266, 81, 12), new BlockPos(-266, 81, 12), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path3"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-266, 81, -62), new BlockPos(-266, 81, -62), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_path4"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-153, 76, -70), new BlockPos(-153, 76, -70), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_start"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-88, 83, -76), new BlockPos(-88, 83, -76), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "winter_d_downmines"));
                if (template != null) {
                    template.m_230328_(_level, new BlockPos(-69, 50, -50), new BlockPos(-69, 50, -50), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
                }
            }
            // The flag is set after every placement attempt, skipped ones included, so a template
            // that was null is not tried again on a later entry; syncData is then called so the
            // changed map data is synced.
            VortexDungeonsModVariables.MapVariables.get(world).WinterLoaded = true;
            VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
        }
	}
    /**
     * Moves the entity to the block coordinates exactly as given, with no centring on the block,
     * and for a server player also sends the new position over its connection while keeping its
     * current facing, so only the position changes.
     */
    private static void tpPlayer(Entity e, int x, int y, int z) {
        e.m_6021_(x, y, z);
        if (e instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9774_(x, y, z, serverPlayer.m_146908_(), serverPlayer.m_146909_());
        }
    }
}
