/*
 * Reacts to an entity whose held stack carries the forge:philian_73_trade_item tag or is the
 * THREE_DOLLAR_BILL item. For a player, one matching item is taken from the inventory. The entity
 * then gets a short effect, and particles and two sounds play at x, y, z. A number is then rolled
 * into the shared PlushToyRandomState player variable through the capability and read back the
 * same way to pick which chat line the player gets. Nothing at all happens when the held-item test
 * fails.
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

public class PTPhilian73InteractProcedure {
	/**
	 * A null entity returns at once. x, y and z act only as the origin for particles and sounds,
	 * never as the source of the held item.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against ItemStack.f_41583_ instead of a held stack. For
		// it, both the tag test and the THREE_DOLLAR_BILL comparison run on that fallback stack.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:philian_73_trade_item")))) == true || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == VortexDungeonsModItems.THREE_DOLLAR_BILL.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_;
				// The predicate compares items only, not stack contents, and asks for a count of
				// 1. So any inventory stack of the same item can satisfy it, not just the one
				// held.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// The effect runs for a duration of 5 with amplifier 0 and both flags false. It is
			// added only when the entity's own level reports false from m_5776_().
			if ((entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_()))
				_livingEntity0.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 5, 0, false, false));
			// Eight particles are centred half a block up each axis from x, y, z, with a 0.5
			// spread per axis and speed 1. They are sent only on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			// Both sounds use volume 0.75 on SoundSource.VOICE at the block position containing x,
			// y, z. The first has pitch 1.1 and the second 1.6.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, (float) 0.75, (float) 1.1, false);
					}
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, (float) 0.75, (float) 1.6);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.trade")), SoundSource.VOICE, (float) 0.75, (float) 1.6, false);
					}
				}
			}
			// The value 6 goes to m_6756_ only when the entity is a player.
			if (entity instanceof Player _player)
				_player.m_6756_(6);
			{
				// The bounds 1 and 4 match the four branches below. Any other stored value sends
				// no chat line.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// ifPresent means an entity without the capability keeps no roll.
				// syncPlayerVariables runs only after the field is set, so the new value is what
				// gets synced.
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each branch reads the capability again. A missing capability falls back to a new
			// PlayerVariables, so the chosen branch then depends on that object's default field
			// value.
			if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1)) {
				// The split is a fresh 50/50 draw, separate from the stored roll.
				if (Math.random() < 0.5) {
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_philian_73").getString() + "" + "§f> " + "" + "Я стану Королём пиратов!"), false);
				} else {
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_philian_73").getString() + "" + "§f> " + "" + "Это не баг, это архитектура мира)"), false);
				}
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2)) {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_philian_73").getString() + "" + "§f> " + "" + "Проснись, Самурай!"), false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3)) {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_philian_73").getString() + "" + "§f> " + "" + "Охраняем. Защищаем..."), false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4)) {
				// State 4 has no text of its own. One half reuses the state 3 line, and the other
				// half reuses the second state 1 line.
				if (Math.random() < 0.5) {
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_philian_73").getString() + "" + "§f> " + "" + "Охраняем. Защищаем..."), false);
				} else {
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_("" + "<" + Component.m_237115_("block.vortex_dungeons.plush_toy_philian_73").getString() + "" + "§f> " + "" + "Это не баг, это архитектура мира)"), false);
				}
			}
		}
	}
}
