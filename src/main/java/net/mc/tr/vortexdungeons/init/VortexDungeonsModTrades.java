/*
 * Adds five offers to the wandering trader's generic trade pool whenever the trades event fires on
 * the Forge bus.
 */
package net.mc.tr.vortexdungeons.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static listener below on the Forge event bus, not the mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VortexDungeonsModTrades {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// Each listing sells its second stack for its first. Here one f_42447_ buys two f_42616_,
		// with 5 uses, 5 experience and a price multiplier of 0.05.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42447_), new ItemStack(Items.f_42616_, 2), 5, 5, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42455_), new ItemStack(Items.f_42616_, 2), 5, 5, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42592_), new ItemStack(Items.f_42616_, 3), 5, 5, 0.05f));
		// Here four are needed for one.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42674_, 4), new ItemStack(Items.f_42616_, 1), 5, 5, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Blocks.f_50335_), new ItemStack(Items.f_42616_, 1), 5, 5, 0.05f));
	}
}
