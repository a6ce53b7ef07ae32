// Stand-in for the Minecraft host: item rarities.
package net.minecraft.world.item;

public enum Rarity {
	/**
	 * These carry no colour, unlike Minecraft's rarities.
	 */
	COMMON, UNCOMMON, RARE, EPIC
}
