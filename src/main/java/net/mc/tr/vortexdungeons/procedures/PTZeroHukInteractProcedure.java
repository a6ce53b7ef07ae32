/*
 * Runs for an entity at block coordinates x, y, z when the stack from m_21205_ holds the item of
 * Blocks.f_50070_. One such item is taken from a player's inventory and a random flower from the
 * vortex_dungeons:default_flowers tag is granted. Particles and two sounds play at the block, and
 * one of four fixed chat lines is sent. The line index is stored in the PlushToyRandomState player
 * variable and synced before it is read back, so the field is shared with the Trankler procedure,
 * which writes the same variable.
 */
package net.mc.tr.vortexdungeons.procedures;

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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class PTZeroHukInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything in the world changes.
		if (entity == null)
			return;
		// For an entity that is not a LivingEntity, the static ItemStack.f_41583_ is tested in
		// place of m_21205_.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50070_.m_5456_()) {
			// The predicate compares items only and scans the whole inventory, so the matched item
			// can come from any slot holding that item, not necessarily the held one.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(stackInSlot -> new ItemStack(Blocks.f_50070_).m_41720_() == stackInSlot.m_41720_(), 1, _player.f_36095_.m_39730_());
			// The effect lasts 5 ticks at amplifier 0 with the ambient and visible flags off, and
			// it is applied only when the entity's level fails the m_5776_ check.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, (false), (false)));
			if (entity instanceof Player _player)
				_player.m_6756_(32);
			if (entity instanceof Player _player) {
				// If the flower tag yields no element, orElseGet falls back to Items.f_41852_; the
				// copied stack gets count argument 1 before ItemHandlerHelper.giveItemToPlayer,
				// which drops whatever the inventory cannot hold.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("vortex_dungeons:default_flowers"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> {
					return Items.f_41852_;
				})).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Only a ServerLevel spawns the 8 particles; adding 0.5 on each axis centres them on
			// the block, with spread 0.5 per axis and speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, (x + 0.5), (y + 0.5), (z + 0.5), 8, 0.5, 0.5, 0.5, 1);
			// Both sounds play at the same position on SoundSource.VOICE, the first at volume 0.75
			// and pitch 1.1, the second at 0.8 and 1.4.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
					}
				}
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.allay.ambient_with_item")), SoundSource.VOICE, 0.8f, 1.4f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.allay.ambient_with_item")), SoundSource.VOICE, 0.8f, 1.4f, false);
					}
				}
			}
			// The index is drawn from Mth.m_216271_ with bounds 1 and 4 and cast to double to
			// match the field's type.
			double __rand_value_plush_toy_state = (double) Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 4);
			// The write and syncPlayerVariables happen only if the capability is present, and the
			// sync follows the write so the synced copy carries the new index.
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlushToyRandomState = __rand_value_plush_toy_state;
				capability.syncPlayerVariables(entity);
			});
			// The branch reads the value back from the capability instead of the local variable;
			// without the capability a fresh PlayerVariables decides by its default, and any value
			// outside 1 to 4 sends no line.
			if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zero_huk").getString() + "§f> Скажи, когда если не сейчас? Пока молодость живет в нас, все проблемы можно решить, так что начинай-ка жить!"), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zero_huk").getString() + "§f> Иногда я слишком много думаю, и фантазирую."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zero_huk").getString() + "§f> Скрывать и подавлять свои чувства это плохо."), false);
			} else if ((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zero_huk").getString() + "§f> Спасибо за цветок, такие я люблю. А тебе вот, яркие и чистые!"), false);
			}
		}
	}
}
