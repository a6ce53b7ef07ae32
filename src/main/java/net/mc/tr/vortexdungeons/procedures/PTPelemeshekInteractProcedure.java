/*
 * Handles a player feeding this plush toy one specific vanilla item. When that item is held in the
 * main hand, one unit is removed, a brief effect and experience (6) are granted, particles appear,
 * and two sounds play. The toy then replies in chat. The choice of phrase goes through the shared
 * PlushToyRandomState capability field: a roll of 1 to 4 is stored and synced, then read back to
 * pick the message. The flow matches the other plush-toy handler but uses a different item,
 * experience amount, sounds and reply odds.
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

public class PTPelemeshekInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the item type of the main-hand stack is compared. A non-living entity gets the
		// empty stack and falls through without any effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42780_) {
			{
				// The removal matches a fresh stack of the same item by type. So one unit is taken
				// from whichever inventory or crafting slot holds it, which is not necessarily the
				// held stack.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42780_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
			// The effect is applied on the server side only and lasts 5 ticks at amplifier 0, with
			// both display flags false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (entity instanceof Player _player)
				_player.m_6756_(6);
			// Eight particles spread 0.5 on each axis around the block centre. They are sent only
			// from a server level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Sounds play only when the world is not client-side. The pickup sound uses volume
			// 0.75 and pitch 1.1; the axolotl sound uses volume 1 and pitch 1.2.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, 1.1f, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.axolotl.idle_air")), SoundSource.VOICE, 1, (float) 1.2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.axolotl.idle_air")), SoundSource.VOICE, 1, (float) 1.2, false);
					}
				}
			}
			// 1-3 pick a fixed phrase, 4 picks one of them at random
			double randomState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			{
				double _setval = (double) randomState;
				// If the capability is absent, the roll is silently dropped and no sync is sent.
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The reply is chosen from the stored value, not from the local roll. A missing
			// capability falls back to a new PlayerVariables, whose default then decides the
			// outcome.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				// Each message is sent only on the server side. It is prefixed with the toy's
				// translated name in angle brackets and a formatting code.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_beta").getString() + "§f> " + "Мой стилус создан, чтобы пронзить небеса-а-а!")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_beta").getString() + "§f> " + "[Звук адреналина] Хочешь стать [БОЛЬШОЙ ПЕЛЬМЕНЬ]? Тогда всего-то переведи все материальные блага по [ссылка удалена] и получи регламентированную бутылку жидкого фонарного света.")),
							false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_beta").getString() + "§f> " + "Годо, переплавь мой стилус на медали. Сколько я хочу медалей, а сколько получится? Нет, он не успел сказать.")),
							false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// State 4 rolls again with different odds than the other toy: first phrase 0.3,
				// second 0.7 × 0.5 = 0.35, third 0.35. Overall, the first phrase comes 0.25 +
				// 0.075 = 0.325 of the time and each of the others 0.25 + 0.0875 = 0.3375.
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_beta").getString() + "§f> " + "Мой стилус создан, чтобы пронзить небеса-а-а!")), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_beta").getString() + "§f> " + "[Звук адреналина] Хочешь стать [БОЛЬШОЙ ПЕЛЬМЕНЬ]? Тогда всего-то переведи все материальные блага по [ссылка удалена] и получи регламентированную бутылку жидкого фонарного света.")),
								false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_beta").getString() + "§f> " + "Годо, переплавь мой стилус на медали. Сколько я хочу медалей, а сколько получится? Нет, он не успел сказать.")),
								false);
				}
			}
		}
	}
}
