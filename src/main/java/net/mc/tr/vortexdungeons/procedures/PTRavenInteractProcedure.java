/*
 * Reacts to an entity whose held stack is Items.f_42695_ or Items.f_42696_. A player loses one
 * matching item, the entity gets a short effect, particles play, and an experience-orb sound and a
 * crow_idle sound play at x, y, z. A number from 1 to 4 is then rolled into the shared
 * PlushToyRandomState player variable through the capability. That value is read back to choose
 * the chat line, which is prefixed by the translated plush_toy_raven name. The steps match the
 * Philian 73 handler, except that 6 is passed to m_6756_ before the particles rather than after
 * the sounds.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PTRavenInteractProcedure {
	/**
	 * A null entity returns before any check. All effects below need one of the two items to pass
	 * the held-stack test.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is compared using ItemStack.f_41583_, so its item is matched against
		// that fallback stack's item.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42695_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42696_)) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_;
				// Matching is by item alone with count 1. So the removed unit may come from any
				// inventory stack of that item.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// The effect with duration 5 and amplifier 0 is added only when the entity's level
			// returns false from m_5776_().
			if ((entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_())) {
				_livingEntity0.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 5, 0, false, false));
			}
			if (entity instanceof Player _player)
				_player.m_6756_(6);
			// Eight particles go half a block up from x, y, z with 0.5 spread and speed 1, and
			// only on a ServerLevel.
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1, false);
					}
				}
			}
			// This second sound is the mod's own vortex_dungeons:crow_idle. It uses the same
			// volume 0.75 and pitch 1.1 as the first, both on SoundSource.VOICE.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:crow_idle")), SoundSource.VOICE, (float) 0.75, (float) 1.1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:crow_idle")), SoundSource.VOICE, (float) 0.75, (float) 1.1, false);
					}
				}
			}
			{
				// The roll is written only if the capability is present, and it is synced right
				// after the write.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The nested else chain re-reads the capability at every level. It falls back to a
			// fresh PlayerVariables when the capability is absent, and a value outside 1 to 4
			// sends nothing.
			if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1)) {
				// The prefix wraps the translated block name in angle brackets. The formatting
				// code §f turns the text after it white.
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_raven").getString() + "" + "§f> " + "" + "Большие задачи и риторическое \"Ну что за блядство\" — вот две вещи, которые преследуют меня по жизни"), false);
			} else {
				if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2)) {
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_raven").getString() + "" + "§f> " + "" + "Я знаю, что ты сделаешь, это то, что ты всегда делаешь"), false);
				} else {
					if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3)) {
						if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
							_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_raven").getString() + "" + "§f> " + "" + "\"I will\" отвечает \"I know you will, it's what you do.\""), false);
					} else {
						if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4)) {
							// The two draws are independent. Trace: 0.3 takes the first line, then
							// 0.7 × 0.5 = 0.35 takes the second and the remaining 0.35 takes the
							// third. So a player in state 4 sees the first line about 30% of the
							// time.
							if (Math.random() < 0.3) {
								if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
									_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_raven").getString() + "" + "§f> " + "" + "\"Ну что за блядство\" посмеиваясь, когда сложная задача :)"), false);
							} else if (Math.random() < 0.5) {
								// This line paraphrases the state 2 text in a longer form, and the
								// next branch repeats the state 3 text exactly.
								if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
									_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_raven").getString() + "" + "§f> " + "" + "Ты говоришь \"Так и сделаю\", а тебе ответ \"Я знаю, что ты сделаешь, это то, что ты всегда делаешь.\""), false);
							} else {
								if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
									_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_raven").getString() + "" + "§f> " + "" + "\"I will\" отвечает \"I know you will, it's what you do.\""), false);
							}
						}
					}
				}
			}
		}
	}
}
