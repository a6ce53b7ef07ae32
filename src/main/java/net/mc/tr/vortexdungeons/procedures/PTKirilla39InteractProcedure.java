/*
 * Handles a player using a plush toy while holding one specific item: one of that item is taken
 * from the inventory, and the player gets a short effect and 2 experience points. Particles and
 * two sounds play at the block. A random state from 1 to 4 is then stored in the player's
 * capability, synced, and read back to choose one of three chat lines, which are prefixed with the
 * translated plush name.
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

public class PTKirilla39InteractProcedure {
	/**
	 * x, y and z are treated as the block's corner, so effects are offset by 0.5 to its centre.
	 * Entities that are not players get the effect but no item removal, experience or chat.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is checked against the empty stack, which can never match, so
		// nothing happens for it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42780_) {
			if (entity instanceof Player _plr) {
				ItemStack _stktoremove = new ItemStack(Items.f_42780_);
				// The predicate matches on item type only, so one item is taken from whichever
				// stack holds it, not necessarily the one in hand.
				_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _livEnt) {
				// Guarded to the logical server. It lasts 5 ticks at amplifier 0, with both
				// boolean flags false.
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			}
			if (entity instanceof Player _player)
				_player.m_6756_(2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Both sounds are played with a null player at the block position, so everyone nearby
			// hears them, including the interacting player. The pitches differ: 1.1 for the first
			// sound and 1.6 for the second.
			if (!world.m_5776_()) {
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75F, 1.1F);
					} else {
						level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75F, 1.1F, false);
					}
				}
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.ambient")), SoundSource.VOICE, 0.75F, 1.6F);
					} else {
						level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.ambient")), SoundSource.VOICE, 0.75F, 1.6F, false);
					}
				}
			}
			{
				// Mth.nextInt is inclusive at both ends, so the value is 1, 2, 3 or 4 with equal
				// chance. A new RandomSource is created on every call.
				final double _varValue = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// The value is written and synced only if the entity has the capability. Otherwise
				// nothing is stored.
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _varValue;
					capability.syncPlayerVariables(entity);
				});
			}
			// The value is read back rather than using _varValue. If the capability is absent, the
			// fallback PlayerVariables' default state decides which branch, if any, runs.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_one").getString() + "§f> " + "Мне так лень. Мне ужасно лень даже дописать эту фра..." + ""), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_one").getString() + "§f> " + "Здесь же чёрным по белому написано! ГОЙДА!" + ""), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_one").getString() + "§f> " + "А другие сборки вы можете легко установить в приложении \"EightySeven Mods\" совершенно БЕСПЛАТНО!" + ""), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4.0) {
				// State 4 picks again among the same three lines. The first has a 0.4 chance. The
				// second has 0.6 × 0.5 = 0.3, and the third gets the remaining 0.3.
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_one").getString() + "§f> " + "Мне так лень. Мне ужасно лень даже дописать эту фра..." + ""), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_one").getString() + "§f> " + "Здесь же чёрным по белому написано! ГОЙДА!" + ""), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_one").getString() + "§f> " + "А другие сборки вы можете легко установить в приложении \"EightySeven Mods\" совершенно БЕСПЛАТНО!" + ""), false);
				}
			}
		}
	}
}
