/*
 * Draws a shield made of two tilted plates that slowly spins about the vertical axis. The builder
 * nests the plates under a bone part, which sits under a shield pivot 24 units down, on a 64 by 96
 * texture, and the constructor fetches shield and then bone from it. Each frame the pose step sets
 * the shield's y rotation from the entity's age, and rendering draws the shield with its children.
 * The bone is turned a half turn about y, so both plates face the opposite way from a model built
 * with the same plates and no turn.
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

public class Modelohs_back<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modelohs_back"), "main");
	public final ModelPart shield;
	public final ModelPart bone;

	public Modelohs_back(ModelPart root) {
		this.shield = root.m_171324_("shield");
		// bone is looked up under shield, matching where the builder adds it, not under root.
		this.bone = this.shield.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition shield = partdefinition.m_171599_("shield", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The half turn (3.1416 radians) about y flips both plates to the other side of the pivot.
		PartDefinition bone = shield.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// The two 12x20x1 plates are tilted an eighth of a half turn (0.3927 radians, 22.5
		// degrees) in opposite directions about x, one high at z -25 and one lower at z -17.3; the
		// second box starts 0.05 further back.
		bone.m_171599_("half1_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-11.0F, -20.0F, -1.0F, 12.0F, 20.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -15.5F, -25.0F, -0.3927F, 0.0F, 0.0F));

		bone.m_171599_("half2_r1", CubeListBuilder.m_171558_().m_171514_(26, 32).m_171488_(-11.0F, -20.0F, -1.05F, 12.0F, 20.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 2.2F, -17.3F, 0.3927F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 96);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		shield.f_104204_ = ageInTicks / 20;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		shield.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
