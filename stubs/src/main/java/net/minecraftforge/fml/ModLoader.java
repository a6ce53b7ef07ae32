// Stand-in for the Forge host: loads the mod as Forge does, once per process. It finds the class
// annotated @Mod on the classpath and constructs it with its mod event bus, registers every
// @Mod.EventBusSubscriber class on the bus and side it names, then fires the loading events:
// the registry events (sounds, blocks, items, block entities, entity types, creative tabs),
// capability registration, common setup and entity attributes; on a client it starts the client.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.ClasspathScanner;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static IEventBus modBus;
	private static Dist dist;
	private static Object mod;

	public static synchronized void load(Dist side) {
		if (modBus != null) {
			if (side != dist)
				throw new IllegalStateException("The mod is already loaded on " + dist);
			return;
		}
		dist = side;
		modBus = new EventBus();
		List<Class<?>> mods = new ArrayList<>();
		List<Class<?>> subscribers = new ArrayList<>();
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (String file : ClasspathScanner.list("")) {
			if (!file.endsWith(".class") || file.endsWith("module-info.class") || file.endsWith("package-info.class"))
				continue;
			Class<?> type;
			try {
				type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
			} catch (ClassNotFoundException | LinkageError e) {
				continue;
			}
			if (type.isAnnotationPresent(Mod.class))
				mods.add(type);
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
				subscribers.add(type);
		}
		try {
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
			for (Class<?> type : mods)
				mod = type.getDeclaredConstructor().newInstance();
			FMLJavaModLoadingContext.set(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct the mod", e);
		}
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		// Only these registries get a RegisterEvent here; Forge posts one for every registry.
		for (Object registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistry.of(Registries.f_279569_)))
			modBus.post(new RegisterEvent((ForgeRegistry<?>) registry));
		modBus.post(new RegisterCapabilitiesEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runQueuedWork();
		modBus.post(new EntityAttributeCreationEvent());
		if (side == Dist.CLIENT) {
			try {
				Class.forName("net.minecraft.client.Minecraft").getMethod("boot", IEventBus.class).invoke(null, modBus);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot start the client", e);
			}
		}
	}

	public static IEventBus modBus() {
		return modBus;
	}

	public static Dist dist() {
		return dist;
	}

	public static Object mod() {
		return mod;
	}
}
