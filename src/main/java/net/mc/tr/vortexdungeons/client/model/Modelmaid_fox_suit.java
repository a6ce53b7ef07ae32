/*
 * Builds and draws a fixed, unanimated mesh for an entity. The static layer builder lays out two
 * arms, a head carrying two ears and a body carrying a tail as a tree of named parts on a 128 by
 * 128 texture, and the constructor looks those same names up again in the baked root. The names in
 * the builder and the constructor must match exactly, or the constructor's lookups fail. Posing
 * does nothing, so every frame renders the pose set at build time.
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

public class Modelmaid_fox_suit<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which the baked layer from createBodyLayer is registered and later fetched to
	 * build this model; the "main" layer name must match the registration.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelmaid_fox_suit"), "main");
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart head;
	/**
	 * The ear and tail fields are kept for outside access, but they are not drawn directly: they
	 * are children of head and body and are drawn along with them.
	 */
	public final ModelPart ear_left;
	public final ModelPart ear_right;
	public final ModelPart body;
	public final ModelPart tail;

	/**
	 * Expects the root baked from createBodyLayer; each lookup uses the same name and parent as
	 * the builder, so ears are fetched from head and tail from body, not from root.
	 */
	public Modelmaid_fox_suit(ModelPart root) {
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.head = root.m_171324_("head");
		this.ear_left = this.head.m_171324_("ear_left");
		this.ear_right = this.head.m_171324_("ear_right");
		this.body = root.m_171324_("body");
		this.tail = this.body.m_171324_("tail");
	}

	/**
	 * Each arm, the head and the tail is an empty pivot part whose visible boxes hang on rotated
	 * children; the angles are radians, where 1.5708 is a quarter turn and 3.1416 a half turn.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The left arm pivot sits 5 units to the side and 2 down, mirroring the right arm at -5.
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Two boxes of the same size and position: the first is inflated by 0.5 and mapped from
		// another texture area, so it draws as a shell around the second, which is shrunk by
		// 0.025.
		left_arm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(64, 34).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 46).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(1.2457F, 1.773F, 1.0F, 0.0F, -1.5708F, 0.0F));

		// Rotated a half turn about x and an eighth turn (0.7854) about z; the inflated 2x6x7 box
		// wraps a 2x5x7 box with the same origin.
		left_arm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(20, 66).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 6.0F, 7.0F, new CubeDeformation(0.25F))
		.m_171514_(68, 46).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -1.5F, -0.5F, 3.1416F, 0.0F, 0.7854F));

		left_arm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(78, 24).m_171488_(-1.5F, -3.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.318F, -1.9393F, 0.0F, 3.1416F, 0.0F, 1.5708F));

		// Same structure as the left arm, but the offsets, rotations and inflations of its
		// children are given separately rather than mirrored, so edits to one arm must be copied
		// to the other by hand.
		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// The outer box here is inflated by 0.475 rather than the left arm's 0.5.
		right_arm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(44, 64).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.475F))
		.m_171514_(56, 12).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(-1.2543F, 1.773F, -1.0F, 0.0F, 1.5708F, 0.0F));

		// Uses a single three-eighths turn (2.3562) about z where the left arm's matching piece
		// combines a half turn about x with an eighth turn about z.
		right_arm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(64, 64).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 6.0F, 7.0F, new CubeDeformation(0.225F))
		.m_171514_(66, 0).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(-0.5F, -1.5F, 0.5F, 0.0F, 0.0F, 2.3562F));

		right_arm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 70).m_171488_(-1.5F, -3.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(-0.318F, -1.9393F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// The head pivot is at the model origin, so its children carry the full offsets such as
		// -7.5 upward.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Every head child is turned a quarter turn about y, so each box's x, y and z sizes map to
		// different screen axes than they read.
		head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-5.0F, -2.0F, -4.0F, 7.0F, 2.0F, 10.0F, new CubeDeformation(0.25F))
		.m_171514_(32, 0).m_171488_(-5.0F, -2.0F, -4.0F, 7.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -7.5F, -3.0F, 0.0F, 1.5708F, 0.0F));

		head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(82, 83).m_171488_(1.0F, -6.0F, 2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, -7.5F, -2.0F, 0.0F, 1.5708F, 0.0F));

		head.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(40, 83).m_171488_(1.0F, -6.0F, 3.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -7.5F, -2.0F, 0.0F, 1.5708F, 0.0F));

		// The main 8x8x8 head box is inflated by 0.75, making it 9.5 units across.
		head.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -1.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.75F)), PartPose.m_171423_(0.0F, -7.0F, -2.0F, 0.0F, 1.5708F, 0.0F));

		// Each ear is four thin 1-unit-wide slabs stepping back along z from 3.6 to 8.6, tilted
		// about 12.5 degrees about x and turned about 55 degrees about y; the right ear uses the
		// negated y turn and x offset.
		head.m_171599_("ear_left", CubeListBuilder.m_171558_().m_171514_(123, 74).m_171488_(0.9F, -5.5F, 8.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(123, 70).m_171488_(0.9F, -6.0F, 7.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(117, 69).m_171488_(0.9F, -6.0F, 5.6F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(111, 70).m_171488_(0.9F, -6.0F, 3.6F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -2.7F, -1.5F, -0.2182F, 0.9599F, 0.0F));

		head.m_171599_("ear_right", CubeListBuilder.m_171558_().m_171514_(123, 67).m_171488_(-1.9F, -5.5F, 8.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(123, 63).m_171488_(-1.9F, -6.0F, 7.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(117, 62).m_171488_(-1.9F, -6.0F, 5.6F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(111, 63).m_171488_(-1.9F, -6.0F, 3.6F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -2.7F, -1.5F, -0.2182F, -0.9599F, 0.0F));

		// The torso is a 9x13x5 box drawn twice, once inflated by 0.025 and once by 0.25, each
		// from its own texture area.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.5F, -0.5F, -2.5F, 9.0F, 13.0F, 5.0F, new CubeDeformation(0.025F))
		.m_171514_(28, 16).m_171488_(-4.5F, -0.5F, -2.5F, 9.0F, 13.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(76, 12).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 58).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0145F, 0.2071F, -3.0F, 0.0F, 0.0F, 1.5708F));

		// The tail pivot is offset 1.8 down and 0.5 back from the body, so it moves with the body.
		PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.8F, 0.5F));

		// All three tail segments share the pivot (0, 24, -0.3) and differ only in tilt about x:
		// 40 degrees for tail_1, 25 for tail_2 and 2.5 for tail_4, giving a curve.
		tail.m_171599_("tail_4_r1", CubeListBuilder.m_171558_().m_171514_(118, 57).m_171488_(-1.5F, -12.0F, 10.1F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 45).m_171488_(-2.0F, -12.0F, 7.1F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.3F, -0.0436F, 0.0F, 0.0F));

		tail.m_171599_("tail_2_r1", CubeListBuilder.m_171558_().m_171514_(98, 52).m_171488_(-2.5F, -15.0F, -0.9F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.3F, -0.4363F, 0.0F, 0.0F));

		tail.m_171599_("tail_1_r1", CubeListBuilder.m_171558_().m_171514_(106, 41).m_171488_(-2.0F, -14.0F, -8.9F, 4.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.3F, -0.6981F, 0.0F, 0.0F));

		// The 128 by 128 size must match the texture image for the texture offsets used above to
		// map correctly.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so the parts keep the build-time pose whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	/**
	 * Only the four top-level parts are drawn; the ears and tail appear because they are children
	 * of head and body.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
