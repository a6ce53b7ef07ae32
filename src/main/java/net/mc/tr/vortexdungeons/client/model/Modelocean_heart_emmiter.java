/*
 * Renders a rotating two-part object for an entity. The builder defines a slow-spinning box with
 * four face panels and a fast-spinning ring of four pillars on a 64 by 96 texture, and the
 * constructor fetches both top-level parts by the same names. Each frame the pose step sets both
 * parts' y rotation from the entity's age, so they turn about the vertical axis at a 20 to 1 speed
 * ratio, and rendering draws them in turn.
 */
package net.mc.tr.vortexdungeons.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelocean_heart_emmiter<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelocean_heart_emmiter"), "main");
	/**
	 * Set every frame from ageInTicks; any value assigned elsewhere is overwritten before drawing.
	 */
	public final ModelPart spin_slow;
	public final ModelPart spin_fast;

	public Modelocean_heart_emmiter(ModelPart root) {
		this.spin_slow = root.m_171324_("spin_slow");
		this.spin_fast = root.m_171324_("spin_fast");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The 16-unit cube is shrunk by 1 on every side, so it spans 14 units while the 12x12
		// panels at z -8 and z 7 sit just outside it; its pivot is 16 units down.
		PartDefinition spin_slow = partdefinition.m_171599_("spin_slow", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(-1.0F))
		.m_171514_(16, 53).m_171488_(-6.0F, -14.0F, -8.0F, 12.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 53).m_171488_(-6.0F, -14.0F, 7.0F, 12.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		// The two side panels reuse the front panel's box and texture area, turned a quarter turn
		// about y and placed at x 7 and x -8 to close the remaining faces.
		spin_slow.m_171599_("face4_r1", CubeListBuilder.m_171558_().m_171514_(16, 53).m_171488_(-11.0F, -20.0F, -1.0F, 12.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, 6.0F, 5.0F, 0.0F, -1.5708F, 0.0F));

		spin_slow.m_171599_("face3_r1", CubeListBuilder.m_171558_().m_171514_(16, 53).m_171488_(-11.0F, -20.0F, -1.0F, 12.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 6.0F, 5.0F, 0.0F, -1.5708F, 0.0F));

		// Four 4x20x4 pillars, centred 13 units out on the +z, -z, -x and +x axes, surround the
		// cube; the part pivots 24 units down so its y rotation swings them around the vertical
		// centre line.
		partdefinition.m_171599_("spin_fast", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-2.0F, -26.0F, -15.0F, 4.0F, 20.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 53).m_171488_(-2.0F, -26.0F, 11.0F, 4.0F, 20.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 53).m_171488_(-15.0F, -26.0F, -2.0F, 4.0F, 20.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 53).m_171488_(11.0F, -26.0F, -2.0F, 4.0F, 20.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Every panel and pillar is mapped from the same two texture areas at (16, 53) and (0,
		// 53).
		return LayerDefinition.m_171565_(meshdefinition, 64, 96);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		spin_fast.f_104204_ = ageInTicks;
		spin_slow.f_104204_ = ageInTicks / 20;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		spin_slow.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		spin_fast.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
