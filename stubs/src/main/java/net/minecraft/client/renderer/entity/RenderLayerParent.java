// Stand-in for the Minecraft client host: a renderer that layers can draw on top of.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	M getModel();

	/** getTextureLocation */
	ResourceLocation m_5478_(T entity);
}
