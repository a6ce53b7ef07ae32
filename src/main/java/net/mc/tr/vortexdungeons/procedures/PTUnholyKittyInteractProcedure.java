/*
 * Handles an entity's interaction with the unholy kitty plush. It acts only when the main-hand
 * item is in the forge:unholykitty_trade_item tag or is the three-dollar bill. In that case one
 * item of that type is taken, a short effect, particles, two sounds and 8 experience follow, and
 * the plush says a line in chat. The line is picked by first storing a fresh roll of 1 to 4 in the
 * PlushToyRandomState capability field and then reading that field back, so the line follows the
 * roll just made. A null entity or any other held item does nothing.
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

public class PTUnholyKittyInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The held stack is read once for each test. A non-living entity is tested with the empty
		// stack, which passes neither test, so only living entities can trade.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:unholykitty_trade_item")))
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()) {
			if (entity instanceof Player player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// The predicate compares item types only, so the one removed item may come from
				// any slot holding that item in the inventory or the crafting grid, not only the
				// hand. The count of 1 caps removal at a single item.
				player.m_150109_().m_36022_(stackToCheck -> _stktoremove.m_41720_() == stackToCheck.m_41720_(), 1, player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, (false), (false)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Both sounds play only when the world is not client side. No player is excluded, so
			// nearby players hear them at the block containing the coordinates, at volume 0.75 and
			// pitch 1.1 for this one.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundSource.VOICE, 0.75f, 1.1f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE,
								0.75f, 1.1f, false);
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")),
								SoundSource.VOICE, 1, 1.2f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.VOICE, 1, 1.2f, false);
				}
			}
			// Only players gain experience, 8 points per accepted trade.
			if (entity instanceof Player player)
				player.m_6756_(8);
			// Both bounds are inclusive, so the roll is 1, 2, 3 or 4. It is stored and synced
			// before the branches below read it, so for an entity that has the capability the chat
			// line matches this roll.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Each branch rereads the field. When the capability is absent it falls back to a new
			// default variables object. Every state then splits 50/50 between two lines; for
			// example, a roll of 3 with Math.random() at 0.7 sends the second state-3 line.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (Math.random() < 0.5) {
					// Lines go only to players on the server side and appear in chat rather than
					// the action bar. The plush's translated block name sits in angle brackets,
					// and §f turns the rest of the text white.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString() + "§f> Ннааа~~ Я всего лишь пушистая плюшевая игрушка и я пришла вас утешить."), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString() + "§f> Здравый смысл?! Я что-то не припомню чтобы у меня когда-то была такая бесполезная штука."), false);
				}
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString() + "§f> \"Сдаваться\"? Что значит это слово? Впервые в жизни вижу такое сочетание букв."), false);
				} else {
					// This repeats the second state-1 line, so across all four rolls that line
					// comes up with probability 1/4 (1/8 from each state).
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString() + "§f> Здравый смысл?! Я что-то не припомню чтобы у меня когда-то была такая бесполезная штука."), false);
				}
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString()
								+ "§f> Танцоры дурные, да и зрители не лучше, а если все дураки, то грех не сплясать."), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString()
								+ "§f> Спасибо мягким навыкам за то, что я живой - договорился со всеми, кто никогда не думал головой."), false);
				}
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString()
								+ "§f> Я король метала, моя жопа королевская - на железном троне чувствую каждое лезвие."), false);
				} else {
					// This repeats the first state-1 line, which also has an overall chance of
					// 1/4.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_unholy_kitty").getString()
								+ "§f> Ннааа~~ Я всего лишь пушистая плюшевая игрушка и я пришла вас утешить."), false);
				}
			}
		}
	}
}
