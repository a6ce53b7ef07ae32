/*
 * Registers one block entity type, PortalBlockEntity, shared by the four portal blocks through a
 * Forge deferred register. It also asks the model loader for four extra portal models.
 * register(bus) must run on the mod bus during mod construction, so the listener exists before
 * ModelEvent.RegisterAdditional fires.
 */
package net.mc.tr.vortexdungeons.init;

import net.mc.tr.vortexdungeons.entity.PortalBlockEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public
class VortexDungeonsBlockEntities
{
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "vortex_dungeons");
	
	/**
	 * The supplier runs in the block entity type registry event, which Forge fires after blocks
	 * are registered, so the four get() calls resolve. Only blocks named here can host this block
	 * entity.
	 */
	public static final RegistryObject<BlockEntityType<PortalBlockEntity>> PORTAL_BLOCK_ENTITY = REGISTRY
		.register(
			"portal_block_entity",
			() -> BlockEntityType.Builder
				.m_155273_(
					PortalBlockEntity::new,
					VortexDungeonsModBlocks.PORTAL_AUTUMN_OCEAN.get(),
					VortexDungeonsModBlocks.PORTAL_WINTER_PATH.get(),
					VortexDungeonsModBlocks.PORTAL_SUMMER_HELL.get(),
					VortexDungeonsModBlocks.PORTAL_SPRING.get())
				.m_58966_(null));
	
	private static
	void registerAdditionalModels(ModelEvent.RegisterAdditional pEvent)
	{
		pEvent.register(new ResourceLocation("vortex_dungeons", "block/portal_autumn_ocean_e"));
		pEvent.register(new ResourceLocation("vortex_dungeons", "block/portal_spring_e"));
		pEvent.register(new ResourceLocation("vortex_dungeons", "block/portal_summer_hell_e"));
		pEvent.register(new ResourceLocation("vortex_dungeons", "block/portal_winter_path_e"));
	}
	
	/**
	 * Attaches only the model listener; REGISTRY is not hooked to the bus by this method.
	 */
	public static
	void register(IEventBus bus)
	{
		bus.addListener(VortexDungeonsBlockEntities::registerAdditionalModels);
	}
}
