/*
 * Runs when an entity interacts with the Volchara plush, but only if the stack taken from it
 * matches one vanilla item. In that case it takes one of that item from a player, applies a brief
 * effect, sends particles and two sounds, and rolls a new random state. The state is stored and
 * synced in the entity's player-variables capability, then read back to pick one of four Russian
 * chat lines. A null entity, or any other stack, makes it do nothing.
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

public class PTVolcharaInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double NewState = 0;
		// Non-living entities fall back to ItemStack.f_41583_, so the same item check works for
		// any entity type.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42614_) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
				// The predicate compares item types only, so one item of that type may come from
				// any matching stack in the inventory, not necessarily the held one.
				_player.m_150109_().m_36022_(stackToCheck -> _stktoremove.m_41720_() == stackToCheck.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 5, 0, (false), (false)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Both sounds use SoundSource.VOICE with 0.75 as the first float; the
						// pickup sound takes 1.1 as the second float and the wolf sound takes 1.2.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.experience_orb.pickup")))), SoundSource.VOICE, (float) 0.75, (float) 1.1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.experience_orb.pickup")))), SoundSource.VOICE, (float) 0.75, (float) 1.1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.wolf.ambient")))), SoundSource.VOICE, (float) 0.75, (float) 1.2);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.wolf.ambient")))), SoundSource.VOICE, (float) 0.75, (float) 1.2, false);
					}
				}
			}
			if (entity instanceof Player _player)
				_player.m_6756_(12);
			// Draws the state from a fresh RandomSource; the chain below has one message for each
			// of 1, 2, 3 and 4.
			NewState = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			{
				final double _setval = (double) NewState;
				// The write happens only when the entity has the capability, and the sync runs in
				// the same lambda so the synced copy matches the stored value.
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The branch reads the state back from the capability instead of using NewState. An
			// entity without the capability reads a new PlayerVariables, so its field decides
			// which line, if any, is sent.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				// Each line opens with the translated plush block name in angle brackets, and §f
				// turns the text after it white.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_volchara").getString() + "§f> Это нужно записать!"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_volchara").getString() + "§f> Нет ничего лучше места у камина с любимой кружечкой чая."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_volchara").getString() + "§f> Мир мой - дом мой."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_volchara").getString() + "§f> Мир полон приключений, прекрасно, что я выбрал своё приключение."), false);
			}
		}
	}
}
