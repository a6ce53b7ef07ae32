/*
 * Defines a small, unanimated bullet model: one part holding two boxes on an 8 by 8 texture. The
 * constructor fetches that part by name, and render draws it.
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


public class Modeltr_smg_light_bullet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("vortex_dungeons", "modeltr_smg_light_bullet"), "main");
	public final ModelPart bullet;
	public Modeltr_smg_light_bullet(ModelPart root) {
		this.bullet = root.m_171324_("bullet");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The CubeDeformation of -0.2 shrinks the 2 by 3 by 2 body by 0.2 per side, so it is drawn
		// 1.6 wide from y -6.6 to -4.0 while its texture still maps as a full 2 by 3 by 2 box. The
		// 1 by 1 by 1 tip spans y -7.6 to -6.6, so it meets the shrunk body's end exactly.
		partdefinition.m_171599_("bullet", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -6.8F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F))
		.m_171514_(2, 5).m_171488_(-0.5F, -7.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The body unwraps to 8 by 5, filling u 0 to 7 and v 0 to 4. The tip at (2, 5) needs 4 by
		// 2, ending at u 5 and v 6, so both fit within 8 by 8.
		return LayerDefinition.m_171565_(meshdefinition, 8, 8);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bullet.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
