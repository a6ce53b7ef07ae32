/*
 * Gives one dimension id its client sky effects and its server-side player hooks. A mod-bus
 * handler, present only on the client, registers the effects under the id. The outer class listens
 * on the main Forge bus for player dimension changes and calls the exit procedure when the origin
 * is the id, then the enter procedure when the destination is.
 */
package net.mc.tr.vortexdungeons.world.dimension;

import net.mc.tr.vortexdungeons.procedures.SHDPlayerEnterProcedure;
import net.mc.tr.vortexdungeons.procedures.SHDPlayerExitProcedure;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SummerHellDungeonDimension {

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class SummerHellDungeonSpecialEffectsHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
			// Cloud level is NaN; ground is enabled, sky type is NONE and both lighting flags are
			// off, while the subclass fixes two hooks.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true,
					DimensionSpecialEffects.SkyType.NONE, false, false) {
				// Neither color nor sunHeight is read, so this fixed vector is returned for every
				// call.
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					return new Vec3(0.4666666667, 0.7176470588, 0.0901960784);
				}

				// Reports false for every x and y.
				public boolean m_5781_(int x, int y) {
					return false;
				}
			};
			event.register(new ResourceLocation("vortex_dungeons:summer_hell_dungeon"), customEffect);
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		Level world = entity.m_9236_();
		// Identity comparison with == against a key requested for the id; the exit test precedes
		// the enter test, and each can fire on its own.
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("vortex_dungeons:summer_hell_dungeon"))) {
			SHDPlayerExitProcedure.execute(world, entity);
		}
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("vortex_dungeons:summer_hell_dungeon"))) {
			SHDPlayerEnterProcedure.execute(world, entity);
		}
	}
}
