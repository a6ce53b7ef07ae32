/*
 * Draws the ocean heart mob as a base emitter model plus a stack of render layers that add four
 * separate part models, each shown only when its own procedure check passes for the entity.
 * MobRenderer first draws the base model with the texture from m_5478_. The layers then run in the
 * order they are added: one pass that always redraws the emitter with the _g texture, then four
 * pairs of passes gated by OH200HpProcedure, OH150HpProcedure, OH100HpProcedure and
 * OH50HpProcedure, drawing the front, right, back and left parts. Within each pair the _tx texture
 * is drawn first with the entity's overlay, then the _g texture over the same geometry with no
 * overlay. Every pass bakes its own model, copies the parent model's shared state into it and
 * poses it with the base model's animation inputs, so all parts move together.
 */
package net.mc.tr.vortexdungeons.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mc.tr.vortexdungeons.client.model.Modelocean_heart_emmiter;
import net.mc.tr.vortexdungeons.client.model.Modelohs_back;
import net.mc.tr.vortexdungeons.client.model.Modelohs_front;
import net.mc.tr.vortexdungeons.client.model.Modelohs_left;
import net.mc.tr.vortexdungeons.client.model.Modelohs_right;
import net.mc.tr.vortexdungeons.entity.OceanHeartEntity;
import net.mc.tr.vortexdungeons.procedures.OH100HpProcedure;
import net.mc.tr.vortexdungeons.procedures.OH150HpProcedure;
import net.mc.tr.vortexdungeons.procedures.OH200HpProcedure;
import net.mc.tr.vortexdungeons.procedures.OH50HpProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

/**
 * The generic arguments tie every layer to OceanHeartEntity and the emitter model, so m_117386_
 * inside each layer returns the emitter model built in the constructor.
 */
public class OceanHeartRenderer extends MobRenderer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>> {
	public OceanHeartRenderer(EntityRendererProvider.Context context) {
		// The base emitter model is baked once here from its layer location, while the layers
		// below bake a new model on every call; 0.5f is the shadow radius passed to MobRenderer.
		super(context, new Modelocean_heart_emmiter<OceanHeartEntity>(context.m_174023_(Modelocean_heart_emmiter.LAYER_LOCATION)), 0.5f);
		// This layer has no condition, so the _g texture is drawn over the emitter geometry on
		// every frame, whatever the procedure checks return.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_g.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every _g pass in this class uses RenderType m_110488_ together with
				// OverlayTexture.f_118083_, while every _tx pass uses m_110458_ with the entity's
				// overlay; keep each pair of settings together when adding a pass.
				VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
				// A new model is baked from the emitter layer definition each time this runs, so
				// this pass poses its own instance and never changes the renderer's base model.
				EntityModel entityModel = new Modelocean_heart_emmiter<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelocean_heart_emmiter.LAYER_LOCATION));
				// Copies the parent model's shared state into the new model; it has to come before
				// the two posing calls so they start from the same state the base model was drawn
				// with.
				this.m_117386_().m_102624_(entityModel);
				// The model is prepared first and then animated, with the same arguments the base
				// model received, so this pass matches the base geometry exactly.
				entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
				entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				// The four trailing 1s are the red, green, blue and alpha multipliers, so the
				// texture colours are drawn unchanged.
				entityModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
			}
		});
		// The _tx half of the front pair; it draws Modelohs_front only while OH200HpProcedure
		// passes.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_tx.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// When OH200HpProcedure.execute returns false this layer writes nothing to the
				// buffer. The four procedures are checked independently in separate layers, so any
				// mix of front, right, back and left parts can appear at the same time.
				if ((OH200HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					// The front part has its own model class and layer location, but it is still
					// posed from the emitter's parent model state copied on the next line.
					EntityModel entityModel = new Modelohs_front<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_front.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// LivingEntityRenderer.m_115338_ with 0f gives the entity's usual
					// living-entity overlay coordinates, so this _tx pass shows the damage tint,
					// while the paired _g pass does not.
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0f), 1, 1, 1, 1);
				}
			}
		});
		// The _g half of the front pair. Layers run in the order they are added, so this pass
		// draws after the _tx pass above, over the same front geometry.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_g.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// This must test the same procedure as the _tx pass above; otherwise the two
				// textures of the front part would appear and disappear separately.
				if ((OH200HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
					EntityModel entityModel = new Modelohs_front<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_front.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// The right-part pair is gated by OH150HpProcedure and draws Modelohs_right. It has the
		// same _tx-then-_g structure as the front pair and differs only in the procedure and the
		// model class.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_tx.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if ((OH150HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					EntityModel entityModel = new Modelohs_right<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_right.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0f), 1, 1, 1, 1);
				}
			}
		});
		// The _g half of the right pair; its condition matches the pass above, so both textures of
		// the right part show together.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_g.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if ((OH150HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
					EntityModel entityModel = new Modelohs_right<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_right.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// The back-part pair is gated by OH100HpProcedure and draws Modelohs_back, with the same
		// two-pass structure.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_tx.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if ((OH100HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					EntityModel entityModel = new Modelohs_back<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_back.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0f), 1, 1, 1, 1);
				}
			}
		});
		// The _g half of the back pair, checked with the same OH100HpProcedure condition as the
		// pass above.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_g.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if ((OH100HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
					EntityModel entityModel = new Modelohs_back<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_back.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// The left-part pair is gated by OH50HpProcedure and draws Modelohs_left. These are the
		// last two layers added, so the left part renders after every other part.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_tx.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if ((OH50HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					EntityModel entityModel = new Modelohs_left<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_left.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0f), 1, 1, 1, 1);
				}
			}
		});
		// The _g half of the left pair and the last layer to run on each frame.
		this.m_115326_(new RenderLayer<OceanHeartEntity, Modelocean_heart_emmiter<OceanHeartEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_g.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OceanHeartEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				LevelAccessor world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if ((OH50HpProcedure.execute(entity))) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
					EntityModel entityModel = new Modelohs_left<OceanHeartEntity>(Minecraft.m_91087_().m_167973_().m_171103_(Modelohs_left.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	/**
	 * MobRenderer uses this texture for the base emitter model. It is the same _tx file the part
	 * layers use for their first pass, so the base and the parts share one texture sheet.
	 */
	@Override
	public ResourceLocation m_5478_(OceanHeartEntity entity) {
		return new ResourceLocation("vortex_dungeons:textures/entities/ocean_heart_emmiter_tx.png");
	}
}
