/*
 * Binds PortalBlockEntityRenderer to the portal block entity type on the physical client only; the
 * annotation subscribes the static method to the mod bus, and RegisterRenderers fires after
 * registries are filled, so get() returns the type.
 */
package net.mc.tr.vortexdungeons.init;

import net.mc.tr.vortexdungeons.client.renderer.PortalBlockEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public
class VortexDungeonsBlockEntityRenderers
{
	@SubscribeEvent
	public static
	void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
	{
		event.registerBlockEntityRenderer(
			VortexDungeonsBlockEntities.PORTAL_BLOCK_ENTITY.get(),
			PortalBlockEntityRenderer::new);
	}
}
