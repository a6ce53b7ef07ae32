/*
 * Handles a use of the Shjhoruu plush toy by an entity at x, y, z. When the entity's stack passes
 * the trade check, the procedure takes a matching item from a player's inventory, applies a short
 * effect, shows particles and two sounds, and grants experience. It then stores a roll in the
 * player-variables capability and reads it back to choose one of two chat lines. The sounds, the
 * effect and the chat each sit behind an m_5776_ check, and the particles behind a ServerLevel
 * check. The experience grant and the roll have no side check.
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

public class PTShjhoruuInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call at once, since every later step reads or changes it.
		if (entity == null)
			return;
		// Trade check: the stack passes if it carries the forge:shjhoruu_trade_item tag or is
		// THREE_DOLLAR_BILL. A non-living entity is tested against ItemStack.f_41583_ instead, and
		// the stack is read again for each test.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:shjhoruu_trade_item")))
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player _player) {
				// The stack is captured before removal so the lambda compares against the item
				// type that passed the check.
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// The predicate matches by item type alone, with 1 passed as the count, so the
				// match is not tied to the held stack itself.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Particles need a ServerLevel: 8 of them at the position shifted by 0.5 on each axis,
			// with spread 0.5.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Both sounds play at volume 0.75 on the VOICE source at the same position, the pickup
			// sound at pitch 1.1, then the vindicator sound at pitch 1.4.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75F, 1.1F);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75F, 1.1F, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.ambient")), SoundSource.VOICE, 0.75F, 1.4F);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.ambient")), SoundSource.VOICE, 0.75F, 1.4F, false);
					}
				}
			}
			// Gives 600 experience points, far more than the other plush toys give.
			if (entity instanceof Player _player)
				_player.m_6756_(600);
			{
				Entity _ent = entity;
				_ent.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The branches below expect the roll to lie between 1 and 4, and it is synced
					// straight after being set.
					capability.PlushToyRandomState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					capability.syncPlayerVariables(_ent);
				});
			}
			// The roll is read back through the capability; if the capability is absent, a fresh
			// PlayerVariables supplies its default. Values 1 and 2 pick the first line and 3 and 4
			// the second, so the two tests together cover every value.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState <= 2) {
				// The speaker name is the plush block's translation key turned into text by
				// getString and put in angle brackets, and §f sets the rest of the line to white.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_shjhoruu").getString() + "§f> Не смотри так. Оно само загорелось."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState > 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_shjhoruu").getString() + "§f> Пепел тоже может быть красивым."), false);
			}
		}
	}
}
