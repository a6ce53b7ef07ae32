/*
 * Runs the same plush-toy interaction as the other handler, but the required held item is the item
 * form of a block, and the item taken is matched against the held stack itself. A pillager sound
 * at pitch 1.3 replaces the vindicator sound. The random state 1 to 4 is stored in the player
 * capability and synced, then read back to choose among four different chat lines under another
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class PTKkirkaInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The comparison is against the block's item, so only an item form of that block in the
		// main hand triggers the interaction.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50334_.m_5456_()) {
			if (entity instanceof Player _plr) {
				// The held stack is used only as a template. The predicate compares item types, so
				// its count and data do not affect what is removed.
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				_plr.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _livEnt) {
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Sounds are played only on the logical server, at the block position, using the VOICE
			// source and volume 0.75.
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
						level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.ambient")), SoundSource.VOICE, 0.75F, 1.3F);
					} else {
						level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.ambient")), SoundSource.VOICE, 0.75F, 1.3F, false);
					}
				}
			}
			// Experience is given here after the sounds, whereas the other handler gives it before
			// the particles. No later step depends on it.
			if (entity instanceof Player _player)
				_player.m_6756_(2);
			{
				// This yields a uniform integer from 1 to 4 inclusive. For example, a roll of 3
				// leads to the "watch the hands" branch below.
				final double _varValue = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _varValue;
					capability.syncPlayerVariables(entity);
				});
			}
			// The state is read back from the capability instead of the local value. A missing
			// capability falls back to a fresh PlayerVariables.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1.0) {
				// In state 1, the "do not upset mom" line and the "your mom says hi" line each
				// have a 0.5 chance. The first line appears again on its own in state 2, so it
				// comes up with overall probability 0.25 × 0.5 + 0.25 = 0.375.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two").getString() + "§f> " + "Не расстраивай маму"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two").getString() + "§f> " + "Твоя мама передаёт привет"), false);
				}
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two").getString() + "§f> " + "Не расстраивай маму"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two").getString() + "§f> " + "Следи за руками!"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4.0) {
				// State 4 has two lines of its own at 0.5 each, so each appears with overall
				// probability 0.125.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two").getString() + "§f> " + "Ну и что ты мне сделаешь? Я в другом городе и вообще вымышленный персонаж"), false);
				} else {
					// The chat is sent only on the server side. It goes to the chat area because
					// the overlay flag is false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_two").getString() + "§f> " + "Не будем медлить - бегом смотреть ролик"), false);
				}
			}
		}
	}
}
