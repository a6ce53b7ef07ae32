/*
 * Handles a use of the Sigmarius plush toy. A stack that passes the trade check is paid for by
 * taking a matching item from a player's inventory. The entity then gets a short effect, and the
 * position gets particles and two layered sounds. The roll is written to the player-variables
 * capability, synced, then read back through it, so the chat choice depends on that store rather
 * than on a local value. A roll of 4 leads to a second random draw among the same three lines.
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

/**
 * Same flow as the other plush toys but with its own tag, sounds and four-way chat roll, and 24
 * experience points.
 */
public class PTSigmariusInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, since all later steps use it.
		if (entity == null)
			return;
		// Trade check: the forge:sigmarius_trade_item tag or THREE_DOLLAR_BILL; a non-living
		// entity is tested against ItemStack.f_41583_.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:sigmarius_trade_item")))
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player _player) {
				// Captured before removal so the lambda keeps comparing against the item type that
				// passed the check.
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Matches by item type with 1 passed as the count, so it is not tied to the held
				// stack.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// A 5-tick effect at amplifier 0 with both flags false, applied only when m_5776_ is
			// false.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Gives 24 experience points, before the sounds and message.
			if (entity instanceof Player _player)
				_player.m_6756_(24);
			// Eight particles at the position shifted by 0.5 per axis, with spread 0.5 and speed
			// argument 1; this step requires a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Two sounds at volume 0.75 on VOICE: the pickup sound at pitch 1.1, then the villager
			// trade sound at pitch 1.6.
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
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, 0.75F, 1.6F);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, 0.75F, 1.6F, false);
					}
				}
			}
			{
				Entity _ent = entity;
				_ent.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The branches below handle roll values 1 to 4 only; a value outside that
					// range sends no line.
					capability.PlushToyRandomState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					// Synced right after it is set, before the value is read back below.
					capability.syncPlayerVariables(_ent);
				});
			}
			// Each branch reads the capability again; when it is absent, a new PlayerVariables
			// supplies the value, and its default decides the branch.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sigmarius").getString() + "§f> Где моё мороженое с валидолом?"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sigmarius").getString() + "§f> Ненавижу урон от падения"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sigmarius").getString() + "§f> М? Ледосталь? Нет, не слышал"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// Value 4 draws again using two separate Math.random calls. The first line has
				// chance 0.4, the second 0.6 × 0.5 = 0.3, and the third the remaining 0.3. For
				// example, a first draw of 0.7 fails the 0.4 test, and a second draw of 0.2 then
				// picks the second line.
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sigmarius").getString() + "§f> Где моё мороженое с валидолом?"), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sigmarius").getString() + "§f> Ненавижу урон от падения"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sigmarius").getString() + "§f> М? Ледосталь? Нет, не слышал"), false);
				}
			}
		}
	}
}
