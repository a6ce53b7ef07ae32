/*
 * Reacts to an entity at block x, y, z according to the stack from m_21205_, tested in a fixed
 * order. A member of the photohunt_explore:vortex_tradeable tag is exchanged for a
 * ONETIME_BATTLEPASS. Items.f_42525_ only produces a message chosen by the level's m_46461_
 * result. Items.f_42451_ is exchanged for a FIRECRACKER. Any other stack gets a random line from
 * four translation keys. Every branch plays a sound at the block, and the random branch overwrites
 * PlushToyRandomState, the player variable the Zero Huk procedure also uses.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class PT_TranklerInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The tag test comes first, so an item that is both in the tag and equal to one of the
		// later item constants always takes this branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("photohunt_explore:vortex_tradeable")))) {
			if (entity instanceof Player _player) {
				// The held stack is captured before removal, but the predicate compares items
				// only, so a match can come from any slot holding that item.
				ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
				_player.m_150109_().m_36022_(stackInSlot -> _stktoremove.m_41720_() == stackInSlot.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The trade line is a literal "..." instead of a translation key; the §f code after
			// the block name turns the rest of the text white.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> ..."), false);
			// Volume 0.75 and pitch 1.1 on SoundSource.VOICE are the same values the other
			// experience-orb sounds in both procedures use.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
			}
			// The same 8-particle burst as the Zero Huk flower trade, centred by the +0.5 offsets.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, (x + 0.5), (y + 0.5), (z + 0.5), 8, 0.5, 0.5, 0.5, 1);
			if (entity instanceof Player _player) {
				// One ONETIME_BATTLEPASS goes through ItemHandlerHelper.giveItemToPlayer, which
				// drops it in the world when the inventory has no room.
				ItemStack _setstack = new ItemStack(VortexDungeonsModItems.ONETIME_BATTLEPASS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42525_) {
			// A world that is not a Level counts as false and takes the glow_on branch. The two
			// branches differ only in the translation key (glow_deny or glow_on); both emit 8
			// f_123762_ particles with spread 0.25 and speed 0.1 plus a fox sniff sound, and
			// neither takes nor gives an item.
			if (world instanceof Level _lvl ? _lvl.m_46461_() : false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("plush.vortex_dungeons.trankler.interact.glow_deny").getString()), false);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, (x + 0.5), (y + 0.5), (z + 0.5), 8, 0.25, 0.25, 0.25, 0.1);
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.sniff")), SoundSource.VOICE, 0.75f, 1.1f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.sniff")), SoundSource.VOICE, 0.75f, 1.1f, false);
						}
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("plush.vortex_dungeons.trankler.interact.glow_on").getString()), false);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, (x + 0.5), (y + 0.5), (z + 0.5), 8, 0.25, 0.25, 0.25, 0.1);
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.sniff")), SoundSource.VOICE, 0.75f, 1.1f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.sniff")), SoundSource.VOICE, 0.75f, 1.1f, false);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42451_) {
			// The effect uses the same 5-tick, amplifier-0, hidden settings as the Zero Huk trade,
			// and it is skipped when the entity's level passes the m_5776_ check.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, (false), (false)));
			// This predicate builds a fresh Items.f_42451_ stack to compare against, so it matches
			// that item in any inventory slot.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(stackInSlot -> new ItemStack(Items.f_42451_).m_41720_() == stackInSlot.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player) {
				// The FIRECRACKER is granted after the removal, and giveItemToPlayer drops it if
				// it does not fit.
				ItemStack _setstack = new ItemStack(VortexDungeonsModItems.FIRECRACKER.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The message is a translation key, so its text comes from the language files, unlike
			// the literal line in the tag branch.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("plush.vortex_dungeons.trankler.interact.redstone").getString()), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, (x + 0.5), (y + 0.5), (z + 0.5), 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
			}
		} else {
			// Any stack matching none of the earlier tests lands here: a fox ambient sound plays
			// first, then one of four lines is chosen.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.ambient")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.ambient")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
			}
			// The index is drawn with bounds 1 and 4, stored in PlushToyRandomState and synced,
			// replacing any value the Zero Huk procedure left there.
			double __rand_value_plush_toy_state = (double) Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 4);
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = __rand_value_plush_toy_state;
				capability.syncPlayerVariables(entity);
			});
			// Index N selects the key plush.vortex_dungeons.trankler.interact.N. Without the
			// capability, a new PlayerVariables decides by its default, and any value outside 1 to
			// 4 sends nothing.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("plush.vortex_dungeons.trankler.interact.1").getString()), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("plush.vortex_dungeons.trankler.interact.2").getString()), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("plush.vortex_dungeons.trankler.interact.3").getString()), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// Every line is sent only when the player's level fails the m_5776_ check,
				// matching the guard on the other chat messages.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("plush.vortex_dungeons.trankler.interact.4").getString()), false);
			}
		}
	}
}
