/*
 * Binds a renderer factory to each of the three entity types on the client side only, so a
 * dedicated server never loads the renderer classes.
 */
package net.mc.tr.vortexdungeons.init;

import net.mc.tr.vortexdungeons.client.renderer.KineticBulletRenderer;
import net.mc.tr.vortexdungeons.client.renderer.OceanHeartRenderer;
import net.mc.tr.vortexdungeons.client.renderer.TestDroneRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VortexDungeonsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() needs the entity register to have fired already, which holds by the time
		// renderers are registered.
		event.registerEntityRenderer(VortexDungeonsModEntities.TEST_DRONE.get(), TestDroneRenderer::new);
		event.registerEntityRenderer(VortexDungeonsModEntities.KINETIC_BULLET.get(), KineticBulletRenderer::new);
		event.registerEntityRenderer(VortexDungeonsModEntities.OCEAN_HEART.get(), OceanHeartRenderer::new);
	}
	
}
