/*
 * Registers three entity types under the vortex_dungeons namespace and answers two mod-bus events
 * about them. The builders are assembled when the class initializes, but each EntityType is only
 * built when the deferred register calls the supplier made by register. Common setup then runs the
 * drone and ocean heart static init, and the attribute event gives those two types their
 * attributes; the bullet takes part in neither.
 */
package net.mc.tr.vortexdungeons.init;

import net.mc.tr.vortexdungeons.entity.KineticBulletEntity;
import net.mc.tr.vortexdungeons.entity.OceanHeartEntity;
import net.mc.tr.vortexdungeons.entity.TestDroneEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VortexDungeonsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"vortex_dungeons");
	public static final RegistryObject<EntityType<TestDroneEntity>> TEST_DRONE = register("test_drone",
			EntityType.Builder.<TestDroneEntity>m_20704_(TestDroneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(TestDroneEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Unlike the two monsters, the bullet is resynced every tick (interval 1) rather than every
	 * third, and as a MISC type it gets no attributes in registerAttributes.
	 */
	public static final RegistryObject<EntityType<KineticBulletEntity>> KINETIC_BULLET = register("kinetic_bullet",
			EntityType.Builder.<KineticBulletEntity>m_20704_(KineticBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(KineticBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<OceanHeartEntity>> OCEAN_HEART = register("ocean_heart",
			EntityType.Builder.<OceanHeartEntity>m_20704_(OceanHeartEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OceanHeartEntity::new).m_20719_().m_20699_(1.2f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The lambda delays building until the register fires, so get() on the returned
		// RegistryObject fails before then.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs both init calls on the main thread after the parallel setup phase, one
		// after the other.
		event.enqueueWork(() -> {
			TestDroneEntity.init();
			OceanHeartEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(TEST_DRONE.get(), TestDroneEntity.createAttributes().m_22265_());
		event.put(OCEAN_HEART.get(), OceanHeartEntity.createAttributes().m_22265_());
	}
	
}
