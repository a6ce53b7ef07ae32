/*
 * Describes a static hat model made of nine child parts under one root part that holds no cubes,
 * and renders it without animation. createBodyLayer registers the parts against a 128 by 128
 * texture, the constructor keeps the root by name, and render draws the root, which carries every
 * child with it. Several pieces are zero-thickness sheets, and two of the parts each hold a pair
 * of parallel sheets 0.025 apart, each sheet mapped to its own texture region.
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


public class Modelstraw_hat<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelstraw_hat"), "main");
	public final ModelPart straw_hat;
	public Modelstraw_hat(ModelPart root) {
		this.straw_hat = root.m_171324_("straw_hat");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root has no cubes of its own and is offset half a unit in x and z. Every piece below
		// is posed relative to it.
		PartDefinition straw_hat = partdefinition.m_171599_("straw_hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 0.0F, 0.5F));

		straw_hat.m_171599_("ag3_r1", CubeListBuilder.m_171558_().m_171514_(40, 41).m_171488_(1.0F, -3.0F, -8.0F, 0.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5862F, -11.7431F, 0.2976F, -3.1416F, -0.7854F, 3.1416F));

		// These are two 6 by 5 sheets with zero depth, at z 1.3608 and 1.3858, so they lie 0.025
		// apart, textured from v 47 and v 42 respectively.
		straw_hat.m_171599_("ag2_r1", CubeListBuilder.m_171558_().m_171514_(28, 47).m_171488_(-4.0F, -1.426F, 1.3608F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 42).m_171488_(-4.0F, -1.426F, 1.3858F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2138F, -9.7431F, 1.7976F, 0.0F, -1.5708F, 0.3927F));

		// This is the same pairing turned to the x axis: two 0 by 6 by 7 sheets at x -1.3608 and
		// -1.3858, textured from u 14 and u 0.
		straw_hat.m_171599_("ae9_r1", CubeListBuilder.m_171558_().m_171514_(14, 42).m_171488_(-1.3608F, -2.426F, -4.0F, 0.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 42).m_171488_(-1.3858F, -2.426F, -4.0F, 0.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4138F, -9.7431F, -4.2024F, -1.5708F, -1.1781F, 1.5708F));

		// Seven of the nine pieces, including this 10 by 3 by 10 box, carry a -1.5708 radian yaw.
		// The exceptions are ae9_r1 and ag3_r1, which use -1.1781 and -0.7854.
		straw_hat.m_171599_("ae7_r1", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(-9.5F, -3.0F, -1.0F, 10.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -7.0F, 4.0F, 0.0F, -1.5708F, 0.0F));

		// ae6_r1 and ae4_r1 are matching 17 by 0 by 3 sheets rolled by +0.7854 and -0.7854 radians
		// (45 degrees each way). ae5_r1 and ae3_r1 repeat that split for 15 by 1 by 2 strips.
		straw_hat.m_171599_("ae6_r1", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-14.05F, 2.975F, 8.0F, 17.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9846F, -3.1638F, 5.0F, 0.0F, -1.5708F, 0.7854F));

		straw_hat.m_171599_("ae5_r1", CubeListBuilder.m_171558_().m_171514_(40, 38).m_171488_(-12.05F, 2.8586F, 6.6414F, 15.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0754F, -4.0251F, 4.0F, 0.0F, -1.5708F, 0.7854F));

		straw_hat.m_171599_("ae4_r1", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171488_(-14.025F, 2.975F, 6.0F, 17.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0398F, -15.1881F, 5.0F, 0.0F, -1.5708F, -0.7854F));

		straw_hat.m_171599_("ae3_r1", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171488_(-8.025F, -0.3914F, -0.1465F, 15.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.3839F, -7.7374F, 0.0F, 0.0F, -1.5708F, -0.7854F));

		// The 17 by 14 sheet at y 2.95 lies 0.05 outside the y 3.0 face of the 15 by 1 by 14 slab,
		// which spans y 3.0 to 4.0. In x, the sheet runs from -12.975 to 4.025, overhanging the
		// slab by 0.975 at one end and 1.025 at the other.
		straw_hat.m_171599_("ae2_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.975F, 2.95F, -4.0F, 17.0F, 0.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-12.0F, 3.0F, -4.0F, 15.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -10.0F, 4.0F, 0.0F, -1.5708F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * This method is left empty, so the hat keeps the poses built in createBodyLayer whatever the
	 * entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		straw_hat.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
