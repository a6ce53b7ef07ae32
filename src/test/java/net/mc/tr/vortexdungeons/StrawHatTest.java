/*
 * Checks that the straw helmet gives speed only while it is worn. Held in the main hand for five
 * ticks it gives nothing; after useItem and 100 ticks the effect is present. Once the head slot is
 * emptied, the effect remains for 28 ticks and is gone by tick 30.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class StrawHatTest {
	@Test
	void theWornHatKeepsGivingSpeedWhichLapsesSoonAfterItComesOff() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Farmer");
		server.execute(() -> player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VortexDungeonsModItems.STRAW_HELMET.get())));
		server.tick(5);
		// Holding the helmet in the hand must not add the effect.
		assertNull(player.m_21124_(MobEffects.f_19596_), "carried, not worn");
		player.useItem();
		server.tick(100);
		MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
		// After 100 worn ticks, the effect's two values are checked as 0 and false.
		assertEquals(0, speed.m_19564_());
		assertFalse(speed.m_19571_());
		server.execute(() -> player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_));
		// The effect is still present after 28 ticks but absent after 30, so what is left when the
		// helmet comes off runs out in ticks 29 to 30.
		server.tick(28);
		assertEquals(MobEffects.f_19596_, player.m_21124_(MobEffects.f_19596_).m_19544_());
		server.tick(2);
		assertNull(player.m_21124_(MobEffects.f_19596_));
		server.stop();
	}
}
