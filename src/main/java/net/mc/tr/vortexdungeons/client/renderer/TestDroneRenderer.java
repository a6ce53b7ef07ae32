/*
 * Draws the test drone with a single texture for every drone and the vortex_test_drone model,
 * which is baked from its layer in the constructor.
 */
package net.mc.tr.vortexdungeons.client.renderer;

import net.mc.tr.vortexdungeons.client.model.Modelvortex_test_drone;
import net.mc.tr.vortexdungeons.entity.TestDroneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the test drone: its model with one texture, no extra layers.
 */
public class TestDroneRenderer extends MobRenderer<TestDroneEntity, Modelvortex_test_drone<TestDroneEntity>> {
	public TestDroneRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvortex_test_drone<TestDroneEntity>(context.m_174023_(Modelvortex_test_drone.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TestDroneEntity entity) {
		// Builds a new ResourceLocation on each call, where KineticBulletRenderer keeps its one in
		// a constant; the path is the same for every drone.
		return new ResourceLocation("vortex_dungeons:textures/entities/vortex_test_drone.png");
	}
}
