/*
 * Handles a player interacting with the Aken plush. When the entity's held item carries the
 * forge:aken_yt_trade_item tag or is the three dollar bill, it takes one matching item, applies a
 * short effect, sends particles and plays two sounds, and passes 16 to the player. It then prints
 * one chat line chosen by the player's stored PlushToyRandomState. The state is read before a new
 * value is rolled and saved, so each interaction speaks the line picked at the previous one. The
 * other plush procedures write the same capability field, so using a different plush also changes
 * what this one says next.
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

public class PTAkenInteractProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		
		// A null entity has no held item or capability to read, so the method does nothing.
		if (entity == null)
			return;
		
		
		// A non-living entity falls back to ItemStack.f_41583_, which is tested against the same
		// tag and item as a held stack would be.
		if ((((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:aken_yt_trade_item"))))
				|| (((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21205_() : ItemStack.f_41583_)).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get())) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// The predicate compares item objects with ==, so any stack of the same item
				// matches, not only the held stack, and the count argument 1 limits the call to a
				// single item.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _livEnt9 && !_livEnt9.m_9236_().m_5776_())
				_livEnt9.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (world instanceof ServerLevel _level) {
				// The 0.5 offsets centre the eight particles on the block at x, y, z, with a
				// spread of 0.5 on each axis.
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			}
			// Both sounds play only inside this side check: the pickup sound first, then the
			// plush's own sound, each at pitch 1.1.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:aken_item")), SoundSource.VOICE, 1, 1.1f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:aken_item")), SoundSource.VOICE, 1, 1.1f, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_6756_(16);
			// the message depends on the state rolled at the previous interaction
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_aken").getString() + "§f> 4-6-15-10-11, 22-10-13-16-15-20-18-16-17 10 14-29-19-13-10-20-6-13-30."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_aken").getString() + "§f> Вопросы?"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_aken").getString() + "§f> GAGAG3 A1Z26 Shh1fr PllNetD2sRU"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// State 4 splits again on a fresh Math.random() draw below 0.5, so each of its two
				// lines appears about half the time.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_aken").getString() + "§f> Диссонирующий диссонанс..."), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_aken").getString()
								+ "§f> Совет из прошлого: иногда нужно не новый звук добавить, а воспринять его как новый!"), false);
				}
			}
			{
				// The branches above test states 1 through 4. The new roll is stored through
				// ifPresent and then synced, so an entity without the capability keeps no state
				// and reads a fresh PlayerVariables instance on its next interaction.
				double _setval = (double) (Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

}
