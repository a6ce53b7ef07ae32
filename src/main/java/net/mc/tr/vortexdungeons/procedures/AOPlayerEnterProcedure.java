/*
 * Moves an entity into the ocean dungeon area and prepares that area. Both the arrival point and,
 * 20 ticks later, the music track depend on the OceanBossStarted map variable, which is read
 * separately each time. A survival-mode ServerPlayer is switched to adventure mode. While
 * OceanLoaded is false, the first call places five structure templates, queues a block change for
 * 4 ticks later, and then sets and syncs OceanLoaded so that later calls skip the building step.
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

public class AOPlayerEnterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity does nothing: no teleport, music, mode change or structure placement
		// happens.
		if (entity == null)
			return;
		// If the boss fight has started, the entity goes to (-2, 55, -41); otherwise it goes to
		// (32, 128, 2).
		if (VortexDungeonsModVariables.MapVariables.get(world).OceanBossStarted) {
			{
				Entity _ent = entity;
				_ent.m_6021_(-2, 55, -41);
				// For a ServerPlayer the same coordinates are also passed through f_8906_,
				// together with its current m_146908_ and m_146909_ values unchanged.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(-2, 55, -41, _ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			{
				Entity _ent = entity;
				_ent.m_6021_(32, 128, 2);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(32, 128, 2, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// Runs 20 ticks later and reads the flag and the entity position again at that time, so a
		// changed flag or a moved entity decides which track plays and where.
		VortexDungeonsMod.queueServerWork(20, () -> {
			if (VortexDungeonsModVariables.MapVariables.get(world).OceanBossStarted) {
				// The command runs from the server source at the entity's position with permission
				// level 4; @p picks the player nearest that point, which need not be this entity.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4,
							"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"playsound vortex_dungeons:trank_placeholder_bossm music @p");
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4,
							"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"playsound vortex_dungeons:akenyt_autumn_mus music @p");
			}
		});
		// The left test checks a ServerPlayer's mode on the server. The right test reads the
		// client's player info, which may be null, hence the null check. Only a ServerPlayer is
		// switched, so on the client the test can pass with no change, and creative or spectator
		// players keep their mode.
		if ((entity instanceof ServerPlayer _serverPlayer
				&& _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL)
				|| (entity.m_9236_().m_5776_() && entity instanceof Player _player
						&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
						&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
								.m_105325_() == GameType.SURVIVAL)) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.ADVENTURE);
		}
		// Building happens once per world: OceanLoaded stays true after the first pass, so later
		// entries skip this whole block.
		if (!VortexDungeonsModVariables.MapVariables.get(world).OceanLoaded) {
			{
				// Each template is fetched by resource location and skipped if null. It is placed
				// with its position given as both arguments, no rotation or mirror, and flag 3.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_215082_()
							.m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_enter")));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(24, 97, -7), new BlockPos(24, 97, -7),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			{
				// The four part templates sit at (-5,11,-31), (-5,11,-100), (-79,11,-100) and
				// (-79,11,-31), corners 74 apart on x and 69 apart on z.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_215082_()
							.m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part1")));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(-5, 11, -31), new BlockPos(-5, 11, -31),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			{
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_215082_()
							.m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part2")));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(-5, 11, -100), new BlockPos(-5, 11, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			{
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_215082_()
							.m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part3")));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(-79, 11, -100), new BlockPos(-79, 11, -100),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			{
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = (_level.m_215082_()
							.m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_part4")));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(-79, 11, -31), new BlockPos(-79, 11, -31),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			// The block at (8, 67, -51) is set 4 ticks later, so it is applied after every
			// placement above has already run.
			VortexDungeonsMod.queueServerWork(4, () -> {
				world.m_7731_(new BlockPos(8, 67, -51), Blocks.f_50069_.m_49966_(), 3);
			});
			{
				// The flag becomes true even if some templates were null, so a missing template is
				// not tried again on a later entry.
				boolean _setval = true;
				VortexDungeonsModVariables.MapVariables.get(world).OceanLoaded = _setval;
				VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
