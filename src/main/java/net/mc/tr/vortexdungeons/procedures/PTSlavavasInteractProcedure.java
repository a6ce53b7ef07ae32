/*
 * Handles a use of the Slavavas plush toy, which accepts only the item form of Blocks.f_50018_
 * rather than a tag. On a match it takes a matching item from a player's inventory, sends a fixed
 * chat line, applies a short effect, and shows particles with two sounds. It keeps no per-player
 * state and rolls nothing, so every accepted use sends the same line.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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

public class PTSlavavasInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The held stack is compared with the block's item obtained through m_5456_, so only that
		// exact item passes.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50018_.m_5456_()) {
			// The predicate builds a fresh ItemStack of the block on each test and compares item
			// types, with 1 passed as the count.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(Blocks.f_50018_).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// Unlike the other two plushes, the chat line comes before the effect and experience.
			// It is sent only when m_5776_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_slavavas").getString() + "§f> Я не строю какой-либо образ, поэтому у меня нет каких-либо особенных фраз, не считая слов-паразитов."),
						false);
			// A 5-tick effect at amplifier 0 with both flags false, skipped when m_5776_ is true.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Gives 8 experience points.
			if (entity instanceof Player _player)
				_player.m_6756_(8);
			// Particles need a ServerLevel: 8 of them at the position shifted by 0.5 per axis,
			// with spread 0.5.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75F, 1.1F);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75F, 1.1F, false);
					}
				}
				// The second sound is the mod's own vortex_dungeons:pc_signal at pitch 1, after
				// the pickup sound at pitch 1.1, both at volume 0.75 on VOICE.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:pc_signal")), SoundSource.VOICE, 0.75F, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:pc_signal")), SoundSource.VOICE, 0.75F, 1, false);
					}
				}
			}
		}
	}
}
