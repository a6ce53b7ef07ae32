// Stand-in for the Minecraft host: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = vanilla("air");
	public static final Item f_42401_ = vanilla("string");
	public static final Item f_42447_ = vanilla("water_bucket");
	public static final Item f_42451_ = vanilla("redstone");
	public static final Item f_42455_ = vanilla("milk_bucket");
	public static final Item f_42525_ = vanilla("glowstone_dust");
	public static final Item f_42572_ = vanilla("cookie");
	public static final Item f_42592_ = vanilla("fermented_spider_eye");
	public static final Item f_42614_ = vanilla("writable_book");
	public static final Item f_42616_ = vanilla("emerald");
	public static final Item f_42674_ = vanilla("baked_potato");
	public static final Item f_42695_ = vanilla("prismarine_shard");
	public static final Item f_42696_ = vanilla("prismarine_crystals");
	public static final Item f_42713_ = vanilla("trident");
	public static final Item f_42780_ = vanilla("sweet_berries");
	public static final Item f_42784_ = vanilla("honeycomb");

	/**
	 * Looks each item up by id, whereas the game's class registers these items itself.
	 */
	private static Item vanilla(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}
}
