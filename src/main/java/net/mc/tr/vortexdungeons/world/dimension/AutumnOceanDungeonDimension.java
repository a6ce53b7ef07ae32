/*
 * Links one dimension id to client-side sky effects and to player transfer logic. On the client, a
 * mod-bus handler registers fixed effects under that id. On the main Forge bus, each player
 * dimension change runs the exit procedure when leaving the id and the enter procedure when
 * arriving. Both halves share only the id string.
 */
package net.mc.tr.vortexdungeons.world.dimension;

import net.mc.tr.vortexdungeons.procedures.AOPlayerEnterProcedure;
import net.mc.tr.vortexdungeons.procedures.AOPlayerExitProcedure;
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
public class AutumnOceanDungeonDimension {

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class AutumnOceanDungeonSpecialEffectsHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
			// Built with NaN as the cloud level, ground enabled, sky type NONE and both lighting
			// flags off; the anonymous subclass pins two hooks to constants.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(Float.NaN, true,
					DimensionSpecialEffects.SkyType.NONE, false, false) {
				// Ignores both the incoming color and sunHeight, so one fixed vector is returned
				// in every case.
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					return new Vec3(0.4, 0.8, 1.0);
				}

				// False for every x and y pair.
				public boolean m_5781_(int x, int y) {
					return false;
				}
			};
			event.register(new ResourceLocation("vortex_dungeons:autumn_ocean_dungeon"), customEffect);
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		Level world = entity.m_9236_();
		// The from and to checks are independent ifs using ==, which matches only when the event's
		// key is the same instance as the one built here; exit is tested before enter.
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("vortex_dungeons:autumn_ocean_dungeon"))) {
			AOPlayerExitProcedure.execute(world, entity);
		}
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("vortex_dungeons:autumn_ocean_dungeon"))) {
			AOPlayerEnterProcedure.execute(world, entity);
		}
	}
}
