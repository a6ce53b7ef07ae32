/*
 * Reacts to an entity using this plush while holding any item in the `minecraft:shovels` tag; any
 * other held item does nothing. A match consumes one item of the held type, then applies an
 * effect, an `m_6756_` call, particles and two sounds. It also stores a random value in the
 * `PlushToyRandomState` player variable, the same one `PTYshInteractProcedure` writes. The value,
 * read back through the capability, picks the chat line, and values 2 and 4 each split again on a
 * coin flip.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PTZencryInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Matches by tag rather than by a single item, so every shovel in the tag triggers the
		// reaction.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:shovels")))) {
			if (entity instanceof Player _player) {
				// The held stack itself serves as the template here, so one item of whatever
				// shovel type is held is removed, still matched by item type only.
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity)
				if (!entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 0, false, false));
			if (entity instanceof Player _player)
				_player.m_6756_(26);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 0.5, 8, 0.5, 0.5, 0.5, 1);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The second sound uses an id in the mod's own namespace and overlaps the
					// pickup sound.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:zencry_muhehehe")), SoundSource.VOICE, 0.75f, 1.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:zencry_muhehehe")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
			}
			{
				// Each of 1, 2, 3 and 4 has a branch below, and the value is synced before it is
				// read back.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlushToyRandomState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Without the capability this reads a new `PlayerVariables`, so the line then depends
			// on that object's default rather than the drawn value.
			if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zencry").getString() + "§f> Чумба"), false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 2) {
				// Below 0.5 gives state 2's own line, otherwise a line shared with state 4. If the
				// four states are equally likely, the shared line appears with chance 1/4·1/2 +
				// 1/4·1/2 = 1/4.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zencry").getString() + "§f> Копек"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zencry").getString() + "§f> Кто такой этот ваш зен край?"), false);
				}
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zencry").getString() + "§f> Валєнок"), false);
			} else if (((entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).PlushToyRandomState) == 4) {
				// Same coin flip as state 2, with the same shared second line.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zencry").getString() + "§f> Чувапча"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_zencry").getString() + "§f> Кто такой этот ваш зен край?"), false);
				}
			}
		}
	}
}
