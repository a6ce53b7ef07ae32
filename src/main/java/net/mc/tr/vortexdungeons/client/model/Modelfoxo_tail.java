/*
 * Defines a three-segment tail model plus a box-less "hand_placeholder" part, and draws both.
 * createBodyLayer builds a root holding a "tail" part with three pitched segments and the
 * placeholder at y 24. The constructor looks up both parts by name in a root baked from that
 * layer, and m_7695_ draws the tail and then the placeholder with the same arguments. m_6973_
 * changes no pose.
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

public class Modelfoxo_tail<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelfoxo_tail"), "main");
	public final ModelPart tail;
	/**
	 * Built with no boxes, so it carries only a pose at y 24.
	 */
	public final ModelPart hand_placeholder;

	/**
	 * Both names must exist under the given root, as they do in one baked from createBodyLayer.
	 */
	public Modelfoxo_tail(ModelPart root) {
		this.tail = root.m_171324_("tail");
		this.hand_placeholder = root.m_171324_("hand_placeholder");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.1F));

		// The segments share the pivot (0, 24, -0.3) and differ in pitch: -0.6981 (40 degrees) for
		// tail_1, whose box starts at z -8.9; -0.4363 (25 degrees) for tail_2 at z -0.9; and
		// -0.0436 (2.5 degrees) for this tip at z 7.1 and 10.1. The tilt therefore eases toward
		// the end.
		tail.m_171599_("tail_4_r1", CubeListBuilder.m_171558_().m_171514_(34, 5).m_171488_(-1.5F, -12.0F, 10.1F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 14).m_171488_(-2.0F, -12.0F, 7.1F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.3F, -0.0436F, 0.0F, 0.0F));

		tail.m_171599_("tail_2_r1", CubeListBuilder.m_171558_().m_171514_(14, 0).m_171488_(-2.5F, -15.0F, -0.9F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.3F, -0.4363F, 0.0F, 0.0F));

		tail.m_171599_("tail_1_r1", CubeListBuilder.m_171558_().m_171514_(14, 11).m_171488_(-2.0F, -14.0F, -8.9F, 4.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.3F, -0.6981F, 0.0F, 0.0F));

		// Attached to the root, not to the tail, so the tail's 0.1 z offset does not shift it.
		partdefinition.m_171599_("hand_placeholder", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 48, 24);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The tail is drawn before the placeholder, and both receive identical light, overlay and
		// colour values.
		tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		hand_placeholder.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so neither part is posed from the entity or its angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}
}
