// Stand-in for the Minecraft host: a status effect; instant ones act once when applied.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	private final String name;
	private final float instantHeal;

	MobEffect(String name, float instantHeal) {
		this.name = name;
		this.instantHeal = instantHeal;
	}

	public boolean m_8093_() {
		return instantHeal > 0;
	}

	public void m_19461_(LivingEntity entity, int amplifier) {
		entity.m_5634_(instantHeal * (1 << amplifier));
	}

	@Override
	public String toString() {
		return name;
	}
}
