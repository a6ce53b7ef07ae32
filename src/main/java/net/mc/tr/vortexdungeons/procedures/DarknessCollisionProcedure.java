package net.mc.tr.vortexdungeons.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs every tick an entity overlaps a darkness block. The effect is reapplied for only 30 ticks,
 * so it lapses soon after the entity leaves. Particles and icon are hidden.
 */
public class DarknessCollisionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// world is not used.
		if (entity == null)
			return;
		// Only living entities can hold effects; other entities are ignored.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 30, 0, false, false));
	}
}
