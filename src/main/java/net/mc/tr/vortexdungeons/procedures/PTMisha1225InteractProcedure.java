/*
 * Handles a player offering a trade item to this plush toy. If the main-hand stack carries the
 * forge:user_alpha_trade_item tag or is the three-dollar bill, the code takes one matching item,
 * applies a brief effect, grants experience (18), and plays particles and two sounds at the block.
 * The toy then answers in chat. Its reply comes from a roll of 1 to 4 that is written into the
 * player's PlushToyRandomState capability field and read back from there, so the write has to
 * happen before the comparisons.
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

public class PTMisha1225InteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The held stack is fetched again for each test. A non-living entity gets the empty stack,
		// which passes neither test, so nothing happens.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:user_alpha_trade_item")))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			{
				// Only players have an inventory. The removal matches on item type alone, so one
				// unit of that item may come from any matching slot, including the crafting slots
				// passed as the third argument, and not only from the held stack.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
			// The effect is applied only on the server side and lasts 5 ticks at amplifier 0, with
			// both display flags set to false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (entity instanceof Player _player)
				_player.m_6756_(18);
			// Eight particles are sent around the block centre (x + 0.5, y + 0.5, z + 0.5) with a
			// 0.5 spread on each axis. This happens only when the world is a server level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Both sounds play only when the world is not client-side, each at volume 0.75. The
			// phantom sound uses pitch 1.3 and the pickup sound uses pitch 1.1.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.ambient")), SoundSource.VOICE, (float) 0.75, 1.3f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.ambient")), SoundSource.VOICE, (float) 0.75, 1.3f, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, 1.1f, false);
					}
				}
			}
			// 1-3 pick a fixed phrase, 4 picks one of them at random
			double randomState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			{
				// The roll is stored and synced through the capability. If the entity has no such
				// capability, nothing is stored.
				double _setval = (double) randomState;
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each branch reads the value back from the capability instead of using randomState.
			// Without the capability, the fallback is a new PlayerVariables, so its default value
			// decides the reply.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				// Replies are sent only on the server side. Each is prefixed with the toy's
				// translated name in angle brackets, followed by a formatting code before the
				// phrase.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_alpha").getString() + "§f> " + "\u042F видел настолько ужасно-неописуемые вещи, что я их не понял")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_alpha").getString() + "§f> " + "Вот бы колонисты были умней")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_alpha").getString() + "§f> " + "Сыграем в Гвинт?")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// State 4 rolls again. It picks the first phrase with chance 0.4, the second with
				// 0.6 × 0.5 = 0.3, and the third with 0.3. Overall, the first phrase appears 0.25
				// + 0.25 × 0.4 = 0.35 of the time and each of the others 0.325.
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_alpha").getString() + "§f> " + "Я видел настолько ужасно-неописуемые вещи, что я их не понял")), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_alpha").getString() + "§f> " + "Вот бы колонисты были умней")), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_user_alpha").getString() + "§f> " + "Сыграем в Гвинт?")), false);
				}
			}
		}
	}
}
