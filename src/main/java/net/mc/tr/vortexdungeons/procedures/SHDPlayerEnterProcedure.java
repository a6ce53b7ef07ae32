/*
 * Moves the entity to one of two fixed points, chosen by the world-wide HellBossfightStarted flag,
 * and queues a playsound command whose track that flag also picks. A player in survival mode is
 * switched to adventure. On the first call while HellLoaded is false, it loads five structure
 * templates and places each at a fixed corner. It then sets HellLoaded and syncs the map
 * variables, so later calls skip the placement.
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

public class SHDPlayerEnterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// During a bossfight the entity goes to (7, 66, 89); otherwise it goes to (29, 64, -7).
		if (VortexDungeonsModVariables.MapVariables.get(world).HellBossfightStarted) {
			{
				Entity _ent = entity;
				_ent.m_6021_(7, 66, 89);
				// A server player also has the position sent through its connection, with its
				// current yaw and pitch, so the client receives the new location.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(7, 66, 89, _ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			{
				Entity _ent = entity;
				_ent.m_6021_(29, 64, -7);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(29, 64, -7, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// This runs 20 ticks later and reads HellBossfightStarted again at that time, so the track
		// follows the flag as it stands then, not as it stood at the teleport.
		VortexDungeonsMod.queueServerWork(20, () -> {
			if (VortexDungeonsModVariables.MapVariables.get(world).HellBossfightStarted) {
				// The command runs from the entity's position at that moment with permission level
				// 4, and @p targets the player nearest that point. On a level that is not a
				// ServerLevel, nothing plays.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"playsound vortex_dungeons:faorum_awaking music @p");
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"playsound vortex_dungeons:faorum_summerhell_mus music @p");
			}
		});
		if ((new Object() {
			// On the server, survival is read from the player's game mode manager. On a client, it
			// is read from the connection's player info, looked up by profile id. A missing entry
			// or a non-player entity counts as not survival.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity))) {
			// Only a server player is switched to adventure; a client-side match changes nothing.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.ADVENTURE);
		}
		// Place the dungeon structures only once per world
		if (!VortexDungeonsModVariables.MapVariables.get(world).HellLoaded) {
			// Each template is looked up by id and placed with no rotation and no mirroring at its
			// fixed corner. A template that is not found is skipped without error.
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer1"));
				if (template != null) {
					template.m_230328_(_level, new BlockPos(-65, 60, 2), new BlockPos(-65, 60, 2), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer1_1"));
				if (template != null) {
					template.m_230328_(_level, new BlockPos(16, 60, 2), new BlockPos(16, 60, 2), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer2"));
				if (template != null) {
					template.m_230328_(_level, new BlockPos(-30, 89, 37), new BlockPos(-30, 89, 37), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_layer3"));
				if (template != null) {
					template.m_230328_(_level, new BlockPos(20, 120, 81), new BlockPos(20, 120, 81), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "summerhell_dungeon_start"));
				if (template != null) {
					template.m_230328_(_level, new BlockPos(25, 61, -12), new BlockPos(25, 61, -12), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							_level.f_46441_, 3);
				}
			}
			{
				// HellLoaded is set only after all five placements, and syncData then pushes it
				// out, so later calls skip the placement block.
				boolean _setval = (true);
				VortexDungeonsModVariables.MapVariables.get(world).HellLoaded = _setval;
				VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
