// Stand-in for the Minecraft client host: makes an entity renderer once the client's renderers are built.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * Carries only three of the game's services; the real Context also holds the entity render
	 * dispatcher, item renderer, resource manager and font.
	 */
	class Context {
		private final EntityModelSet modelSet;
		private final ModelManager modelManager;
		private final BlockRenderDispatcher blockRenderDispatcher;

		public Context(EntityModelSet modelSet, ModelManager modelManager, BlockRenderDispatcher blockRenderDispatcher) {
			this.modelSet = modelSet;
			this.modelManager = modelManager;
			this.blockRenderDispatcher = blockRenderDispatcher;
		}

		/** bakeLayer: a fresh ModelPart tree of a registered layer. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			return modelSet.m_171103_(layer);
		}

		public EntityModelSet getModelSet() {
			return modelSet;
		}

		public ModelManager getModelManager() {
			return modelManager;
		}

		public BlockRenderDispatcher getBlockRenderDispatcher() {
			return blockRenderDispatcher;
		}
	}
}
