/*
 * Consumes one of a particular item held in the main hand, then applies a brief effect, grants 8
 * experience, and marks the spot with particles and two sounds. It then rolls a random number,
 * stores and syncs it in the player's capability, and reads it back to choose one of four chat
 * lines.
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

public class PTGemesFoxesInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the main-hand stack is compared, and only by item type. Non-living entities are
		// tested against the empty stack.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42572_) {
			if (entity instanceof Player player) {
				// This stack is only a template for the predicate, which matches by item type. So
				// one matching item is removed from anywhere in the inventory or crafting slots,
				// not necessarily from the hand.
				ItemStack _stktoremove = new ItemStack(Items.f_42572_);
				player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, player.f_36095_.m_39730_());
			}
			// The effect is applied on the server side only, for 5 ticks at amplifier 0, with
			// ambient and visible both false.
			if (entity instanceof LivingEntity livingEntity)
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (entity instanceof Player player)
				player.m_6756_(8);
			// The +0.5 offsets centre the 8 particles on the block, with a spread of 0.5 per axis
			// and speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// A null player sends the sound to everyone nearby, in the voice category
						// at volume 0.75 and pitch 1.1.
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
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.eat")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.eat")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
			}
			// Picks an integer from 1 to 4 inclusive, so each of the four lines below has a
			// one-in-four chance.
			double newState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// Syncing keeps the client copy of the player variables in step. Entities without the
			// capability skip this silently.
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = newState;
				capability.syncPlayerVariables(entity);
			});
			// The state is read back from the capability, not from newState. If the capability is
			// absent, a fresh PlayerVariables is read instead, so the branch then depends on that
			// object's default.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				// The message is "<", then the plush name resolved to plain text, then a code that
				// turns the rest white, then "> " and the fixed line. False sends it to chat
				// rather than the action bar, and only on the server.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_one").getString())
							+ "\u00A7f> " + "Вы знаете, сколько я строил этот данж? Только снег знает.")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_one").getString())
							+ "\u00A7f> " + "Как думаешь, кто прописывал инженера?)))")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_one").getString())
							+ "\u00A7f> " + "У меня не было времени, но я смог, даже со стипухи не слетел.")), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u003C" + (Component.m_237115_("block.vortex_dungeons.plush_toy_author_one").getString())
							+ "\u00A7f> " + "Я учусь в мед вузе... Это ответ на вопрос \"что не так с твоими концептами?!?!?!?\"")), false);
			}
		}
	}
}
