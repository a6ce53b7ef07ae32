/*
 * Draws each kinetic bullet on the client with one model and one fixed texture that m_5478_
 * returns for every bullet. The model is baked from its layer once per renderer. Each frame the
 * model is turned about one axis by the bullet's yaw inside its own pose entry, and then the base
 * renderer runs.
 */
package net.mc.tr.vortexdungeons.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mc.tr.vortexdungeons.client.model.Modeltr_smg_light_bullet;
import net.mc.tr.vortexdungeons.entity.KineticBulletEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the kinetic bullet: the light bullet model, turned to the bullet's yaw.
 */
public class KineticBulletRenderer extends EntityRenderer<KineticBulletEntity> {
	/**
	 * Built once and shared, so no ResourceLocation is made per frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("vortex_dungeons:textures/entities/tr_smg_light_bullet.png");
	private final Modeltr_smg_light_bullet<KineticBulletEntity> model;

	public KineticBulletRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modeltr_smg_light_bullet<KineticBulletEntity>(context.m_174023_(Modeltr_smg_light_bullet.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(KineticBulletEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
		poseStack.m_85836_();
		// Turns by the m_146908_ value minus 90, so a value of 90 leaves the model unturned and a
		// value of 180 turns it by 90.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(entity.m_146908_() - 90));
		model.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// Popped before super, so the turn affects only this model and not what the base renderer
		// draws.
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(KineticBulletEntity entity) {
		return texture;
	}
}
