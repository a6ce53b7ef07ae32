/*
 * Handles a trade with the hrumer plush in the same steps. An entity holding an item in the
 * forge:hrumer_trade_item tag or the three dollar bill loses one matching item if it is a player,
 * gets a 5-tick hidden effect and a reward, and sees particles and hears two sounds at x, y, z. It
 * then draws a number from 1 to 4, stores and syncs it in the PlushToyRandomState capability
 * field, and reads it back to pick a chat line. Unlike the boozer handler, it gives no item by
 * command and queues no delayed sound.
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

public class PTHrumerInteractProcedure {
	/**
	 * Returns at once for a null entity; everything else runs only when the held-item test passes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities test the empty stack, which fails both the tag check and the bill
		// check.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("forge:hrumer_trade_item")))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Takes one item of the held item's type from anywhere in the inventory, crafting
				// slots included, not necessarily from the hand.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// A 5-tick effect at amplifier 0 with its ambient and visible flags off, added only on
			// the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (entity instanceof Player _player)
				_player.m_6756_(4);
			// Eight particles around the block middle with spread 0.5; nothing is sent unless the
			// world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Played only when the world is not client side: volume 0.75 at pitch 1.1, then volume
			// 0.9 at pitch 1.2, heard by every nearby player, including the trader.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundSource.VOICE, (float) 0.75, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE,
								(float) 0.75, 1.1f, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.VOICE,
								(float) 0.9, 1.2f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.VOICE, (float) 0.9, 1.2f,
								false);
					}
				}
			}
			// Pick one of four chat lines at random and store the choice on the player
			double RandomState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// Nothing is stored if the entity lacks the capability, and the checks below then read
			// a fresh PlayerVariables.
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = RandomState;
				capability.syncPlayerVariables(entity);
			});
			// States 1 and 3 send the same text, as do 2 and 4, so each of the two lines appears
			// with probability one half. A draw of 2 sends the second line after "<", the
			// translated speaker name and "§f> ".
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				// Only a Player receives the line, and only on the server side, as a chat message
				// because the flag is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hrumer").getString() + "§f>" + " " + "Десидериум 2\uD83D\uDE0F"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hrumer").getString() + "§f>" + " " + "Я конечно не Алексей, но тоже Магический\uD83D\uDE1C"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hrumer").getString() + "§f>" + " " + "Десидериум 2\uD83D\uDE0F"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hrumer").getString() + "§f>" + " " + "Я конечно не Алексей, но тоже Магический\uD83D\uDE1C"), false);
			}
		}
	}
}
