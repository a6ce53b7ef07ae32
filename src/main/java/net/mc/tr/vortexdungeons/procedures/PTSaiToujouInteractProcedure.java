/*
 * When the given entity holds an item from the forge:sai_toujou_trade_item tag, or the three
 * dollar bill, it takes one such item from a player, applies a brief hidden effect, shows
 * particles and plays sounds at x, y, z, and calls m_6756_ with 16. It then rolls a number from 1
 * to 4, stores it in the entity's PlushToyRandomState capability field and sends the player the
 * chat line matching that roll. A null entity or a non-qualifying item ends the call with no
 * effect. The roll is written and synced before it is read back, so while the capability is
 * present the chosen line always matches the roll just made.
 */
package net.mc.tr.vortexdungeons.procedures;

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

public class PTSaiToujouInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both tests read the same stack. A non-living entity gets the fallback
		// ItemStack.f_41583_, which is neither in the tag nor the bill, so the body is skipped for
		// it.
		if ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:sai_toujou_trade_item")))
				|| (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
				// The predicate compares only item type, so one item of that type is removed from
				// anywhere in the inventory, not necessarily from the held stack. The count
				// argument 1 caps removal at a single item, even when the player holds a stack of
				// 64.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// The effect lasts 5 ticks at amplifier 0. Its ambient and visible flags are false, so
			// it shows no particles. It is applied only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			// Sends eight particles centred on the block (+0.5 on each axis) with a 0.5 spread per
			// axis and speed 1. On a non-server level nothing is sent.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Runs playsound through the server's command dispatcher from a permission-level-4
			// source with its output suppressed. The source sits at the raw x, y, z, not the block
			// centre, which is what ~ ~ ~ resolves to. @e[type=player] plays the sound to every
			// player at volume 1 and pitch 1.6.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"playsound cataclysm:deepling_idle voice @e[type=player] ~ ~ ~ 1 1.6");
			// The outer check already excludes the client, so only the first inner branch runs.
			// The null player argument means no player is left out of the broadcast.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
			}
			if (entity instanceof Player _player)
				_player.m_6756_(16);
			{
				// Draws an integer in the inclusive range 1 to 4. For example, a roll of 3 stores
				// 3.0 and selects the third chat line below.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// Writes and syncs only when the entity carries the capability; otherwise nothing
				// is stored.
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each branch fetches the capability again. If it is absent, a fresh default
			// PlayerVariables is read, so which line shows, if any, depends on that class's
			// default. Lines go to the player's chat (false, not the action bar) and only on the
			// server.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sai_toujou").getString() + "§f> Не должно мужчине ходить повесив голову, Симон!"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sai_toujou").getString()
							+ "§f> Видишь бур? Это бур не старейшины, это твой бур, Симон, и только твой! И этим самым буром, ты, Симон, пронзишь небеса!"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sai_toujou").getString() + "§f> Что вершит судьбу человечества в этом мире?..."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_sai_toujou").getString() + "§f> Слава Богу я атеист"), false);
			}
		}
	}
}
