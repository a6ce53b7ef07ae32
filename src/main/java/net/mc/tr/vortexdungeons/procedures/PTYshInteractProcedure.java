/*
 * Reacts to an entity using this plush by comparing the item of the stack `m_21205_` returns
 * against two fixed items; a non-living entity is checked with `ItemStack.f_41583_` instead. The
 * first item is consumed and triggers an effect, an `m_6756_` call, particles, two sounds and one
 * of four chat lines. The line is picked by a random value that is stored in the
 * `PlushToyRandomState` player variable, synced, and then read back. The second item replaces the
 * block at (x, y, z) with `PLUSH_TOY_FURRY_FOX`, keeps any shared state properties, and is then
 * consumed.
 */
package net.mc.tr.vortexdungeons.procedures;

import java.util.Map;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a right-click on this plush toy. What happens depends on the item held in the main hand.
 * One branch applies to each of the two items compared below, and any other held item does
 * nothing.
 */
public class PTYshInteractProcedure {
	/**
	 * Both branches build a `BlockPos` from x, y, z, and the first adds 0.5 to each for its
	 * particles, so the coordinates are treated as the plush block's corner.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every branch needs the entity's held item, so a null entity does nothing.
		if (entity == null)
			return;
		// Only the item type is compared, so any stack of this item matches whatever its count or
		// other data.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50571_.m_5456_()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Blocks.f_50571_);
				// Removes one item matched by type only, wherever `m_36022_` finds it first. A
				// non-player living entity keeps its item but still gets the rest of the reaction.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity)
				if (!entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (entity instanceof Player _player)
				_player.m_6756_(4);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Every sound in this class uses volume 0.75 and pitch 1.1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
			}
			// This second sound plays right after the first at the same position, so the two
			// overlap.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.panda.ambient")), SoundSource.VOICE, 0.75f, 1.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.panda.ambient")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
			}
			{
				// A new value is drawn on every use, and the chain below has one branch for each
				// of 1, 2, 3 and 4.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					// Syncing right after the store keeps the synced copy equal to the value the
					// messages below are chosen from.
					capability.syncPlayerVariables(entity);
				});
			}
			// If the entity has no such capability, the store above was skipped and this read
			// falls back to a new `PlayerVariables`, so the message depends on that object's
			// default. Each branch sends the translated block name plus fixed text, only when
			// `m_5776_` is false.
			if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_ysh").getString() + "§f> Хуба-буба"), false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_ysh").getString() + "§f> Алё, ну что там с работой?"), false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_ysh").getString() + "§f> ну чу там, работяги?"), false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_ysh").getString() + "§f> Можешь в войс???"), false);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42780_) {
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.panda.sneeze")), SoundSource.VOICE, 0.75f, 1.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.panda.sneeze")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 16, 0.5, 0.5, 0.5, 1);
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// Starts from the fox plush's default state and copies in each current property
				// whose name also exists on the new block. For example, a property present on both
				// keeps its old value, and the rest stay at the defaults.
				BlockState _bs = VortexDungeonsModBlocks.PLUSH_TOY_FURRY_FOX.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over the old block's state properties that the new block shares
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// The lookup is by name only, so a same-named property with other values can
					// be found. If the cast below then throws, the catch leaves that property at
					// its default.
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The block at (x, y, z) is replaced with flag 3, before the item is taken.
				world.m_7731_(_bp, _bs, 3);
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.f_42780_);
				// The item is removed only after the swap, so a non-player entity gets the swap
				// without losing anything.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
