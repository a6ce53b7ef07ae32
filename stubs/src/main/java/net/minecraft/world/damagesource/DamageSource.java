// Stand-in for the Minecraft host: the cause of some damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	/**
	 * Keeps none of its arguments, unlike Minecraft.
	 */
	public DamageSource(String type, Entity direct, Entity causing) {
	}
}
