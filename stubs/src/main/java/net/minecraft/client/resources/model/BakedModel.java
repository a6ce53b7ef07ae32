// Stand-in for the Minecraft client host: a baked block model (the stand-in only knows its location).
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface BakedModel {
	/** The model location this was baked from (the missing model has its own). */
	ResourceLocation location();
}
