// Stand-in for the Forge host: the start. It loads the mod as Forge does in a singleplayer game,
// starts the integrated server with its levels, lets one player join, runs a few ticks, prints
// what was registered (and, on a client, what the client built) and exits.
package net.minecraftforge.fml.loading;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class SinglePlayerGame {
	public static void main(String[] args) throws Exception {
		Dist side = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
		ModLoader.load(side);
		MinecraftServer server = new MinecraftServer(Files.createTempDirectory("world"));
		ServerPlayer player = server.m_6846_().join("Player");
		server.tick(20);
		System.out.println("Loaded on " + side + "; levels:");
		for (ServerLevel level : server.m_129785_())
			System.out.println("  " + level.m_46472_().m_135782_());
		System.out.println("Registered by the mod:");
		count("sound events", ForgeRegistries.SOUND_EVENTS);
		count("blocks", ForgeRegistries.BLOCKS);
		count("items", ForgeRegistries.ITEMS);
		count("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
		count("entity types", ForgeRegistries.ENTITY_TYPES);
		count("creative tabs", ForgeRegistry.of(Registries.f_279569_));
		if (side == Dist.CLIENT) {
			Minecraft client = Minecraft.m_91087_();
			System.out.println("Client: " + client.m_167973_().layers().size() + " model layers baked, " + client.entityRenderers().size() + " entity renderers, " + client.blockEntityRenderers().size()
					+ " block entity renderer, " + client.dimensionEffects().size() + " dimension skies");
		}
		System.out.println("Wandering trader trades added:");
		for (VillagerTrades.ItemListing listing : VillagerTrades.genericWandererTrades()) {
			MerchantOffer offer = listing.m_213663_(player, player.m_9236_().f_46441_);
			System.out.println("  " + offer.m_45352_() + " -> " + offer.m_45368_() + ", " + offer.m_45373_() + " uses");
		}
		System.out.println(player.m_36316_().getName() + " joined and played " + server.m_129921_() + " ticks");
		server.stop();
	}

	private static <V> void count(String what, IForgeRegistry<V> registry) {
		long count = registry.getValues().stream().filter(v -> !registry.getKey(v).m_135827_().equals("minecraft")).count();
		System.out.println("  " + what + ": " + count);
	}
}
