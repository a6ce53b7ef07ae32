/*
 * Consumes one accepted trade item held in the main hand: any item in the
 * forge:author_two_trade_item tag, or the three-dollar bill. It then applies a brief effect, plays
 * particles and two sounds, and grants experience. A random state from 1 to 4 is stored and synced
 * in the player capability and read back to pick a chat line. States 1 and 4 each split again on a
 * coin flip.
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

public class PTGoodShamInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Either test is enough: a tag match, or the exact bill item. Non-living entities are
		// tested against the empty stack.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:author_two_trade_item")))
				|| (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player player) {
				// The held stack serves only as a predicate template matched by item type. So the
				// single removed item may come from another slot holding the same item.
				ItemStack _stktoremove = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
				player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, player.f_36095_.m_39730_());
			}
			// The effect is applied server side only, for 5 ticks at amplifier 0, not ambient and
			// not visible.
			if (entity instanceof LivingEntity livingEntity)
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Eight particles are centred on the block via the +0.5 offsets, spread 0.5 per axis
			// at speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// A null player means all nearby players hear it, in the voice category at
						// volume 0.75 and pitch 1.1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// This second sound uses the same volume but a higher pitch of 1.3.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient")),
								SoundSource.VOICE, 0.75f, 1.3f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient")), SoundSource.VOICE, 0.75f, 1.3f, false);
					}
				}
			}
			// Grants 8 experience points, the same reward as the other plush toy.
			if (entity instanceof Player _player)
				_player.m_6756_(8);
			// Uniform pick from 1 to 4 inclusive. Each state has a 25% chance, so each coin-flip
			// line in states 1 and 4 appears about 12.5% of the time.
			double newState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// Writes the state and syncs it to the client. This does nothing if the entity lacks
			// the capability.
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = newState;
				capability.syncPlayerVariables(entity);
			});
			// The branch reads the stored value back. Without the capability, a new
			// PlayerVariables default is compared instead of newState.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				// Math.random() below 0.5 picks the first line, otherwise the second. The second
				// line here is the same text as the second line of state 4.
				if (Math.random() < 0.5) {
					// The line is built as "<", the translated plush name as plain text, a white
					// colour code, "> ", and then the text. It is sent to chat, not the action
					// bar, and only server side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_two").getString()) + "\u00A7f> "
								+ "это чааааааай")), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_two").getString()) + "\u00A7f> "
								+ "мало что-то")), false);
				}
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_two").getString()) + "\u00A7f> "
							+ "сейчас Чаааааай, а после огород")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_two").getString()) + "\u00A7f> "
							+ "я наконец то играю в КУ-БИ-КИ")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// Same even split as state 1, and its fallback line repeats state 1's.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_two").getString()) + "\u00A7f> "
								+ "После чашечки чая хорошо бы зачистить данж")), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_two").getString()) + "\u00A7f> "
								+ "мало что-то")), false);
				}
			}
		}
	}
}
