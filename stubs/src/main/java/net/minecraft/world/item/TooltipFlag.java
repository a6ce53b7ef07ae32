// Stand-in for the Minecraft host: how much a tooltip shows.
package net.minecraft.world.item;

public interface TooltipFlag {
	/**
	 * Has no advanced or creative query, unlike Minecraft's flag.
	 */
	TooltipFlag f_256752_ = new TooltipFlag() {
	};
}
