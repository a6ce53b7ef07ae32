/*
 * Describes, poses and draws a boxy model with a central body, four octagonal rings, four
 * two-bladed rotors and a head. createBodyLayer builds ten named top-level parts on a 64 by 64
 * texture, and the constructor fetches those same ten parts from the baked root by name. m_6973_
 * then turns the rotors and head each frame, and m_7695_ draws every part with the caller's pose,
 * light and colour. The part names are the only link between the builder and the constructor, so a
 * name changed in one place must be changed in the other. Rings and rotors sit at the four
 * corners, x ±8.5 and z ±10, centred on the body's four corner posts.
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
 * T only fixes which entity type the model accepts; no method shown here reads the entity itself.
 */
public class Modeltr_terminator_mk1<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the resource id with the layer name "main", so other code can identify this mesh and
	 * supply the baked root that the constructor expects.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modeltr_terminator_mk_1"), "main");
	/**
	 * Only the ten top-level parts are kept as fields. Child pieces such as the pipes, antennas,
	 * ring sides and second blades are reached through their parent, so they move with it and
	 * cannot be posed on their own.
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
	public final ModelPart head;

	/**
	 * Each string must match a name passed to m_171599_ on the root in createBodyLayer. The ten
	 * strings here are exactly the ten top-level names used there.
	 */
	public Modeltr_terminator_mk1(ModelPart root) {
		this.body = root.m_171324_("body");
		this.protector1 = root.m_171324_("protector1");
		this.protector2 = root.m_171324_("protector2");
		this.protector3 = root.m_171324_("protector3");
		this.protector4 = root.m_171324_("protector4");
		this.propeller1 = root.m_171324_("propeller1");
		this.propeller2 = root.m_171324_("propeller2");
		this.propeller3 = root.m_171324_("propeller3");
		this.propeller4 = root.m_171324_("propeller4");
		this.head = root.m_171324_("head");
	}

	/**
	 * Static and stateless: each call builds a fresh mesh. Every part is added in the same way: a
	 * name, a chain of boxes, each preceded by its texture offset, and a pose. The three-argument
	 * pose only offsets the part; the six-argument form also rotates it about X, Y and Z in
	 * radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body pivot is at y 24, so its boxes use negative y to rise above it. For example,
		// the corner post at -9.5..-7.5 in x and -11..-9 in z spans y -16..-10, which is 8..14 in
		// model space, with its centre at x -8.5 and z -10.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -12.0F, -3.0F, 8.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 11).m_171488_(-3.0F, -13.0F, -6.0F, 6.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 6).m_171488_(-3.0F, -8.0F, -4.0F, 6.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 17).m_171488_(-2.0F, -7.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 17).m_171488_(-2.0F, -14.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(-9.5F, -16.0F, -11.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(7.5F, -16.0F, -11.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(7.5F, -16.0F, 9.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(-9.5F, -16.0F, 9.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(49, 17).m_171488_(-1.0F, -6.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Both antennas share one pivot at the body origin and lean back together by 0.1309
		// radians, about 7.5 degrees.
		body.m_171599_("antenna2_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.8F, -18.0F, -1.2F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.8F, -18.0F, -1.2F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		body.m_171599_("foward_r1", CubeListBuilder.m_171558_().m_171514_(48, 7).m_171488_(-2.0F, -13.0F, 0.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.4712F, 0.0F, 0.0F));

		// The four pipes are the same 9-long bar turned by 45, 135, -135 and -45 degrees, so they
		// reach out diagonally toward the corners. Each runs 4 to 13 units out, so they don't
		// cross at the centre. The -0.1 deformation pulls their faces inward, which keeps them
		// from lying exactly on the y -13 and -11 faces of the 6 by 2 by 12 body box at the same
		// height.
		body.m_171599_("pipe4_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, 0.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		body.m_171599_("pipe3_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, -2.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 2.3562F, 0.0F));

		body.m_171599_("pipe2_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, 0.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -2.3562F, 0.0F));

		body.m_171599_("pipe1_r1", CubeListBuilder.m_171558_().m_171514_(23, 2).m_171488_(-13.0F, -13.0F, -2.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		body.m_171599_("back_r1", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(-2.0F, -13.0F, 1.0F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2356F, 0.0F, 0.0F));

		// The two direct boxes sit at x -16..-15 and -2..-1, that is 7 units either side of the
		// corner centre at -8.5. The side pieces below place the same 1 by 3 by 6 board 6.5..7.5
		// units from a pivot at (-8.5, -14.5, -10), turned in 45-degree steps, which closes an
		// eight-sided ring of radius about 7 around rotor 1.
		PartDefinition protector1 = partdefinition.m_171599_("protector1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-16.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-2.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		protector1.m_171599_("side8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, -2.3562F, 0.0F));

		protector1.m_171599_("side7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, 2.3562F, 0.0F));

		protector1.m_171599_("side6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, 0.7854F, 0.0F));

		protector1.m_171599_("side5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, -10.0F, 0.0F, -0.7854F, 0.0F));

		// This child turns by -90 degrees about a pivot 4.5 units off the ring centre. With its
		// two boards at x 8.5 and -5.5, they land on the two remaining sides of the octagon, in
		// front of and behind the centre along z.
		protector1.m_171599_("side4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -13.0F, -12.0F, 0.0F, -1.5708F, 0.0F));

		// Mirrors protector1 at x +8.5. The direct boxes move to 1..2 and 15..16, and the
		// -90-degree child pivot moves from -4 to 13, the same 4.5 units beyond the centre, so the
		// ring keeps its shape.
		PartDefinition protector2 = partdefinition.m_171599_("protector2", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(1.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(15.0F, -16.0F, -13.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		protector2.m_171599_("side_8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, -2.3562F, 0.0F));

		protector2.m_171599_("side_7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, 2.3562F, 0.0F));

		protector2.m_171599_("side_6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, 0.7854F, 0.0F));

		protector2.m_171599_("side_5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, -10.0F, 0.0F, -0.7854F, 0.0F));

		protector2.m_171599_("side_4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.0F, -13.0F, -12.0F, 0.0F, -1.5708F, 0.0F));

		// Same ring as protector2, shifted to the back corner: the direct boxes start at z 7
		// instead of -13, and the pivots use z 10 and 8 in place of -10 and -12.
		PartDefinition protector3 = partdefinition.m_171599_("protector3", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(1.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(15.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		protector3.m_171599_("side_b8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, -2.3562F, 0.0F));

		protector3.m_171599_("side_b7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, 2.3562F, 0.0F));

		protector3.m_171599_("side_b6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, 0.7854F, 0.0F));

		protector3.m_171599_("side_b5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5F, -14.5F, 10.0F, 0.0F, -0.7854F, 0.0F));

		protector3.m_171599_("side_b4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.0F, -13.0F, 8.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition protector4 = partdefinition.m_171599_("protector4", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-16.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-2.0F, -16.0F, 7.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		protector4.m_171599_("sideb8_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, -2.3562F, 0.0F));

		protector4.m_171599_("sideb7_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, 2.3562F, 0.0F));

		protector4.m_171599_("sideb6_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, 0.7854F, 0.0F));

		protector4.m_171599_("sideb5_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(6.5F, -1.5F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.5F, -14.5F, 10.0F, 0.0F, -0.7854F, 0.0F));

		protector4.m_171599_("sideb4_r1", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(8.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 55).m_171488_(-5.5F, -3.0F, 1.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -13.0F, 8.0F, 0.0F, -1.5708F, 0.0F));

		// The rotor pivot (-8.5, 9.5, -10) is the same point as the ring pivot (-8.5, -14.5 + 24,
		// -10), so the hub spins at the centre of protector1. The first blade has zero height,
		// which makes it a flat 12 by 2 sheet lying at y 0.
		PartDefinition propeller1 = partdefinition.m_171599_("propeller1", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.5F, 9.5F, -10.0F));

		// The pivot's 4.5 in y cancels the box's -4.5, so the second blade lies at the same height
		// as the first. The -90-degree turn sets it across the first blade, forming a cross that
		// turns with the parent.
		propeller1.m_171599_("blade2_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition propeller2 = partdefinition.m_171599_("propeller2", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.5F, 9.5F, -10.0F));

		propeller2.m_171599_("blade4_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition propeller3 = partdefinition.m_171599_("propeller3", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.5F, 9.5F, 10.0F));

		propeller3.m_171599_("blade6_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition propeller4 = partdefinition.m_171599_("propeller4", CubeListBuilder.m_171558_().m_171514_(28, 59).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 62).m_171488_(-6.0F, 0.0F, -1.0F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.5F, 9.5F, 10.0F));

		propeller4.m_171599_("blade8_r1", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-5.0F, -4.5F, -0.5F, 12.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 4.5F, -1.0F, 0.0F, -1.5708F, 0.0F));

		// The head is a separate top-level part with its pivot at y 19, below the body boxes. Its
		// long thin box reaches to z -16.5 at the front, and the pitch and yaw set in m_6973_
		// swing all six boxes about that pivot.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-2.0F, 0.0F, -1.5F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 25).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 27).m_171488_(-0.5F, 2.0F, -13.5F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 33).m_171488_(-1.0F, 1.5F, -16.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(43, 31).m_171488_(-1.0F, 4.5F, -3.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 44).m_171488_(1.0F, 5.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 19.0F, 0.0F));

		// The texture size must cover every offset used above. For example, a 1 by 3 by 6 board at
		// (0, 55) unfolds to 2×(6+1) = 14 wide and 6+3 = 9 tall, filling rows 55 to 63 of the 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// propellers spin with the entity's age; head follows yaw and pitch (degrees to radians)
		this.propeller4.f_104204_ = ageInTicks;
		// Dividing degrees by 57.295776 gives radians, so a yaw of 90 becomes about 1.5708. The
		// head only ever receives the latest values, so it holds no state between frames.
		this.head.f_104204_ = netHeadYaw / 57.295776F;
		this.head.f_104203_ = headPitch / 57.295776F;
		// All four rotors get the same angle straight from ageInTicks, treated as radians. That is
		// about 57 degrees per tick, and all rotors stay in phase, so they always show the same
		// orientation.
		this.propeller3.f_104204_ = ageInTicks;
		this.propeller2.f_104204_ = ageInTicks;
		this.propeller1.f_104204_ = ageInTicks;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		// Every part receives the same pose stack, buffer, light, overlay and colour, so a tint or
		// alpha passed in applies to the whole model. Each ring or rotor is drawn through its
		// top-level part, which is why only the ten fields appear here.
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector3.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		protector4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller3.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		propeller4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
