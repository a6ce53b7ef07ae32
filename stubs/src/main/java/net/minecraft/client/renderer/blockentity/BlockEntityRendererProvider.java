// Stand-in for the Minecraft client host: makes a block entity renderer once the client's renderers are built.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> create(Context context);

	/**
	 * Unlike the game's context, this holds no item or entity renderers and no font, only these
	 * two.
	 */
	class Context {
		private final BlockRenderDispatcher blockRenderDispatcher;
		private final EntityModelSet modelSet;

		public Context(BlockRenderDispatcher blockRenderDispatcher, EntityModelSet modelSet) {
			this.blockRenderDispatcher = blockRenderDispatcher;
			this.modelSet = modelSet;
		}

		/** getBlockRenderDispatcher */
		public BlockRenderDispatcher m_173584_() {
			return blockRenderDispatcher;
		}

		public EntityModelSet getModelSet() {
			return modelSet;
		}

		public ModelPart bakeLayer(ModelLayerLocation layer) {
			return modelSet.m_171103_(layer);
		}
	}
}
