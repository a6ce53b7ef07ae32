/*
 * Handles a player's interaction with a plush toy at block position x, y, z, and does so only when
 * the main-hand item is an accepted payment. One matching item is taken from a player's inventory,
 * then a short effect, particles, two sounds and 14 experience follow. A number from 1 to 4 is
 * stored in the entity's player-variables capability and synced. The chat line the toy says is
 * then chosen by reading that number back, not from the local value.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PTDrLoptrInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Payment is accepted if the main-hand stack has the forge:dr_loptr_trade_item tag or is
		// the THREE_DOLLAR_BILL item. A non-living entity is tested against the empty stack, so
		// it, like an empty hand, makes the whole method do nothing.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:dr_loptr_trade_item")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player _player) {
				// Removes at most one item of the same type as the held stack, and it can be taken
				// from any inventory or crafting slot, not only the main hand. A living entity
				// that is not a player pays nothing but still gets everything below.
				ItemStack _stktoremove = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
				_player.m_150109_().m_36022_((p) -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// The effect lasts 5 ticks at amplifier 0 with ambient and visible both false, and it
			// is only added on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (world instanceof ServerLevel _level) {
				// Sends eight particles centred on the block, offset by 0.5 on each axis, with a
				// 0.5 spread on each axis and speed 1. Only a ServerLevel can send them.
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			}
			// Both sounds play only on the server, passing a null player so every nearby client
			// hears them, at volume 0.75 with pitches 1.1 and 1.6.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, 0.75f, 1.6f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, 0.75f, 1.6f, false);
					}
				}
			}
			// Grants 14 experience points once per accepted payment.
			if (entity instanceof Player _player)
				_player.m_6756_(14);
			// Mth.nextInt includes both bounds, so each value from 1 to 4 has a one-in-four
			// chance.
			double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = _setval;
				capability.syncPlayerVariables(entity);
			});
			// If the capability is absent, the comparisons read a fresh PlayerVariables, so
			// whether any line is sent then depends on its default PlushToyRandomState. Each line
			// goes to chat, not the action bar, prefixed by the translated toy name in angle
			// brackets.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_dr_loptr").getString()) + "§f> Ты ж мая хаарошая"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_dr_loptr").getString()) + "§f> ты ж мой хаароший"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_dr_loptr").getString()) + "§f> Ты ж моё солнышко... §o(нехорошим тоном)"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4.0) {
				// State 4 picks one of the three lines again. The third line has a 0.4 chance, the
				// first 0.6 × 0.5 = 0.3, and the second 0.3, because the second Math.random call
				// only runs when the first result is 0.4 or more.
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_dr_loptr").getString()) + "§f> Ты ж моё солнышко... §o(нехорошим тоном)"), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_dr_loptr").getString()) + "§f> Ты ж мая хаарошая"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_dr_loptr").getString()) + "§f> ты ж мой хаароший"), false);
				}
			}
		}
	}
}
