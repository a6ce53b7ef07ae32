// Stand-in for the Minecraft host: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = vanilla("air");
	public static final Block f_50018_ = vanilla("yellow_bed");
	public static final Block f_50069_ = vanilla("stone");
	public static final Block f_50070_ = vanilla("wither_rose");
	public static final Block f_50077_ = vanilla("tnt");
	public static final Block f_50334_ = vanilla("andesite");
	public static final Block f_50335_ = vanilla("hay_block");
	public static final Block f_50571_ = vanilla("bamboo");
	public static final Block f_152563_ = vanilla("oxidized_cut_copper_stairs");

	/**
	 * Looks each block up by id, whereas the game's class registers these blocks itself.
	 */
	private static Block vanilla(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
	}
}
