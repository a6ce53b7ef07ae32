// Stand-in for the Minecraft client host: draws baked block models into a buffer.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class ModelBlockRenderer {
	/** renderModel (Forge overload): hands the baked model, with the pose, to the consumer. */
	public void renderModel(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model,
			float red, float green, float blue, int packedLight, int packedOverlay, ModelData modelData, RenderType renderType) {
		// Ignores state, model data and render type, and writes no quads.
		consumer.model(model, pose, packedLight, packedOverlay, red, green, blue);
	}
}
