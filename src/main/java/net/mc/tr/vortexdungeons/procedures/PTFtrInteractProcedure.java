/*
 * Runs the same plush-toy interaction flow for a different toy and requires one exact item in the
 * main hand as payment. One of that item is taken from a player, then a short effect, 8
 * experience, particles and two sounds follow. A number from 1 to 4 is written to the
 * player-variables capability and synced, then read back to pick which of three chat lines the toy
 * says.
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

public class PTFtrInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Compares item types only, so any count, damage or NBT on the held stack passes. An empty
		// hand or a non-living entity fails, and then nothing happens.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == new ItemStack(Items.f_42784_).m_41720_()) {
			if (entity instanceof Player _player) {
				// The stack to remove is built fresh from the same item, so the predicate matches
				// any stack of that item in the inventory or crafting slots and removes at most
				// one unit.
				ItemStack _stktoremove = new ItemStack(Items.f_42784_);
				_player.m_150109_().m_36022_((p) -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// Added only server side with a 5-tick duration and amplifier 0. Here the experience
			// comes before the particles and sounds, unlike the other toy's order, but the overall
			// outcome is the same.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Grants 8 experience points, which is less than the other toy's payment gives.
			if (entity instanceof Player _player)
				_player.m_6756_(8);
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			}
			// Both sounds are played server side for all nearby clients with volume 0.75. The
			// second sound uses pitch 1.3 instead of the trade sound.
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
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient")), SoundSource.VOICE, 0.75f, 1.3f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient")), SoundSource.VOICE, 0.75f, 1.3f, false);
					}
				}
			}
			// Rolls each value from 1 to 4 with equal chance, since the bounds are inclusive.
			double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = _setval;
				capability.syncPlayerVariables(entity);
			});
			// The value is read back from the capability rather than from _setval. Without the
			// capability, a new PlayerVariables supplies the state, so the result depends on its
			// default.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_ftr").getString()) + "§f> кто такой этот ваш вротекс"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_ftr").getString()) + "§f> деп, додеп, ласт деп"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_ftr").getString()) + "§f> отстаньте"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4.0) {
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_ftr").getString()) + "§f> кто такой этот ваш вротекс"), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_ftr").getString()) + "§f> деп, додеп, ласт деп"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_toy_ftr").getString()) + "§f> отстаньте"), false);
				}
			}
		}
	}
}
