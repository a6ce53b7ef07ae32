/*
 * Handles interaction with the Batych plush. Holding an item with the forge:batych_trade_item tag,
 * or the three dollar bill, removes one matching item, applies a short effect, sends particles,
 * plays the pickup sound and then the mod's necoarc_yapp sound, and passes 16 to the player. It
 * rolls and stores a new PlushToyRandomState like the other plush procedures, but chooses its chat
 * line with Math.random() alone.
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

public class PTBatychInteractProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning on null keeps the instanceof checks and capability calls below from running
		// without an entity.
		if (entity == null)
			return;
		if ((((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:batych_trade_item")))) || (((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21205_() : ItemStack.f_41583_)).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get())) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// The lambda matches by item identity, so one item of the held type is taken, not
				// necessarily from the held stack itself.
				_player.m_150109_().m_36022_(
						p -> _stktoremove.m_41720_() == p.m_41720_(),
						(int) (1),
						_player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _livEnt9 && !_livEnt9.m_9236_().m_5776_())
				_livEnt9.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (world instanceof ServerLevel _level) {
				// Eight particles are centred half a block from x, y, z, with a spread of 0.5 on
				// each axis.
				_level.m_8767_(ParticleTypes.f_123748_, (x + 0.5), (y + 0.5), (z + 0.5), 8,
						0.5, 0.5, 0.5, 1);
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
				if (world instanceof Level _level) {
					// This sound uses pitch 1 where the pickup sound uses 1.1, and both are
					// skipped when the outer side check fails.
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:necoarc_yapp")), SoundSource.VOICE, 0.75f, 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:necoarc_yapp")), SoundSource.VOICE, 0.75f, 1, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_6756_(16);
					
			{
				// The stored state is not read in this procedure. It changes the line the Aken
				// plush picks on its next interaction, because that procedure reads the state left
				// by the previous roll.
				double _setval = (double) (Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Two independent draws give about 0.33 for the first line, 0.67 × 0.5 ≈ 0.335 for the
			// second, and ≈ 0.335 for the third.
			if (Math.random() < 0.33) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_batych").getString() + "§f> Винишко — не бухлишко!"), false);
			} else if (Math.random() < 0.5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_batych").getString() + "§f> У меня лапки, лей в горло!"), false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"<" + Component.m_237115_("block.vortex_dungeons.plush_toy_batych").getString()
									+ "§f> Мрмяв. Левую лапу забрала бездна, правую спасла латунь. Дайте вина."),
							false);
			}
		}
	}

}
