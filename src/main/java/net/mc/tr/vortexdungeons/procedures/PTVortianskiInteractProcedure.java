/*
 * Runs when an entity interacts with the Vortianski plush, in the same steps as the Volchara
 * procedure but with a different trigger, sound and replies. The trigger is a stack in the
 * forge:vortianski_trade_item tag or the THREE_DOLLAR_BILL item. The random state is stored and
 * synced through the player-variables capability, then read back to pick a programming-joke chat
 * line. Some lines queue a second, red error message on the server, and state 4 makes further
 * random rolls among the other lines.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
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

public class PTVortianskiInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double NewState = 0;
		// Either test is enough; a non-living entity is tested against ItemStack.f_41583_ in both.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:vortianski_trade_item")))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
				// The removal matches the held stack's item type, not the tag, so a tag trade
				// takes one item of that exact type, not just any tag member.
				_player.m_150109_().m_36022_(stackToCheck -> _stktoremove.m_41720_() == stackToCheck.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 5, 0, (false), (false)));
			// Same particle burst as the Volchara plush: eight particles at the block centre,
			// spread 0.5 on each axis.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.experience_orb.pickup")))), SoundSource.VOICE, (float) 0.75, (float) 1.1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.experience_orb.pickup")))), SoundSource.VOICE, (float) 0.75, (float) 1.1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The second sound is fox eating, with 1.2 as the second float, after the
						// shared pickup sound at 1.1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.fox.eat")))), SoundSource.VOICE, (float) 0.75, (float) 1.2);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.fox.eat")))), SoundSource.VOICE, (float) 0.75, (float) 1.2, false);
					}
				}
			}
			// Passes 14 here, where the Volchara procedure passes 12.
			if (entity instanceof Player _player)
				_player.m_6756_(14);
			// The new state replaces any earlier one; the chain below has a branch for each of 1,
			// 2, 3 and 4.
			NewState = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			{
				final double _setval = (double) NewState;
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The state is read back from the capability, not taken from NewState; without the
			// capability, a new PlayerVariables supplies the value.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_vortianski").getString() + "§f> print(\"Hello World!\");"), false);
				// The error line is queued through queueServerWork with 6 as its first argument.
				// The lambda checks Player and server side again, because it runs later on the
				// captured entity.
				VortexDungeonsMod.queueServerWork(6, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§cMain.java:1: error: cannot find symbol print(\"Hello World!\");"), false);
				});
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				// The reply is just the text null after the usual name prefix.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_vortianski").getString() + "§f> null"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_vortianski").getString() + "§f> Звонил Vortex.java, он передаёт свои искренние NullpointerException()"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				// The first roll takes this branch 40% of the time, for the same
				// NullpointerException line as state 3.
				if (Math.random() < 0.4) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_vortianski").getString() + "§f> Звонил Vortex.java, он передаёт свои искренние NullpointerException()"), false);
				} else if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_vortianski").getString() + "§f> print(\"Hello World!\");"), false);
					// The same delayed red error follows as in state 1, again queued with 6.
					VortexDungeonsMod.queueServerWork(6, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§cMain.java:1: error: cannot find symbol print(\"Hello World!\");"), false);
					});
				} else {
					// The remaining 0.6 × 0.5 = 0.3 sends the null line, the same as state 2.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_vortianski").getString() + "§f> null"), false);
				}
			}
		}
	}
}
