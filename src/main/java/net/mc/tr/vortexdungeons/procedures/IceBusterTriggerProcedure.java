/*
 * Runs a timed sequence of sounds, particles and block changes around one position, all scheduled
 * through VortexDungeonsMod.queueServerWork as nested lambdas that capture only world, x, y and z.
 * Three chains start from execute. The first is a click sound played right away. The second is
 * nine steam puffs spaced by random delays. The third is a fixed-delay chain that plays a signal
 * sound, then a big steam sound, then 28 evenly spaced particle bursts. The fixed chain also
 * queues a final step that clears the block at the position, removes ice_barrier blocks from six
 * boxes around it with fill commands, and makes an explosion call. No state is kept between calls,
 * so each execute call starts its own independent copy of the whole sequence.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and declares no fields, so every effect depends on the
 * arguments captured by the queued lambdas.
 */
public class IceBusterTriggerProcedure {
	/**
	 * Returns as soon as the first tasks are queued, and the caller sees none of the later
	 * effects. Sounds, the explosion and the command origin use the raw coordinates, while
	 * particles add 0.5 on each axis, so x = 10 puts particles at 10.5. When world is neither a
	 * Level nor a ServerLevel, the tasks are still queued but skip every step except the block
	 * change in the final task, which goes through LevelAccessor directly.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each sound in this method has the same double guard: the negated m_5776_ check on world,
		// and world being a Level.
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Looks up the sound in ForgeRegistries.SOUND_EVENTS by its vortex_dungeons key
				// every time it plays, rather than holding it in a field. It is played at the
				// BlockPos built from the raw coordinates, with volume 1.1f and pitch 1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:icemelter_button")), SoundSource.BLOCKS, 1.1f, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:icemelter_button")), SoundSource.BLOCKS, 1.1f, 1, false);
			}
		}
		// small steam puffs at random intervals while the melter charges
		VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
			// Each puff task emits two particle bursts, f_123777_ and then f_123762_, both at the
			// block centre with the same spread arguments, and only on a ServerLevel. The
			// instanceof pattern is repeated for each statement because each binding of _level is
			// scoped to its own if.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
			// The steam_small sound is played in the same task as the particles, so each puff's
			// sound and particles happen in the same step.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
				}
			}
			// This call is queued from inside the running puff, so its random delay counts from
			// that puff rather than from execute, and delays add up along the chain. With draws of
			// 4, 7 and 5, for example, the first three puffs land at 4, 11 and 16 after execute.
			VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
					}
				}
				// Every draw falls between 4 and 7, so the ninth puff lands between 36 (9 × 4) and
				// 63 (9 × 7) after execute. The puffs can therefore still be running when the
				// signal sound plays at delay 40.
				VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Each link calls RandomSource.m_216327_ again for its own draw instead of
					// sharing one source; only the 4 and 7 bounds affect the timing.
					VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
							}
						}
						VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
								}
							}
							VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
								if (!world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
									}
								}
								// Changing the number of puffs means adding or removing a whole
								// nested block, because no loop or counter drives the chain.
								VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
									if (!world.m_5776_() && world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
										}
									}
									VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
										if (!world.m_5776_() && world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
											}
										}
										// Last link of the puff chain. It queues nothing further,
										// so the random puffs stop here while the fixed chain
										// below carries on independently.
										VortexDungeonsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 7), () -> {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 6, 2, 2, 2, 0.35);
											if (!world.m_5776_() && world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vr_icemelter_steam_small")), SoundSource.BLOCKS, 1, 0.9f, false);
												}
											}
										});
									});
								});
							});
						});
					});
				});
			});
		});
		// This second chain is queued in the same call as the first puff, so its delay of 40 also
		// counts from execute. The two chains run side by side and are ordered against each other
		// only by their delays.
		VortexDungeonsMod.queueServerWork(40, () -> {
			// Plays icemelter_signal at volume 1 and pitch 1, the first sound in the sequence with
			// a fixed time, 40 after execute.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:icemelter_signal")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:icemelter_signal")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			// Queued inside the delay-40 task, so the big steam sound lands at 40 + 10 = 50 after
			// execute. The delay-80 task further down is queued from the same task, so the final
			// step lands at 40 + 80 = 120.
			VortexDungeonsMod.queueServerWork(10, () -> {
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:icemelter_steam_big")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:icemelter_steam_big")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				// steady steam every 2 ticks
				VortexDungeonsMod.queueServerWork(2, () -> {
					// First of 28 steady bursts, each queued 2 after the one before. Counting from
					// the steam_big task at 50, they land at 52, 54 and so on up to 50 + 28 × 2 =
					// 106, which ends the steam before the final step at 120. These bursts use
					// different count and spread arguments from the random puffs and play no
					// sound.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
					// Every link repeats the same pair of bursts. Changing the rhythm means
					// editing the 2 in each of the 28 nested calls.
					VortexDungeonsMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
						VortexDungeonsMod.queueServerWork(2, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
							VortexDungeonsMod.queueServerWork(2, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
								VortexDungeonsMod.queueServerWork(2, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
									VortexDungeonsMod.queueServerWork(2, () -> {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
										VortexDungeonsMod.queueServerWork(2, () -> {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
											// Queues link nine of the steady chain, which lands at
											// 50 + 9 × 2 = 68 after execute.
											VortexDungeonsMod.queueServerWork(2, () -> {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
												VortexDungeonsMod.queueServerWork(2, () -> {
													if (world instanceof ServerLevel _level)
														_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
													if (world instanceof ServerLevel _level)
														_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
													VortexDungeonsMod.queueServerWork(2, () -> {
														if (world instanceof ServerLevel _level)
															_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
														if (world instanceof ServerLevel _level)
															_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
														VortexDungeonsMod.queueServerWork(2, () -> {
															if (world instanceof ServerLevel _level)
																_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
															if (world instanceof ServerLevel _level)
																_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
															// Link 12 lands at 50 + 12 × 2 = 74. Through this
															// stretch the random puffs have already ended, since
															// the last of them lands no later than 63.
															VortexDungeonsMod.queueServerWork(2, () -> {
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																VortexDungeonsMod.queueServerWork(2, () -> {
																	if (world instanceof ServerLevel _level)
																		_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																	if (world instanceof ServerLevel _level)
																		_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																	VortexDungeonsMod.queueServerWork(2, () -> {
																		if (world instanceof ServerLevel _level)
																			_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																		if (world instanceof ServerLevel _level)
																			_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																		VortexDungeonsMod.queueServerWork(2, () -> {
																			if (world instanceof ServerLevel _level)
																				_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																			if (world instanceof ServerLevel _level)
																				_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																			VortexDungeonsMod.queueServerWork(2, () -> {
																				if (world instanceof ServerLevel _level)
																					_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																				if (world instanceof ServerLevel _level)
																					_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																				VortexDungeonsMod.queueServerWork(2, () -> {
																					// This burst, link 17 at 50 + 17 × 2 = 84 after
																					// execute, passes f_123778_ rather than f_123777_ as
																					// its first particle type. The rest of the call
																					// matches the other links.
																					if (world instanceof ServerLevel _level)
																						_level.m_8767_(ParticleTypes.f_123778_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																					if (world instanceof ServerLevel _level)
																						_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																					VortexDungeonsMod.queueServerWork(2, () -> {
																						if (world instanceof ServerLevel _level)
																							_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																						if (world instanceof ServerLevel _level)
																							_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																						VortexDungeonsMod.queueServerWork(2, () -> {
																							if (world instanceof ServerLevel _level)
																								_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																							if (world instanceof ServerLevel _level)
																								_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																							VortexDungeonsMod.queueServerWork(2, () -> {
																								if (world instanceof ServerLevel _level)
																									_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																								if (world instanceof ServerLevel _level)
																									_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																								VortexDungeonsMod.queueServerWork(2, () -> {
																									if (world instanceof ServerLevel _level)
																										_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																									if (world instanceof ServerLevel _level)
																										_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																									// Link 22 lands at 50 + 22 × 2 = 94. Each nesting
																									// level adds one more pending task only after the
																									// previous task has run, so at most one task of this
																									// chain waits in the queue at a time.
																									VortexDungeonsMod.queueServerWork(2, () -> {
																										if (world instanceof ServerLevel _level)
																											_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																										if (world instanceof ServerLevel _level)
																											_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																										VortexDungeonsMod.queueServerWork(2, () -> {
																											if (world instanceof ServerLevel _level)
																												_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																											if (world instanceof ServerLevel _level)
																												_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																											VortexDungeonsMod.queueServerWork(2, () -> {
																												if (world instanceof ServerLevel _level)
																													_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																												if (world instanceof ServerLevel _level)
																													_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																												VortexDungeonsMod.queueServerWork(2, () -> {
																													if (world instanceof ServerLevel _level)
																														_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																													if (world instanceof ServerLevel _level)
																														_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																													VortexDungeonsMod.queueServerWork(2, () -> {
																														if (world instanceof ServerLevel _level)
																															_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																														if (world instanceof ServerLevel _level)
																															_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																														VortexDungeonsMod.queueServerWork(2, () -> {
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																															if (world instanceof ServerLevel _level)
																																_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																															// Queues the 28th and final steady burst at 106
																															// after execute. It queues nothing after it.
																															VortexDungeonsMod.queueServerWork(2, () -> {
																																if (world instanceof ServerLevel _level)
																																	_level.m_8767_(ParticleTypes.f_123777_, x + 0.5, y + 0.5, z + 0.5, 10, 1, 1, 1, 0.4);
																																if (world instanceof ServerLevel _level)
																																	_level.m_8767_(ParticleTypes.f_123762_, x + 0.5, y + 0.5, z + 0.5, 2, 1, 1, 1, 0.35);
																															});
																														});
																													});
																												});
																											});
																										});
																									});
																								});
																							});
																						});
																					});
																				});
																			});
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
			// melt the ice barriers around the melter
			VortexDungeonsMod.queueServerWork(80, () -> {
				// Runs at 120 after execute. It replaces the block at the trigger position with
				// the default state of Blocks.f_50016_, using flag 3. This is the only step that
				// calls LevelAccessor directly without an instanceof check.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				// Each fill runs as a server command from a new CommandSourceStack placed at
				// Vec3(x, y, z) with permission level 4, so the ~ offsets are relative to the
				// trigger position. m_81324_ is applied to the stack before the command runs. Only
				// vortex_dungeons:ice_barrier blocks are replaced, so other blocks in the box
				// stay. This box spans x from -4 to +4 and y and z from -2 to +2, which is 9 × 5 ×
				// 5 = 225 positions.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"fill ~4 ~2 ~2 ~-4 ~-2 ~-2 air replace vortex_dungeons:ice_barrier");
				// The same box turned onto the z axis: x and y from -2 to +2, z from -4 to +4,
				// again 225 positions.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"fill ~2 ~2 ~4 ~-2 ~-2 ~-4 air replace vortex_dungeons:ice_barrier");
				// Vertical version: x and z from -2 to +2, y from -3 to +3, giving 5 × 7 × 5 = 175
				// positions. The three boxes overlap at the centre, forming a cross of cleared
				// barrier along all three axes.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"fill ~2 ~3 ~2 ~-2 ~-3 ~-2 air replace vortex_dungeons:ice_barrier");
				// The explosion call sits between the two groups of fills, so the first three
				// boxes are already cleared when it runs. It is skipped when m_5776_ reports true.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Strength 5 with ExplosionInteraction.NONE and a null first argument. It
						// is centred on the raw coordinates, not on the +0.5 block centre used by
						// the particles.
						_level.m_254849_(null, x, y, z, (float) 5, Level.ExplosionInteraction.NONE);
					}
				}
				// The second group of fills uses thinner shapes that reach further along each
				// axis. This box spans x from -5 to +4 and y and z from -1 to +2, which is 10 × 4
				// × 4 = 160 positions. Its x range reaches one block further in the negative
				// direction than the first box.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"fill ~4 ~2 ~2 ~-5 ~-1 ~-1 air replace vortex_dungeons:ice_barrier");
				// A 3 × 3 column along z from -5 to +5, giving 3 × 3 × 11 = 99 positions, one
				// block beyond the ±4 reach of the second box.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"fill ~1 ~1 ~5 ~-1 ~-1 ~-5 air replace vortex_dungeons:ice_barrier");
				// The same 3 × 3 column stood along y from -5 to +5, 99 positions, reaching two
				// blocks beyond the ±3 of the vertical box.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"fill ~1 ~5 ~1 ~-1 ~-5 ~-1 air replace vortex_dungeons:ice_barrier");
				// A closing burst of f_123756_ at the block centre, the last effect in the
				// sequence. It runs in the same task as the fills and the explosion, so it appears
				// in the same step as the barrier removal.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, x + 0.5, y + 0.5, z + 0.5, 16, 2, 2, 2, 0.2);
			});
		});
	}
}
