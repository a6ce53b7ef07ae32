/*
 * Handles a trade with the second plush toy when the held item is in the
 * forge:sample_two_trade_item tag or is THREE_DOLLAR_BILL. One of that held item is taken from a
 * player, then come a brief effect, particles and two sounds, and the player gets 8. A roll from 1
 * to 4 is stored in the synced player variables and read back to pick a pair of chat lines. A coin
 * flip then picks one line of the pair.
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

public class PTKominant123InteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Either test is enough. ItemTags.create only builds a tag key, so the tag's members come
		// from loaded tag data, not from this code.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:sample_two_trade_item")))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get())) {
			// The predicate re-reads the held stack for each slot it tests, so it removes one of
			// whatever item passed the check above, either a tag member or the bill. At most one
			// item is taken.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// Lasts 5 ticks at amplifier 0 with no ambient flag or particles, and is applied only
			// off the client side.
			if (entity instanceof LivingEntity _entity && (!_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Eight particles at the block centre, spread 0.5 per axis, with speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					// Null as the player means every nearby player hears it, at volume 0.75 and
					// pitch 1.1.
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1, false);
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					// Follows the first sound at the same spot and volume, at pitch 1.2.
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.VOICE, (float) 0.75, (float) 1.2);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.VOICE, (float) 0.75, (float) 1.2, false);
				}
			}
			// Players get 8 here, after the sounds; the other plush handler in this document gives
			// 14 before its particles.
			if (entity instanceof Player _player)
				_player.m_6756_(8);
			// Roll which pair of lines the plush toy picks from
			{
				// Inclusive bounds give each of 1 to 4 a one-in-four chance.
				double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// Without the capability this write and sync are skipped, and the checks below
				// read a fresh PlayerVariables default instead.
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each of the eight lines has a 1 in 8 chance. For example, a roll of 3 with
			// Math.random() returning 0.3 picks the first line of the third pair. The coin flip is
			// never stored, so only the pair index stays in the player variables.
			if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 1) {
				if (Math.random() < 0.5) {
					// Sent to chat rather than the action bar, and only on the server side; the §f
					// after the bracketed name turns the text white.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> Раньше было лучше"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> ЧИТАЙТЕ КВЕСТЫ, МАССАРАКШ"), false);
				}
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 2) {
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> Утро добрым не бывает"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> Внимание важнее подарков"), false);
				}
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 3) {
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> Хочу уехать от всех в тихое место, а не вот это вот все..."), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> Если не знать магию, весь мир будет казаться физикой"), false);
				}
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 4) {
				// A roll of 4 is the last case, so any other stored value sends no line, although
				// the item, effect, sounds and reward were already applied.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> Надежда - глупое чувство. Она лишает нас не только воли, но и способности соображать"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two")).getString() + "§f> Каким мессенджером пользуюсь? личная-встреча.ирл"), false);
				}
			}
		}
	}
}
