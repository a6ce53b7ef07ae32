// Stand-in for the Minecraft client host: where drawn geometry goes. Nothing reaches a screen;
// a consumer is told of each model cube and each baked model drawn into it.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.BakedModel;

public interface VertexConsumer {
	/** One cube of a ModelPart, drawn with the given pose (the part's own transform applied). */
	void cube(ModelPart.Cube cube, PoseStack.Pose pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);

	/** A whole baked (block) model, drawn by ModelBlockRenderer. */
	void model(BakedModel model, PoseStack.Pose pose, int packedLight, int packedOverlay, float red, float green, float blue);
}
