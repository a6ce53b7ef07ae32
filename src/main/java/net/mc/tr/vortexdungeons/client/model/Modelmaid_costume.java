/*
 * Builds and drives a six-part costume model for any entity type. A static builder lays out the
 * arms, head, body and legs as named top-level parts, each carrying fixed child boxes. The
 * constructor looks those same names up on a root part built from that layout and keeps them in
 * fields. Each frame, the animation method rewrites the head and limb rotations from the look and
 * swing inputs, leaving the body unposed. The render method then draws all six parts with one
 * shared light, overlay and colour.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Generic over any Entity because nothing here reads the entity itself; only the numeric animation
 * inputs matter.
 */
public class Modelmaid_costume<T extends Entity> extends EntityModel<T> {
	/**
	 * The namespace "vortex_dungeons", path "modelmaid_costume" and layer name "main" together
	 * identify this layout, so any registration of createBodyLayer should use this same location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("vortex_dungeons", "modelmaid_costume"), "main");
	/**
	 * The six part fields are final and are assigned once in the constructor; the animation and
	 * render methods only change or read the rotation state held inside them.
	 */
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * Each string must match, character for character, a top-level name given in createBodyLayer.
	 * The children named cube_r1 to cube_r32 get no fields because they move with their parent
	 * part.
	 */
	public Modelmaid_costume(ModelPart root) {
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	/**
	 * Every top-level part is placed at a pivot, and each child box is positioned and rotated
	 * relative to that pivot. The rotations here are in radians: 1.5708 is a quarter turn, 3.1416
	 * a half turn, 0.7854 an eighth turn and 0.3927 a sixteenth.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The arm parts themselves carry no boxes; all their geometry lives in rotated children.
		// The pivots sit at x = 5 and x = -5, both at height 2.
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		// Two boxes share the same origin (-3.5, -4.1337, -2.2422) and size 5 by 7 by 5. One is
		// inflated by 0.5 and the other shrunk by 0.025, with different texture pairs, so the
		// larger one forms a shell around the smaller. The child is turned a quarter turn the
		// negative way about y.
		left_arm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(64, 34).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.5F)).m_171514_(0, 46).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(1.2457F, 1.773F, 1.0F, 0.0F, -1.5708F, 0.0F));
		// Posed with a half turn about x plus an eighth turn about z. The two boxes differ only in
		// height (6 versus 5) and inflation (0.25 versus 0).
		left_arm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(20, 66).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 6.0F, 7.0F, new CubeDeformation(0.25F)).m_171514_(68, 46).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -1.5F, -0.5F, 3.1416F, 0.0F, 0.7854F));
		left_arm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(78, 24).m_171488_(-1.5F, -3.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.318F, -1.9393F, 0.0F, 3.1416F, 0.0F, 1.5708F));
		// Right-arm children are close counterparts of the left-arm ones but not exact mirrors.
		// For example, cube_r4 uses inflation 0.475 where cube_r1 uses 0.5, and cube_r5 turns
		// three eighths about z instead of combining a half turn on x with an eighth on z.
		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		right_arm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(44, 64).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.475F)).m_171514_(56, 12).m_171488_(-3.5F, -4.1337F, -2.2422F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(-1.2543F, 1.773F, -1.0F, 0.0F, 1.5708F, 0.0F));
		right_arm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(64, 64).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 6.0F, 7.0F, new CubeDeformation(0.225F)).m_171514_(66, 0).m_171488_(-1.5F, -3.0F, -4.0F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(-0.5F, -1.5F, 0.5F, 0.0F, 0.0F, 2.3562F));
		right_arm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 70).m_171488_(-1.5F, -3.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(-0.025F)), PartPose.m_171423_(-0.318F, -1.9393F, 0.0F, 0.0F, 0.0F, 1.5708F));
		// The head pivot is at the origin, and the animation method rotates it there, so every
		// head child swings around that point.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-5.0F, -2.0F, -4.0F, 7.0F, 2.0F, 10.0F, new CubeDeformation(0.25F)).m_171514_(32, 0).m_171488_(-5.0F, -2.0F, -4.0F, 7.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -7.5F, -3.0F, 0.0F, 1.5708F, 0.0F));
		head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(82, 83).m_171488_(1.0F, -6.0F, 2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, -7.5F, -2.0F, 0.0F, 1.5708F, 0.0F));
		head.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(40, 83).m_171488_(1.0F, -6.0F, 3.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -7.5F, -2.0F, 0.0F, 1.5708F, 0.0F));
		// The 8 by 8 by 8 box, inflated by 0.75, is the largest head piece. Like the other head
		// children, it is turned a quarter turn about y.
		head.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -1.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.75F)), PartPose.m_171423_(0.0F, -7.0F, -2.0F, 0.0F, 1.5708F, 0.0F));
		// Unlike the other parts, the body holds boxes directly. A 9 by 13 by 5 box spans x from
		// -4.5 to 4.5 and y from -0.5 to 12.5, reaching the leg pivots at y = 12. It is doubled
		// with inflations 0.025 and 0.25.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.5F, -0.5F, -2.5F, 9.0F, 13.0F, 5.0F, new CubeDeformation(0.025F)).m_171514_(28, 16).m_171488_(-4.5F, -0.5F, -2.5F, 9.0F, 13.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(76, 12).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.25F)).m_171514_(0, 58).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0145F, 0.2071F, -3.0F, 0.0F, 0.0F, 1.5708F));
		// The right leg's three direct boxes start at x = -2.61 and are 5 wide, spanning -2.61 to
		// 2.39; with the pivot at x = -1.9 that covers -4.51 to 0.49 in model space. Each box is
		// wrapped in m_171480_ and m_171555_(false) calls that the left leg's boxes do not have.
		PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(108, 32).m_171480_().m_171488_(-2.61F, 0.4213F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(108, 32).m_171480_().m_171488_(-2.61F, -0.5787F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(34, 36).m_171480_().m_171488_(-2.61F, 4.4213F, -3.5F, 5.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		right_leg.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(28, 83).m_171488_(-0.5F, 5.0F, -2.5F, 0.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(70, 77).m_171488_(-1.5F, -1.0F, -2.0F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0111F, 3.4121F, -0.5F, 0.0F, 0.0F, 0.3927F));
		// cube_r13 and cube_r14 share the same x and y offsets. Their z offsets are +2.0106 and
		// -2.0106, and their x and y rotations are negated, so each is the other's mirror front to
		// back across the leg.
		right_leg.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(60, 6).m_171488_(-6.5F, 1.5F, -0.5F, 1.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(54, 12).m_171488_(-6.5F, -1.5F, 2.5F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(68, 61).m_171488_(-5.5F, 0.5F, -0.5F, 7.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(82, 75).m_171488_(-5.5F, -1.5F, 1.5F, 7.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8643F, 3.2382F, 2.0106F, 1.728F, 0.3614F, -1.1493F));
		right_leg.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(28, 79).m_171488_(-6.5F, 1.5F, -2.5F, 1.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(52, 12).m_171488_(-6.5F, -1.5F, -2.5F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(82, 67).m_171488_(-5.5F, -1.5F, -2.5F, 7.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 12).m_171488_(-5.5F, 0.5F, -1.5F, 7.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8643F, 3.2382F, -2.0106F, -1.728F, -0.3614F, -1.1493F));
		// cube_r15 through cube_r21 come in front and back pairs at z = ±3.1024 and z = ±2.5. Each
		// pair flips the sign of the middle rotation (±0.3927 or ±0.7854) while keeping a quarter
		// turn back on both x and z.
		right_leg.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(60, 28).m_171488_(-5.5F, -0.5F, -2.5F, 1.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1F, 3.8741F, 3.1024F, -1.5708F, 0.3927F, -1.5708F));
		right_leg.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(54, 77).m_171488_(2.0F, -4.0F, 1.0F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.8426F, 1.9142F, -3.5F, 0.0F, 0.0F, 0.7854F));
		right_leg.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(86, 0).m_171488_(-4.5F, -3.5F, -2.4994F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 4.5741F, 1.2024F, -1.5708F, 0.3927F, -1.5708F));
		right_leg.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(114, 24).m_171488_(-0.5F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 2.6213F, 2.5F, -1.5708F, 0.7854F, -1.5708F));
		right_leg.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(48, 58).m_171488_(-5.5F, 1.5F, -3.5F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 4.2567F, -2.1785F, -1.5708F, -0.3927F, -1.5708F));
		right_leg.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(108, 0).m_171488_(-3.5F, -1.5F, -2.4996F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 3.8741F, -3.1024F, -1.5708F, -0.3927F, -1.5708F));
		right_leg.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(114, 16).m_171488_(-0.5F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 2.6213F, -2.5F, -1.5708F, -0.7854F, -1.5708F));
		// The left leg mirrors the right across x = 0. Its boxes span -2.39 to 2.61 around the
		// pivot at x = 1.9, covering -0.49 to 4.51, which matches -4.51 to 0.49 on the other side.
		PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(108, 32).m_171488_(-2.39F, 0.4213F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(108, 32).m_171488_(-2.39F, -0.5787F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(34, 36).m_171488_(-2.39F, 4.4213F, -3.5F, 5.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// cube_r22 reuses cube_r13's pose with the x offset and the y and z rotations negated,
		// placing the same piece on the outer side of this leg.
		left_leg.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(5.5F, 1.5F, -0.5F, 1.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(50, 12).m_171488_(5.5F, -1.5F, 2.5F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(82, 64).m_171488_(-1.5F, 0.5F, -0.5F, 7.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(82, 79).m_171488_(-1.5F, -1.5F, 1.5F, 7.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8643F, 3.2382F, 2.0106F, 1.728F, -0.3614F, 1.1493F));
		left_leg.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(60, 24).m_171488_(-5.5F, -0.5F, -2.5F, 1.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 3.8741F, 3.1024F, -1.5708F, 0.3927F, -1.5708F));
		left_leg.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(86, 8).m_171488_(-4.5F, -3.5F, -2.4994F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 4.5741F, 1.2024F, -1.5708F, 0.3927F, -1.5708F));
		left_leg.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(100, 24).m_171488_(-0.5F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 2.6213F, 2.5F, -1.5708F, 0.7854F, -1.5708F));
		// cube_r26 sits at x = 3.935 with a sixteenth-turn roll of -0.3927, the opposite sign to
		// the right leg's cube_r12 roll. cube_r29 below keeps cube_r12's mirrored x offset of
		// 3.0111.
		left_leg.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(16, 79).m_171488_(-0.5F, -1.0F, -2.5F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.935F, 3.0294F, 0.0F, 0.0F, 0.0F, -0.3927F));
		left_leg.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(38, 76).m_171488_(2.0F, -4.0F, 1.0F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8929F, 6.864F, -3.5F, 0.0F, 0.0F, -0.7854F));
		left_leg.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(1, 59).m_171488_(3.5F, -2.0F, -1.25F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(60, 3).m_171488_(3.5F, 1.0F, -1.25F, 1.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(68, 58).m_171488_(-3.5F, 0.0F, -0.25F, 7.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(82, 71).m_171488_(-3.5F, -2.0F, -1.25F, 7.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7845F, 4.3121F, -2.9966F, -1.728F, 0.3614F, 1.1493F));
		left_leg.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(22, 46).m_171488_(0.5F, 5.0F, -2.5F, 0.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0111F, 3.4121F, -0.5F, 0.0F, 0.0F, -0.3927F));
		left_leg.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(48, 53).m_171488_(-5.5F, 1.5F, -3.5F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1F, 4.2567F, -2.1785F, -1.5708F, -0.3927F, -1.5708F));
		left_leg.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(108, 8).m_171488_(-3.5F, -1.5F, -2.4996F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 3.8741F, -3.1024F, -1.5708F, -0.3927F, -1.5708F));
		left_leg.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(100, 16).m_171488_(-0.5F, -1.5F, -2.5F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 2.6213F, -2.5F, -1.5708F, -0.7854F, -1.5708F));
		// Nothing is cached between calls; each call builds a fresh mesh containing all six
		// top-level parts and their thirty-two children.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Every assignment overwrites the previous frame's value, so rotations never accumulate. With
	 * limbSwingAmount at 0, all four limbs return to 0 however large limbSwing grows.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians for the head, simple cosine swing for arms and legs
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// Dividing by 180/π turns degrees into radians. For example, a pitch of 45 becomes 45 /
		// 57.2958 ≈ 0.7854.
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Adding π puts the right arm half a cycle behind the left, which uses the same 0.6662
		// rate. At limbSwing 0 and amount 1, the right arm gets cos(π) = -1 and the left arm gets
		// 1.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// The legs run at rate 1.0 rather than the arms' 0.6662, so arm and leg swings drift in
		// and out of step. The -1 sign puts the left leg opposite the right; at limbSwing 0 the
		// left leg gets -1 × amount.
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// The multiply by 1.0 leaves the value unchanged, so the right leg simply follows
		// cos(limbSwing) scaled by limbSwingAmount, opposite the left leg.
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}

	/**
	 * Draws the six parts in a fixed order with identical light, overlay and colour arguments. The
	 * rotations set by the animation method are carried by each part into its own draw. The body
	 * is drawn unrotated because nothing ever poses it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
