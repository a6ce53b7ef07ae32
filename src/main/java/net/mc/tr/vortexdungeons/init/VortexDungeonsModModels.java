/*
 * Registers the client-side geometry for thirteen model classes with Forge so the game can later
 * bake model parts from them. Forge finds the class through the annotation below and calls the
 * single handler while the client starts. Each call pairs a model's layer location with a
 * reference to its createBodyLayer builder, which the game invokes when it bakes that layer.
 */
package net.mc.tr.vortexdungeons.init;

import net.mc.tr.vortexdungeons.client.model.Modelfox_ears;
import net.mc.tr.vortexdungeons.client.model.Modelfoxo_tail;
import net.mc.tr.vortexdungeons.client.model.Modelmaid_costume;
import net.mc.tr.vortexdungeons.client.model.Modelmaid_fox_suit;
import net.mc.tr.vortexdungeons.client.model.Modelocean_heart_emmiter;
import net.mc.tr.vortexdungeons.client.model.Modelohs_back;
import net.mc.tr.vortexdungeons.client.model.Modelohs_front;
import net.mc.tr.vortexdungeons.client.model.Modelohs_left;
import net.mc.tr.vortexdungeons.client.model.Modelohs_right;
import net.mc.tr.vortexdungeons.client.model.Modelstraw_hat;
import net.mc.tr.vortexdungeons.client.model.Modeltr_smg_light_bullet;
import net.mc.tr.vortexdungeons.client.model.Modeltr_terminator_mk1;
import net.mc.tr.vortexdungeons.client.model.Modelvortex_test_drone;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the mod bus, where this event is posted, and only on the physical client, so a
 * dedicated server never loads these model classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VortexDungeonsModModels {
	/**
	 * The builders are passed as method references, not called here: each createBodyLayer runs
	 * later when its layer is baked, so no geometry is built while this handler executes.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The order of these calls has no effect. What matters is that every model a renderer uses
		// has its LAYER_LOCATION registered here, because baking a layer with no registered
		// definition fails.
		event.registerLayerDefinition(Modelohs_right.LAYER_LOCATION, Modelohs_right::createBodyLayer);
		event.registerLayerDefinition(Modelmaid_costume.LAYER_LOCATION, Modelmaid_costume::createBodyLayer);
		event.registerLayerDefinition(Modelfox_ears.LAYER_LOCATION, Modelfox_ears::createBodyLayer);
		event.registerLayerDefinition(Modelohs_left.LAYER_LOCATION, Modelohs_left::createBodyLayer);
		event.registerLayerDefinition(Modeltr_terminator_mk1.LAYER_LOCATION, Modeltr_terminator_mk1::createBodyLayer);
		event.registerLayerDefinition(Modelstraw_hat.LAYER_LOCATION, Modelstraw_hat::createBodyLayer);
		event.registerLayerDefinition(Modelohs_front.LAYER_LOCATION, Modelohs_front::createBodyLayer);
		// This call is wrapped across two lines but follows the same pattern. The location and the
		// builder must come from the same class, or the layer bakes with another model's geometry.
		event.registerLayerDefinition(Modelocean_heart_emmiter.LAYER_LOCATION,
				Modelocean_heart_emmiter::createBodyLayer);
		event.registerLayerDefinition(Modelvortex_test_drone.LAYER_LOCATION, Modelvortex_test_drone::createBodyLayer);
		event.registerLayerDefinition(Modelmaid_fox_suit.LAYER_LOCATION, Modelmaid_fox_suit::createBodyLayer);
		event.registerLayerDefinition(Modeltr_smg_light_bullet.LAYER_LOCATION,
				Modeltr_smg_light_bullet::createBodyLayer);
		event.registerLayerDefinition(Modelohs_back.LAYER_LOCATION, Modelohs_back::createBodyLayer);
		event.registerLayerDefinition(Modelfoxo_tail.LAYER_LOCATION, Modelfoxo_tail::createBodyLayer);
	}
}
