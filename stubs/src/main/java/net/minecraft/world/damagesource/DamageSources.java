// Stand-in for the Minecraft host: makes damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
	public DamageSource m_269104_(Entity projectile, Entity thrower) {
		return new DamageSource("thrown", projectile, thrower);
	}

	public DamageSource m_269264_() {
		return new DamageSource("generic", null, null);
	}
}
