/*
 * Reacts to an entity using the plush toy while holding one particular block item. It takes one of
 * that item from a player, applies a brief effect, gives the player 14, and shows particles and
 * two sounds at the block. It then rolls a number from 1 to 4 and stores it in the player's synced
 * variables. The stored value is read back to choose which of two chat lines to send.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class PTKlimegmInteractProcedure {
	/**
	 * x, y, z are the block's corner coordinates, and each side effect below checks which side it
	 * runs on.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless the held stack is the item form of that block; a non-living
		// entity is tested against the empty stack instead. The comparison is by item only, so
		// count and data are ignored.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50077_.m_5456_()) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Blocks.f_50077_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof LivingEntity _entity && (!_entity.m_9236_().m_5776_()))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (entity instanceof Player _player)
				_player.m_6756_(14);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					// A null player means every nearby player hears it, including the one
					// interacting, at volume 0.75 and pitch 1.1.
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1, false);
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					// Plays right after the first sound at the same spot and volume, but at pitch
					// 1.7.
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.ambient")), SoundSource.VOICE, (float) 0.75, (float) 1.7);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.ambient")), SoundSource.VOICE, (float) 0.75, (float) 1.7, false);
				}
			}
			// Roll which of the four lines the plush toy says
			{
				// Both bounds are inclusive, so 1, 2, 3 and 4 each come up a quarter of the time.
				double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// If the entity lacks the capability, nothing is stored or synced, and the reads
				// below fall back to a fresh PlayerVariables, so the line then depends on its
				// default rather than this roll.
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The value is read back from the capability, not from _setval. Rolls 1 and 3 give the
			// same text, and so do 2 and 4, so each line comes up half the time; for example, a
			// roll of 3 gives the first line.
			if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 1) {
				// Sent only from the server side, and to chat rather than the action bar; the §f
				// after the translated name turns the rest of the line white.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_yoy_sample_one")).getString() + "§f> Товарищи, если что-то не получается, лучше перенести на потом и заняться другими делами, возможно со временем - то прошлое дело будет выполнено с лёгкостью."),
							false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_yoy_sample_one")).getString() + "§f> Тварищ, Тварищи. Тварищи идите лесом."),
							false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_yoy_sample_one")).getString() + "§f> Товарищи, если что-то не получается, лучше перенести на потом и заняться другими делами, возможно со временем - то прошлое дело будет выполнено с лёгкостью."),
							false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + (Component.m_237115_("block.vortex_dungeons.plush_yoy_sample_one")).getString() + "§f> Тварищ, Тварищи. Тварищи идите лесом."),
							false);
			}
		}
	}
}
