/*
 * Handles interaction with the Alazi plush, following the same path as the other plush procedures.
 * Holding an item with the forge:alazi_trade_item tag, or the three dollar bill, triggers removal
 * of one matching item, a short effect, 18 passed to the player, particles, and a trade sound
 * followed by a pickup sound. Unlike the Aken procedure, it rolls and stores PlushToyRandomState
 * first and then reads it back, so the chat line follows the roll made in this same call. State 4
 * picks one of the same three lines as states 1 to 3, with weighted odds.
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

public class PTAlaziInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Either condition alone is enough, and a non-living entity is tested with
		// ItemStack.f_41583_ in place of a held stack.
		if ((((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:alazi_trade_item"))))
				|| (((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21205_() : ItemStack.f_41583_)).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get())) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Matching is by item identity, so the single item taken may come from any stack
				// of that item, not just the one in hand.
				_player.m_150109_().m_36022_((stack) -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _livEnt11 && !_livEnt11.m_9236_().m_5776_())
				_livEnt11.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Here this call comes before the particles and sounds, while the Aken and Batych
			// procedures make it after them.
			if (entity instanceof Player _player)
				_player.m_6756_(18);
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					// The trade sound uses pitch 1.6 and the pickup sound pitch 1.1, both at
					// volume 0.75, and both play only when the outer side check passes.
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, 0.75f, 1.6f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, 0.75f, 1.6f, false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
			}
			{
				// Storing before reading is what ties the message to this roll. If the capability
				// is missing, ifPresent skips the store and the read below falls back to a new
				// PlayerVariables instance.
				double _setval = (double) (Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// States 1, 2 and 3 each map to one fixed line, so only state 4 uses extra random
			// draws.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_alazi").getString() + "§f> Обновление энда when?"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_alazi").getString() + "§f> Недо-техник, недо-маг"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_alazi").getString() + "§f> Если не мы, то кто?"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// Two independent draws weight the three lines: 0.4 for the first, 0.6 × 0.5 = 0.3
				// for the second, and the remaining 0.3 for the third.
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_alazi").getString() + "§f> Обновление энда when?"), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_alazi").getString() + "§f> Недо-техник, недо-маг"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_alazi").getString() + "§f> Если не мы, то кто?"), false);
				}
			}
		}
	}
}
