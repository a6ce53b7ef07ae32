/*
 * Builds and renders a two-panel shield model that turns about the vertical axis as the entity
 * ages. createBodyLayer describes the part tree once, and the constructor pulls the named parts
 * out of the baked root. The animation hook sets the spin on the outer part, and rendering draws
 * from that outer part downward.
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


public class Modelohs_left<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelohs_left"), "main");
	public final ModelPart shield;
	public final ModelPart bone;
	/**
	 * The names looked up here must match those registered in createBodyLayer. bone is fetched
	 * from shield rather than from root because it was added as shield's child.
	 */
	public Modelohs_left(ModelPart root) {
		this.shield = root.m_171324_("shield");
		this.bone = shield.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition shield = partdefinition.m_171599_("shield", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The fixed -1.5708 radian (about -90 degree) yaw on this inner part stacks on top of the
		// spin set on shield, because a child's pose applies inside its parent's.
		PartDefinition bone = shield.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// The two 12 by 20 by 1 panels lean opposite ways, by -0.3927 and 0.3927 radians (22.5
		// degrees each), from different pivots.
		bone.m_171599_("half1_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-11.0F, -20.0F, -1.0F, 12.0F, 20.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -15.5F, -25.0F, -0.3927F, 0.0F, 0.0F));

		// A 12 by 20 by 1 box unwraps to a strip 2 times (12 + 1) = 26 pixels wide, so the u
		// offset of 26 starts this panel's texture just past the first one's.
		bone.m_171599_("half2_r1", CubeListBuilder.m_171558_().m_171514_(26, 32).m_171488_(-11.0F, -20.0F, -1.05F, 12.0F, 20.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 2.2F, -17.3F, 0.3927F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 96);
	}

	/**
	 * Worked example: an ageInTicks of 20 gives 1.0 radian, so a full turn of about 6.283 radians
	 * takes roughly 126 ticks.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// spins the shield slowly around its vertical axis
		this.shield.f_104204_ = ageInTicks / 20.0F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		shield.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
