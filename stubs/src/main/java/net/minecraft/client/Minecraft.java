// Stand-in for the Minecraft client host: the client singleton. Booted by the mod loader on a
// client after common setup; keeps what the client registration events registered, and can draw
// an entity or a block entity once into a buffer source (nothing reaches a screen).
package net.minecraft.client;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Minecraft {
	/** Packed light of full brightness (sky 15, block 15). */
	public static final int FULL_BRIGHT = 15728880;

	private static volatile Minecraft instance;

	/**
	 * player: the player this client plays as, or null. In the stand-in's singleplayer game the
	 * client plays as the integrated server's player; the loader (or drawHud) sets it.
	 */
	public volatile Player f_91074_;
	/** font */
	public final Font f_91062_ = new Font();

	private final Window window = new Window();

	private final ModelManager modelManager;
	private final EntityModelSet entityModels;
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ClientPacketListener connection = new ClientPacketListener();
	private final Map<ResourceLocation, DimensionSpecialEffects> dimensionEffects;
	private final Map<EntityType<?>, EntityRendererProvider<?>> entityRendererProviders;
	private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRendererProviders;
	private final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new LinkedHashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new LinkedHashMap<>();
	/** Players are drawn by the player renderer, kept apart from the registered ones (as the game does). */
	private PlayerRenderer playerRenderer;

	private Minecraft(ModelManager modelManager, EntityModelSet entityModels, Map<ResourceLocation, DimensionSpecialEffects> dimensionEffects,
			Map<EntityType<?>, EntityRendererProvider<?>> entityRendererProviders,
			Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRendererProviders) {
		this.modelManager = modelManager;
		this.entityModels = entityModels;
		this.dimensionEffects = Collections.unmodifiableMap(dimensionEffects);
		this.entityRendererProviders = Collections.unmodifiableMap(entityRendererProviders);
		this.blockEntityRendererProviders = Collections.unmodifiableMap(blockEntityRendererProviders);
	}

	/**
	 * Starts the client: posts on the mod bus, in order, ModelEvent.RegisterAdditional,
	 * EntityRenderersEvent.RegisterLayerDefinitions, EntityRenderersEvent.RegisterRenderers and
	 * RegisterDimensionSpecialEffectsEvent, keeps what each registered, makes this the singleton,
	 * then builds every registered renderer (as the game does on its first resource load).
	 */
	public static Minecraft boot(IEventBus modBus) {
		Set<ResourceLocation> additionalModels = new LinkedHashSet<>();
		modBus.post(new ModelEvent.RegisterAdditional(additionalModels));

		Map<ModelLayerLocation, Supplier<LayerDefinition>> layerSuppliers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerSuppliers));
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		layerSuppliers.forEach((layer, supplier) -> layers.put(layer, supplier.get()));

		Map<EntityType<?>, EntityRendererProvider<?>> entityProviders = new LinkedHashMap<>();
		Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityProviders = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(entityProviders, blockEntityProviders));

		Map<ResourceLocation, DimensionSpecialEffects> effects = new LinkedHashMap<>();
		modBus.post(new RegisterDimensionSpecialEffectsEvent(effects));

		Minecraft mc = new Minecraft(new ModelManager(additionalModels), new EntityModelSet(layers), effects, entityProviders, blockEntityProviders);
		instance = mc;
		mc.buildRenderers();
		// In a singleplayer game the first player to join the running server is this client's player.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
				// The game's client player is its own LocalPlayer from the connection; here it is
				// the server player who first joins each server.
				if (mc.f_91074_ == null || mc.f_91074_.m_9236_().m_7654_() != event.getEntity().m_9236_().m_7654_())
					mc.f_91074_ = event.getEntity();
			}
		});
		return mc;
	}

	/** Forgets the client (for a fresh boot). */
	public static void shutdown() {
		instance = null;
	}

	private void buildRenderers() {
		EntityRendererProvider.Context entityContext = new EntityRendererProvider.Context(entityModels, modelManager, blockRenderer);
		entityRendererProviders.forEach((type, provider) -> entityRenderers.put(type, provider.create(entityContext)));
		BlockEntityRendererProvider.Context blockEntityContext = new BlockEntityRendererProvider.Context(blockRenderer, entityModels);
		blockEntityRendererProviders.forEach((type, provider) -> blockEntityRenderers.put(type, provider.create(blockEntityContext)));
		// Only one player renderer; the game keeps one per player skin model.
		playerRenderer = new PlayerRenderer(entityContext);
	}

	/** getInstance: the booted client, or null where no client runs (a dedicated server). */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** getConnection */
	public ClientPacketListener m_91403_() {
		return connection;
	}

	/** getEntityModels */
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	/** getModelManager */
	public ModelManager m_91304_() {
		return modelManager;
	}

	/**
	 * Draws the HUD once as the given player sees it: makes it the client's player, posts
	 * RenderGuiEvent.Pre then RenderGuiEvent.Post on the game bus (MinecraftForge.EVENT_BUS), and
	 * returns every text the overlays drew, in order.
	 */
	public List<GuiGraphics.DrawnText> drawHud(Player player) {
		this.f_91074_ = player;
		return drawHud();
	}

	/** Draws the HUD once as the current client player (f_91074_) sees it. */
	public List<GuiGraphics.DrawnText> drawHud() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 0.0F));
		// Post follows even when Pre is cancelled; the game then skips both the HUD and Post.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, 0.0F));
		return graphics.texts();
	}

	/** The dimension effects registered under that effects id, or null. */
	public DimensionSpecialEffects dimensionEffects(ResourceLocation effectsId) {
		return dimensionEffects.get(effectsId);
	}

	public Map<ResourceLocation, DimensionSpecialEffects> dimensionEffects() {
		return dimensionEffects;
	}

	public Map<EntityType<?>, EntityRenderer<?>> entityRenderers() {
		return Collections.unmodifiableMap(entityRenderers);
	}

	public Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers() {
		return Collections.unmodifiableMap(blockEntityRenderers);
	}

	/**
	 * Draws the entity once with its registered renderer, or a player with the player renderer
	 * (yaw 0, partial tick 0, full brightness).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void drawEntity(Entity entity, MultiBufferSource buffers) {
		EntityRenderer renderer = entity instanceof Player ? playerRenderer : entityRenderers.get(entity.m_6095_());
		if (renderer == null)
			throw new IllegalStateException("No entity renderer registered for " + entity.m_6095_());
		PoseStack poseStack = new PoseStack();
		// The renderer is called directly with a fresh stack, without the camera-relative
		// translation the game's dispatcher applies.
		renderer.m_7392_(entity, 0.0F, 0.0F, poseStack, buffers, FULL_BRIGHT);
		// The game runs no such check after rendering.
		if (!poseStack.isEmpty())
			throw new IllegalStateException("Entity renderer left the pose stack pushed: " + renderer.getClass().getName());
	}

	public RecordingBufferSource drawEntity(Entity entity) {
		RecordingBufferSource buffers = new RecordingBufferSource();
		drawEntity(entity, buffers);
		return buffers;
	}

	/** Draws the block entity once with its registered renderer (partial tick 0, full brightness, no overlay). */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void drawBlockEntity(BlockEntity blockEntity, MultiBufferSource buffers) {
		BlockEntityRenderer renderer = blockEntityRenderers.get(blockEntity.m_58903_());
		if (renderer == null)
			throw new IllegalStateException("No block entity renderer registered for " + blockEntity.m_58903_());
		PoseStack poseStack = new PoseStack();
		renderer.m_6922_(blockEntity, 0.0F, poseStack, buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
		if (!poseStack.isEmpty())
			throw new IllegalStateException("Block entity renderer left the pose stack pushed: " + renderer.getClass().getName());
	}

	public RecordingBufferSource drawBlockEntity(BlockEntity blockEntity) {
		RecordingBufferSource buffers = new RecordingBufferSource();
		drawBlockEntity(blockEntity, buffers);
		return buffers;
	}
}
