/*
 * Defines the geometry and animation of a four-rotor drone model for an entity. createBodyLayer
 * builds a mesh of nine top-level parts: a central body with four diagonal pipes and four corner
 * posts, four guard rings of eight plates each, and four propellers. The constructor looks those
 * nine parts up again by name and keeps them in fields. Each frame, m_6973_ sets one rotation
 * value on every propeller from the entity's age, and m_7695_ then draws all nine parts with the
 * same pose, buffer, light and colour.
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

/**
 * T may be any Entity type, since nothing here reads the entity's own state.
 */
public class Modelvortex_test_drone<T extends Entity> extends EntityModel<T> {
	/**
	 * The namespace, path and layer name "main" together form the key for this model's layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelvortex_test_drone"), "main");
	/**
	 * Only top-level parts get fields. Child parts such as the antennas, pipes and plates are
	 * reached only through their parent, so they move and render with it.
	 */
	public final ModelPart body;
	public final ModelPart protector1;
	public final ModelPart protector2;
	public final ModelPart protector3;
	public final ModelPart protector4;
	public final ModelPart propeller1;
	public final ModelPart propeller2;
	public final ModelPart propeller3;
	public final ModelPart propeller4;

	/**
	 * Each string must match a top-level name added in createBodyLayer. Renaming a part there
	 * without renaming it here breaks the lookup.
	 */
	public Modelvortex_test_drone(ModelPart root) {
		this.body = root.m_171324_("body");
		this.protector1 = root.m_171324_("protector1");
		this.protector2 = root.m_171324_("protector2");
		this.protector3 = root.m_171324_("protector3");
		this.protector4 = root.m_171324_("protector4");
		this.propeller1 = root.m_171324_("propeller1");
		this.propeller2 = root.m_171324_("propeller2");
		this.propeller3 = root.m_171324_("propeller3");
		this.propeller4 = root.m_171324_("propeller4");
	}

	/**
	 * The four protectors and four propellers repeat one pattern at the hub points (±8.5, ±10) in
	 * x and z. Only the pivot points change between copies, so a change to one corner's geometry
	 * should be repeated on the other three.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The offset of 24 puts the body origin at model-space ground level, so its negative y
		// boxes rise upward; the main box spans absolute y 12 to 16. The four 2×6×2 corner posts
		// sit centred on x ±8.5 and z ±10, the same points the propellers and protectors use.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -12.0F, -3.0F, 8.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 11).m_171488_(-3.0F, -13.0F, -6.0F, 6.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 6).m_171488_(-3.0F, -8.0F, -4.0F, 6.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 17).m_171488_(-2.0F, -7.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 17).m_171488_(-2.0F, -14.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(-9.5F, -16.0F, -11.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(7.5F, -16.0F, -11.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(7.5F, -16.0F, 9.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(-9.5F, -16.0F, 9.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A tilt of -0.1309 radians, about 7.5 degrees, leans both 1×5×1 antennas together around
		// the body origin.
		body.m_171599_("antenna2_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.8F, -18.0F, -1.2F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.8F, -18.0F, -1.2F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		// This box tilts forward by 0.4712 radians (about 27 degrees), and the matching back box
		// below tilts by -0.2356 (about 13.5 degrees). Between them they form an uneven wedge.
		body.m_171599_("foward_r1", CubeListBuilder.m_171558_().m_171514_(48, 7).m_171488_(-2.0F, -13.0F, 0.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.4712F, 0.0F, 0.0F));

		// The four pipes are one 9×2×2 box turned to ±45 and ±135 degrees about y. Each reaches
		// from 4 to 13 units out from the centre, which is about the 13.1-unit distance to each
		// corner post (the square root of 8.5² plus 10²). The -0.1 deformation draws each pipe
		// slightly smaller than its box.
		body.m_171599_("pipe4_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, 0.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		body.m_171599_("pipe3_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, -2.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 2.3562F, 0.0F));

		body.m_171599_("pipe2_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, 0.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -2.3562F, 0.0F));

		body.m_171599_("pipe1_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, -2.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		body.m_171599_("back_r1", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-2.0F, -13.0F, 1.0F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2356F, 0.0F, 0.0F));

		// The two unrotated plates lie at x -15.5 and -1.5, each 7 units from the hub at x -8.5,
		// and span z -13 to -7 around the hub's z of -10.
		PartDefinition protector1 = partdefinition.m_171599_("protector1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-16.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-2.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The y pivot of -14.5 plus the offset of 24 gives 9.5, the propeller hub height. The
		// plate at local x 6.5 to 7.5 turned by ±45 and ±135 degrees keeps the same 7-unit radius,
		// so these four plates fill the diagonals of the ring.
		protector1.m_171599_("side8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, -2.3562F, 0.0F));

		protector1.m_171599_("side7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, 2.3562F, 0.0F));

		protector1.m_171599_("side6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, 0.7854F, 0.0F));

		protector1.m_171599_("side5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, -0.7854F, 0.0F));

		// This pair turned 90 degrees supplies the front and back plates, giving eight plates in
		// all around the hub.
		protector1.m_171599_("side4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-4.0F, -13.0F, -12.0F, 0.0F, -1.5708F, 0.0F));

		// This is a copy of protector1 moved to hub x 8.5. The side_4 pivot at x 13 keeps the same
		// +4.5 offset from the hub that protector1 has with -4.
		PartDefinition protector2 = partdefinition.m_171599_("protector2", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(1.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(15.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		protector2.m_171599_("side_8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, -2.3562F, 0.0F));

		protector2.m_171599_("side_7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, 2.3562F, 0.0F));

		protector2.m_171599_("side_6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, 0.7854F, 0.0F));

		protector2.m_171599_("side_5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, -0.7854F, 0.0F));

		protector2.m_171599_("side_4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(13.0F, -13.0F, -12.0F, 0.0F, -1.5708F, 0.0F));

		// This copy moves to hub z +10. The side_b4 pivot z of 8 is again the hub minus 2, as -12
		// is for the front rings.
		PartDefinition protector3 = partdefinition.m_171599_("protector3", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(1.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(15.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		protector3.m_171599_("side_b8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, -2.3562F, 0.0F));

		protector3.m_171599_("side_b7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, 2.3562F, 0.0F));

		protector3.m_171599_("side_b6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, 0.7854F, 0.0F));

		protector3.m_171599_("side_b5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, -0.7854F, 0.0F));

		protector3.m_171599_("side_b4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(13.0F, -13.0F, 8.0F, 0.0F, -1.5708F, 0.0F));

		// This ring completes the fourth corner at x -8.5 and z +10, using the same relative
		// offsets as the other three.
		PartDefinition protector4 = partdefinition.m_171599_("protector4", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-16.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-2.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		protector4.m_171599_("sideb8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, -2.3562F, 0.0F));

		protector4.m_171599_("sideb7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, 2.3562F, 0.0F));

		protector4.m_171599_("sideb6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, 0.7854F, 0.0F));

		protector4.m_171599_("sideb5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, -0.7854F, 0.0F));

		protector4.m_171599_("sideb4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-4.0F, -13.0F, 8.0F, 0.0F, -1.5708F, 0.0F));

		// The hub offset (-8.5, 9.5, -10) matches the centre of the protector1 ring. The first
		// blade has zero height, so it renders as a flat 12×2 sheet.
		PartDefinition propeller1 = partdefinition.m_171599_("propeller1", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-8.5F, 9.5F, -10.0F));

		// The pivot y of 4.5 and the box y of -4.5 cancel out, so this second blade lies in the
		// same plane as the first, crossed at 90 degrees.
		propeller1.m_171599_("blade2_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		// The remaining propellers are identical except for the hub position. Any change to the
		// blades must be made in all four.
		PartDefinition propeller2 = partdefinition.m_171599_("propeller2", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(8.5F, 9.5F, -10.0F));

		propeller2.m_171599_("blade4_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition propeller3 = partdefinition.m_171599_("propeller3", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(8.5F, 9.5F, 10.0F));

		propeller3.m_171599_("blade6_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition propeller4 = partdefinition.m_171599_("propeller4", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-8.5F, 9.5F, 10.0F));

		propeller4.m_171599_("blade8_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		// Both 64 values must match the texture image the model is drawn with, or the texture
		// regions chosen above will not line up.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * ageInTicks is used unscaled, so the value grows by 1.0 per tick and is never wrapped. All
	 * four propellers get the same value and turn in step, while the other parameters are ignored.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// spin the propellers continuously with the entity's age
		propeller4.f_104204_ = ageInTicks;
		propeller3.f_104204_ = ageInTicks;
		propeller2.f_104204_ = ageInTicks;
		propeller1.f_104204_ = ageInTicks;
	}

	/**
	 * Every top-level part is drawn once with identical arguments. A new top-level part needs a
	 * name in createBodyLayer, a field, a lookup in the constructor and a call here, or it will
	 * not appear.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the body also draws its antenna, pipe and wedge children. The same holds for the
		// plates under each protector and the second blade under each propeller.
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector3.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller3.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
