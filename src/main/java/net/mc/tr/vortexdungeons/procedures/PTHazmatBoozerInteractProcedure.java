/*
 * Handles a trade with the hazmat boozer plush. If the entity holds an item in the
 * forge:hazzer_trade_item tag or the three dollar bill, it takes one matching item from a player's
 * inventory, applies a short hidden effect, rewards the player, shows particles, plays two sounds
 * and has the server give a beer mug. It may then queue a delayed burp. Last, it draws a number
 * from 1 to 4, stores and syncs it in the PlushToyRandomState capability field, and reads it back
 * to pick the chat line the plush speaks. That capability field is the only state kept between
 * calls.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PTHazmatBoozerInteractProcedure {
	/**
	 * x, y, z is the point used for particles, sounds and the command source; nothing runs unless
	 * entity is non-null and its held item qualifies.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A LivingEntity's held stack comes from m_21205_, and any other entity gets the empty
		// stack, which fails both tests, so only living entities can trade.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("forge:hazzer_trade_item")))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Removes at most one item of the held item's type, searching the whole inventory
				// and the crafting slots, so the unit taken may come from a stack other than the
				// one in hand; non-player living entities keep their item.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The effect lasts 5 ticks at amplifier 0 with its ambient and visible flags off, and
			// is added only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// The reward call m_6756_(4) has no side check, unlike the effect above.
			if (entity instanceof Player _player)
				_player.m_6756_(4);
			// Eight particles are centred on the block middle (x + 0.5 and so on), with spread 0.5
			// and speed 1; only a ServerLevel sends them.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (world instanceof ServerLevel _serverLevel) {
				// The command runs with permission level 4 from the point x, y, z, as the entity
				// that traded, so @s gives the mug to it. It runs only on a ServerLevel.
				_serverLevel.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""), _serverLevel.m_7654_(), entity).m_81324_(),
						"give @s brewery:beer_mug");
			}
			// Both sounds play at volume 0.75 and pitch 1.1, then 1.2, with a null player
			// argument, so the trader hears them as well.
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
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.drink")),
								SoundSource.VOICE, (float) 0.75, 1.2f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.drink")), SoundSource.VOICE, (float) 0.75, 1.2f,
								false);
					}
				}
			}
			// Half the time a burp is queued with a delay of 10; the lambda keeps world and x, y,
			// z, and its pitch is drawn afresh from 1 to 1.1.
			if (Math.random() < 0.5) {
				VortexDungeonsMod.queueServerWork(10, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:burp")), SoundSource.VOICE, (float) 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:burp")), SoundSource.VOICE, (float) 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.1), false);
						}
					}
				});
			}
			// Pick one of four chat lines at random and store the choice on the player
			double RandomState = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// The value is stored and synced only when the entity has the player-variables
			// capability.
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = RandomState;
				capability.syncPlayerVariables(entity);
			});
			// Each branch reads the capability again instead of using RandomState, so an entity
			// without it gets the value of a fresh PlayerVariables. Example: a draw of 3 sends
			// "<name§f> *burp*", where §f makes the rest of the line white.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				// Only a Player gets the line, and only on the server side; false sends it to
				// chat, not the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hazmat_boozer").getString() + "§f>" + " " + "*hicc*"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hazmat_boozer").getString() + "§f>" + " " + "Ugh.."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hazmat_boozer").getString() + "§f>" + " " + "*burp*"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_hazmat_boozer").getString() + "§f>" + " " + "Æeeeeee"), false);
			}
		}
	}
}
