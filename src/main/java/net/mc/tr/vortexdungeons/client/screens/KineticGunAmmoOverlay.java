package net.mc.tr.vortexdungeons.client.screens;

import net.mc.tr.vortexdungeons.procedures.KineticAmmoAssignProcedure;
import net.mc.tr.vortexdungeons.procedures.KineticGunAmmoHudDisplayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While the player holds the loaded kinetic gun, shows its rounds ("5 / 9") just right of the
 * hotbar. Client only, on the game bus, each time the HUD is drawn.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class KineticGunAmmoOverlay {
	// Runs before the HUD is drawn; the check picks the frames that show the text.
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Scaled GUI size, so the offsets below are in GUI pixels. Example: width 480 puts the
		// text at x = 240 + 97 = 337, 6 past the hotbar's right edge at 331.
		int w = event.getWindow().m_85445_();
		// y = h - 15 puts the text on the hotbar's row; colour -1 is opaque white, false means no
		// shadow.
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// The hotbar is 182 wide, centred, along the bottom edge.
		if (KineticGunAmmoHudDisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, KineticAmmoAssignProcedure.execute(entity), w / 2 + 97, h - 15, -1, false);
	}
}
