/*
 * Defines a two-piece ear model and draws it. createBodyLayer builds a mesh whose root holds one
 * box-less "ears" part with a left and a right ear child, each made of four boxes. The constructor
 * takes a root baked from that layer and keeps its "ears" part, and m_7695_ draws only that part.
 * m_6973_ changes no pose, so the ears render as laid out in createBodyLayer.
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

public class Modelfox_ears<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelfox_ears"), "main");
	/**
	 * Top of the ear tree; the constructor must receive a root that has a child named "ears", such
	 * as one baked from createBodyLayer.
	 */
	public final ModelPart ears;

	public Modelfox_ears(ModelPart root) {
		this.ears = root.m_171324_("ears");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition ears = partdefinition.m_171599_("ears", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each ear child sits 1 unit down (y -1) from the ears part and is pitched 0.3491 radians
		// (about 20 degrees); its yaw of 0.8727 (about 50 degrees) is negated for the right ear
		// below.
		ears.m_171599_("head_ear_left4_r1", CubeListBuilder.m_171558_().m_171514_(10, 11).m_171488_(0.9F, -5.0F, 8.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 7).m_171488_(0.9F, -5.5F, 7.1F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 7).m_171488_(0.9F, -5.5F, 6.1F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 7).m_171488_(0.9F, -5.5F, 4.1F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.3491F, 0.8727F, 0.0F));

		// Mirrors the left ear: the boxes keep every number except the first, which is -1.9
		// instead of 0.9, and they use their own m_171514_ offsets.
		ears.m_171599_("head_ear_right4_r1", CubeListBuilder.m_171558_().m_171514_(10, 4).m_171488_(-1.9F, -5.0F, 8.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 0).m_171488_(-1.9F, -5.5F, 7.1F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 0).m_171488_(-1.9F, -5.5F, 6.1F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-1.9F, -5.5F, 4.1F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.3491F, -0.8727F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 48, 24);
	}

	/**
	 * Left empty, so limb swing, age and head angles have no effect here; the parts keep whatever
	 * pose they already hold.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the ears part is handed to m_104306_, with light, overlay and colour passed through
		// unchanged; the two ear pieces hang under it in the tree built by createBodyLayer.
		ears.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
