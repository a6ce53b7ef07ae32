/*
 * Runs a second plush-toy interaction that acts only when the entity's main-hand item is the item
 * form of Blocks.f_152563_. One such item is taken from a player's inventory. The player also gets
 * a 5-tick effect on the server, 8 experience points, particles and two sounds. A state from 1 to
 * 4 is then rolled, saved to the player-variables capability and synced, and read back to choose
 * one chat line.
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

public class PTMaximischeInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is compared using the empty stack; every action below sits inside
		// this check.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_152563_.m_5456_()) {
			if (entity instanceof Player _player) {
				// The new stack only supplies the item type for the predicate; one matching item
				// is removed from the inventory or the crafting-grid container.
				ItemStack _stktoremove = new ItemStack(Blocks.f_152563_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, (false), (false)));
			}
			if (entity instanceof Player _player)
				_player.m_6756_(8);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The two sounds play back to back at the block position, both at volume
						// 0.75: the experience pickup at pitch 1.1, then the sniffer happy sound
						// at pitch 1.4.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sniffer.happy")), SoundSource.VOICE, 0.75f, 1.4f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sniffer.happy")), SoundSource.VOICE, 0.75f, 1.4f, false);
					}
				}
			}
			{
				// Rolls 1 to 4 inclusive; the value is written, then synced, only if the
				// capability is present.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// States 1 to 3 each send one fixed line; if the capability is missing, the fallback
			// PlayerVariables supplies the state, and a value outside 1 to 4 sends nothing.
			if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 1) {
				// Sent as chat only to a server-side player, prefixed with the translated name of
				// block.vortex_dungeons.plush_toy_sample_user_b; §f turns the text white.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_b").getString() + "§f> Возможно настоящая недвижимость, это наша дружба."), (false));
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_b").getString() + "§f> Чтобы обрести уверенность в себе, вначале признайте свою неполноценность."), (false));
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_b").getString() + "§f> Отличная карта, побегали от белых красителей."), (false));
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 4) {
				// State 4 uses two separate draws. Below 0.4 gives the state-3 line (40%).
				// Otherwise a fresh draw below 0.5 gives the state-1 line (0.6 × 0.5 = 30%), and
				// the remainder gives the state-2 line (30%). Overall the state-3 line has a 0.25
				// + 0.25 × 0.4 = 0.35 chance, and each other line has 0.25 + 0.075 = 0.325.
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_b").getString() + "§f> Отличная карта, побегали от белых красителей."),
								(false));
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_b").getString() + "§f> Возможно настоящая недвижимость, это наша дружба."),
								(false));
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_b").getString() + "§f> Чтобы обрести уверенность в себе, вначале признайте свою неполноценность."), (false));
				}
			}
		}
	}
}
