// Stand-in for the Minecraft host: the trade tables; the wandering trader's are built (and
// offered to mods through WandererTradesEvent) when a server starts.
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.WandererTradesEvent;

public class VillagerTrades {
	private static List<ItemListing> genericWandererTrades = List.of();
	private static List<ItemListing> rareWandererTrades = List.of();

	public static void buildWandererTrades() {
		WandererTradesEvent event = new WandererTradesEvent(new ArrayList<>(), new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(event);
		genericWandererTrades = List.copyOf(event.getGenericTrades());
		rareWandererTrades = List.copyOf(event.getRareTrades());
	}

	public static List<ItemListing> genericWandererTrades() {
		return genericWandererTrades;
	}

	public static List<ItemListing> rareWandererTrades() {
		return rareWandererTrades;
	}

	public interface ItemListing {
		MerchantOffer m_213663_(Entity trader, RandomSource random);
	}
}
