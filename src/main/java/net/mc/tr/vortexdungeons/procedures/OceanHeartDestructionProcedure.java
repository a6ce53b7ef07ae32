/*
 * Ends the ocean boss encounter for any non-null entity, with no check on its m_21223_ value. At
 * once it calls m_146870_ on the entity when the entity's level gives m_5776_() false. It also
 * clears OceanBossInvulnerable and sets ClockBlueKey in the shared MapVariables, then fires
 * sounds, particles and an explosion at x, y, z. The later steps are lambdas handed to
 * VortexDungeonsMod.queueServerWork with arguments 10 to 50: they change two fixed blocks, replace
 * fog with water, kill vortex_autumn:pufferboss entities, reset OceanBossStarted, place the exit
 * structure and drop two reward items. The jobs queued with 40 and 50 each queue a nested job that
 * runs only after its parent.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OceanHeartDestructionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The entity's own level decides this call, while every MapVariables access below is read
		// from the passed world.
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
		// Each field write gets its own syncData call; ClockBlueKey is true from here on, before
		// any delayed job runs.
		VortexDungeonsModVariables.MapVariables.get(world).OceanBossInvulnerable = false;
		VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
		VortexDungeonsModVariables.MapVariables.get(world).ClockBlueKey = true;
		VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
		if (!world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.deplete")), SoundSource.HOSTILE, 3, (float) 0.9);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.deplete")),
							SoundSource.HOSTILE, 3, (float) 0.9, false);
				}
			}
		}
		// Three bursts one block above y, each call passing a count of 15, three zero offsets and
		// 0.5.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123810_, x, (y + 1), z, 15, 0, 0, 0, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, x, (y + 1), z, 15, 0, 0, 0, 0.5);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 15, 0, 0, 0, 0.5);
		// A power-3 blast now and power-2 blasts from jobs 10, 20 and 30, all with
		// ExplosionInteraction.NONE, so no blocks break.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, x, (y + 1), z, (float) 3, Level.ExplosionInteraction.NONE);
		}
		VortexDungeonsMod.queueServerWork(10, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, (y + 1), z, (float) 2, Level.ExplosionInteraction.NONE);
			}
		});
		VortexDungeonsMod.queueServerWork(20, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, (y + 1), z, (float) 2, Level.ExplosionInteraction.NONE);
			}
		});
		VortexDungeonsMod.queueServerWork(30, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, (y + 1), z, (float) 2, Level.ExplosionInteraction.NONE);
			}
			// Two fixed spots at x -12, z -41 (y 45 and 50) get the default state of
			// Blocks.f_50016_ with flag 3; x, y, z play no part.
			world.m_7731_(new BlockPos(-12, 45, -41), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos(-12, 50, -41), Blocks.f_50016_.m_49966_(), 3);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
								SoundSource.HOSTILE, 3, (float) 0.9);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.HOSTILE, 3,
								(float) 0.9, false);
					}
				}
			}
		});
		// Each command in job 40 runs through a CommandSourceStack at permission level 4
		// positioned at x, y, z.
		VortexDungeonsMod.queueServerWork(40, () -> {
			// The fill covers x -17 to 10, y 48 to 60 and z -80, which is 28 × 13 × 1 = 364
			// positions; only vortex_dungeons:solid_dense_fog blocks in it become water.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"fill -17 60 -80 10 48 -80 minecraft:water replace vortex_dungeons:solid_dense_fog");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @e[type=minecraft:player] music");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "kill @e[type=vortex_autumn:pufferboss]");
			// Writing ClockBlueKey again here puts it back to true even if it was changed between
			// the first write and this job.
			VortexDungeonsModVariables.MapVariables.get(world).ClockBlueKey = true;
			VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vortex_boss_end")), SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vortex_boss_end")),
								SoundSource.MASTER, 1, 1, false);
					}
				}
			}
			// This nested job runs only after job 40, and writes and syncs OceanBossStarted only
			// when it is still true.
			VortexDungeonsMod.queueServerWork(2, () -> {
				if (VortexDungeonsModVariables.MapVariables.get(world).OceanBossStarted) {
					VortexDungeonsModVariables.MapVariables.get(world).OceanBossStarted = false;
					VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
				}
			});
		});
		// A null result for vortex_dungeons:ocean_dungeon_exit skips placement at -15, 44, -44,
		// but the reward job is queued regardless.
		VortexDungeonsMod.queueServerWork(50, () -> {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("vortex_dungeons", "ocean_dungeon_exit"));
				if (template != null) {
					template.m_230328_(_level, new BlockPos(-15, 44, -44), new BlockPos(-15, 44, -44),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// The reward job runs only after job 50 has placed the exit, playing its sound and one
			// particle at -12, 48, -42.
			VortexDungeonsMod.queueServerWork(20, () -> {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(-12, 48, -42),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.HOSTILE, 2, (float) 1.1);
						} else {
							_level.m_7785_(-12, 48, -42, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")),
									SoundSource.HOSTILE, 2, (float) 1.1, false);
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_235902_, -12, 48, -42, 1, 0, 0, 0, 1);
				// With the source at -12, 48, -42, ~ ~ ~ resolves there, so both items of Count 1
				// appear at that spot.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(-12, 48, -42), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"summon minecraft:item ~ ~ ~ {Item:{id:\"vortex_infinity:sunken_dreams\",Count:1}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(-12, 48, -42), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"summon minecraft:item ~ ~ ~ {Item:{id:\"vortexweapon:depth_spear\",Count:1}}");
			});
		});
	}
}
