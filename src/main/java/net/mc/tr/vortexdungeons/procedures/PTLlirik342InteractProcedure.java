/*
 * Runs a plush-toy interaction that acts only when the entity's main-hand item has the
 * sample_user_a trade tag or is the three-dollar bill. One such item is taken from a player's
 * inventory. On the server the entity then gets a short effect, particles, two sounds and 16
 * experience points. A random state from 1 to 4 is written to the player-variables capability,
 * synced, and read back to choose the chat lines sent to the player.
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

public class PTLlirik342InteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Returns unless the held stack has the tag or is the bill; a non-living entity is tested
		// with the empty stack.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:sample_user_a_trade_item")))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get())) {
			return;
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// Removes at most one item of the held item's type, searching the inventory and the
			// crafting-grid container; only the type is compared, so the item may come from
			// another matching slot.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		if (entity instanceof LivingEntity _entity) {
			// Added only on the server: duration 5 ticks, amplifier 0, with the ambient and
			// visible flags off.
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, (false), (false)));
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
					_level.m_7654_(), null).m_81324_(), "playsound cataclysm:deepling_idle voice @e[type=player] ~ ~ ~ 1 1.6");
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// A null player excludes no listener; the volume is 0.75 and the pitch 1.1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
			}
		}
		if (entity instanceof Player _player)
			_player.m_6756_(16);
		{
			// Integer from 1 to 4 inclusive, held as a double, which still compares exactly with
			// the literals below.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = _setval;
				// The state is written and synced only if the entity has the capability.
				capability.syncPlayerVariables(entity);
			});
		}
		// Without the capability, a fresh PlayerVariables supplies the state, and any value
		// outside 1 to 4 sends nothing.
		if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 1) {
			// Each state picks between two lines with even odds, and the lines overlap across
			// states. For example, the first line here is also state 4's first line, so it has a
			// chance of 1/4 × 1/2 + 1/4 × 1/2 = 1/4.
			if (Math.random() < 0.5) {
				// Chat, not action bar, from the server to players only; the prefix is the
				// translated plush-toy name in angle brackets, and §f turns the text white.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> Либо во славу Императора, либо на нужды производства"), (false));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> Не пиши мне пока у тебя не счету не будет 100GFE/t"),
							(false));
			}
		} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 2) {
			if (Math.random() < 0.5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> Никогда не поздно сделать тройное сальто!"), (false));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> -Который час?"), (false));
				// The answer is queued with a delay of 10; the lambda re-checks that the entity is
				// a server-side player when it runs.
				VortexDungeonsMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> -6д6 утра."), (false));
				});
			}
		} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 3) {
			if (Math.random() < 0.5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> Единственные законы которые никто никогда не нарушал-законы физики"), (false));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> Никогда не поздно сделать тройное сальто!"), (false));
			}
		} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 4) {
			if (Math.random() < 0.5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> Либо во славу Императора, либо на нужды производства"), (false));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> -Который час?"), (false));
				// Same two-step exchange as state 2: the question is sent now and the answer is
				// queued with a delay of 10.
				VortexDungeonsMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sample_user_a").getString() + "§f> -6д6 утра."), (false));
				});
			}
		}
	}
}
