/*
 * Starts a test game, sets up entities, block entities or an equipped player on the server thread,
 * then has the client draw them into a RecordingBufferSource. The tests check the textures, model
 * locations, cube counts and positions that were recorded. Helper methods reduce each recorded
 * batch to a texture path without its "textures/" prefix, or to the compass side of its cubes'
 * summed centre. Most tests start their own server with TestGame.start and stop it at the end. The
 * layer-baking test stops it at once and then uses only the client's model set.
 */
package net.mc.tr.vortexdungeons;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.mc.tr.vortexdungeons.client.model.Modelfox_ears;
import net.mc.tr.vortexdungeons.client.model.Modelfoxo_tail;
import net.mc.tr.vortexdungeons.client.model.Modelmaid_costume;
import net.mc.tr.vortexdungeons.client.model.Modelmaid_fox_suit;
import net.mc.tr.vortexdungeons.client.model.Modelocean_heart_emmiter;
import net.mc.tr.vortexdungeons.client.model.Modelohs_back;
import net.mc.tr.vortexdungeons.client.model.Modelohs_front;
import net.mc.tr.vortexdungeons.client.model.Modelohs_left;
import net.mc.tr.vortexdungeons.client.model.Modelohs_right;
import net.mc.tr.vortexdungeons.client.model.Modelstraw_hat;
import net.mc.tr.vortexdungeons.client.model.Modeltr_smg_light_bullet;
import net.mc.tr.vortexdungeons.client.model.Modeltr_terminator_mk1;
import net.mc.tr.vortexdungeons.client.model.Modelvortex_test_drone;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModEntities;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** What the client draws: entities, block entities, worn armour and the HUD. */
class ClientTest {
	/** Draws a fresh entity of that type (with that health, if living) with the client's renderers. */
	private static RecordingBufferSource draw(MinecraftServer server, EntityType<?> type, float health) {
		return Minecraft.m_91087_().drawEntity(server.submit(() -> {
			// The entity is created in the m_129783_ level inside server.submit. Health is set
			// only on LivingEntity types and ignored for others.
			var entity = type.m_20615_(server.m_129783_());
			if (entity instanceof LivingEntity living)
				living.m_21153_(health);
			return entity;
		}));
	}

	/** The horizontal direction of a point from the origin, by its larger component. */
	private static String side(Vector3f v) {
		// A tie goes to the z axis. For example, (1, 0, 1) gives south because |x| is not greater
		// than |z|. (-3, 0, 1) gives west. The zero vector gives north.
		return Math.abs(v.x) > Math.abs(v.z) ? (v.x > 0 ? "east" : "west") : (v.z > 0 ? "south" : "north");
	}

	/** The side of the entity each batch after the first two (base and glow) lies on, by its cubes' mean centre. */
	private static List<String> shieldSides(RecordingBufferSource drawn) {
		// Sums the centres instead of averaging them. Dividing by the positive cube count would
		// not change either sign or which component is larger, so side() gives the same answer.
		// skip(2) leaves out the emitter's own two batches.
		return drawn.drawn().stream().skip(2).map(b -> side(b.cubeCentres().stream().reduce(new Vector3f(), Vector3f::add))).toList();
	}

	private static List<String> textures(RecordingBufferSource drawn) {
		// Each batch's texture goes through m_135815_() and has "textures/" removed, giving
		// strings such as "entities/vortex_test_drone.png" in batch order.
		return drawn.drawn().stream().map(b -> b.texture().m_135815_().replace("textures/", "")).toList();
	}

	@Test
	void theOceanHeartShowsAllFourShieldsAtFullHealthAndOnlyTheBackAndLeftOnesAt2000() {
		MinecraftServer server = TestGame.start();
		String tx = "entities/ocean_heart_emmiter_tx.png", g = "entities/ocean_heart_emmiter_g.png";
		RecordingBufferSource full = draw(server, VortexDungeonsModEntities.OCEAN_HEART.get(), 4000);
		// The emitter and its glow, then each shield with both textures: front, right, back, left.
		assertEquals(List.of(tx, g, tx, g, tx, g, tx, g, tx, g), textures(full));
		// Two batches per shield, one per texture, so each side appears twice.
		assertEquals(List.of("north", "north", "east", "east", "south", "south", "west", "west"), shieldSides(full));
		// At 2000, half of 4000, two shield pairs fewer are drawn: six textures instead of ten,
		// and only the south and west shields remain.
		RecordingBufferSource half = draw(server, VortexDungeonsModEntities.OCEAN_HEART.get(), 2000);
		assertEquals(List.of(tx, g, tx, g, tx, g), textures(half));
		assertEquals(List.of("south", "south", "west", "west"), shieldSides(half));
		server.stop();
	}

	@Test
	void eachPortalDrawsItsOwnEModelWithItsNorthSideTurnedToTheBlocksFacing() {
		MinecraftServer server = TestGame.start();
		ServerLevel level = server.m_129783_();
		List<Block> portals = List.of(VortexDungeonsModBlocks.PORTAL_SUMMER_HELL.get(), VortexDungeonsModBlocks.PORTAL_SPRING.get(),
				VortexDungeonsModBlocks.PORTAL_AUTUMN_OCEAN.get(), VortexDungeonsModBlocks.PORTAL_WINTER_PATH.get());
		List<Direction> facings = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
		List<String> drawn = new ArrayList<>();
		// Each portal type gets a different facing, two blocks apart along x at y 64, so one pass
		// covers all four horizontal directions.
		for (int i = 0; i < 4; i++) {
			BlockPos pos = new BlockPos(i * 2, 64, 0);
			BlockState state = portals.get(i).m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facings.get(i));
			BlockEntity portal = server.submit(() -> {
				level.m_7731_(pos, state, 3);
				return level.m_7702_(pos);
			});
			RecordingBufferSource.Batch batch = Minecraft.m_91087_().drawBlockEntity(portal).drawn().get(0);
			// Where the middle of the model's north edge ends up, seen from the block's centre.
			Vector3f north = batch.modelPoses().get(0).pose().transformPosition(new Vector3f(0.5F, 0, 0)).sub(0.5F, 0, 0.5F);
			drawn.add(batch.models().get(0).location() + " " + side(north));
		}
		assertEquals(List.of("vortex_dungeons:block/portal_summer_hell_e north", "vortex_dungeons:block/portal_spring_e east",
				"vortex_dungeons:block/portal_autumn_ocean_e south", "vortex_dungeons:block/portal_winter_path_e west"), drawn);
		server.stop();
	}

	@Test
	void theTestDroneAndTheKineticBulletDrawTheirModels() {
		MinecraftServer server = TestGame.start();
		RecordingBufferSource drone = draw(server, VortexDungeonsModEntities.TEST_DRONE.get(), 20);
		assertEquals(List.of("entities/vortex_test_drone.png"), textures(drone));
		// 61 and 2 are the total cubes recorded for each model; changing either model's cubes
		// changes these numbers.
		assertEquals(61, drone.totalCubes());
		RecordingBufferSource bullet = draw(server, VortexDungeonsModEntities.KINETIC_BULLET.get(), 0);
		assertEquals(List.of("entities/tr_smg_light_bullet.png"), textures(bullet));
		assertEquals(2, bullet.totalCubes());
		server.stop();
	}

	@Test
	void everyRegisteredLayerBakesIntoThePartsItsModelLooksUp() {
		// The game is started and stopped here for its setup only; the model set is then read from
		// the client.
		TestGame.start().stop();
		EntityModelSet models = Minecraft.m_91087_().m_167973_();
		// Each model's constructor looks up its own parts in the baked layer, so a part missing
		// from the layer throws and fails the test.
		assertDoesNotThrow(() -> List.of(new Modelocean_heart_emmiter<>(models.m_171103_(Modelocean_heart_emmiter.LAYER_LOCATION)),
				new Modelohs_front<>(models.m_171103_(Modelohs_front.LAYER_LOCATION)), new Modelohs_right<>(models.m_171103_(Modelohs_right.LAYER_LOCATION)),
				new Modelohs_back<>(models.m_171103_(Modelohs_back.LAYER_LOCATION)), new Modelohs_left<>(models.m_171103_(Modelohs_left.LAYER_LOCATION)),
				new Modelvortex_test_drone<>(models.m_171103_(Modelvortex_test_drone.LAYER_LOCATION)),
				new Modeltr_terminator_mk1<>(models.m_171103_(Modeltr_terminator_mk1.LAYER_LOCATION)),
				new Modeltr_smg_light_bullet<>(models.m_171103_(Modeltr_smg_light_bullet.LAYER_LOCATION)),
				new Modelmaid_costume<>(models.m_171103_(Modelmaid_costume.LAYER_LOCATION)), new Modelmaid_fox_suit<>(models.m_171103_(Modelmaid_fox_suit.LAYER_LOCATION)),
				new Modelstraw_hat<>(models.m_171103_(Modelstraw_hat.LAYER_LOCATION)), new Modelfox_ears<>(models.m_171103_(Modelfox_ears.LAYER_LOCATION)),
				new Modelfoxo_tail<>(models.m_171103_(Modelfoxo_tail.LAYER_LOCATION))));
	}

	@Test
	void aWornMaidCostumeDrawsEachPiecesPartsOfItsModel() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Maid");
		// All three pieces are put on through server.execute; no main hand item is involved.
		server.execute(() -> {
			player.m_8061_(EquipmentSlot.HEAD, new ItemStack(VortexDungeonsModItems.MAID_COSTUME_HELMET.get()));
			player.m_8061_(EquipmentSlot.CHEST, new ItemStack(VortexDungeonsModItems.MAID_COSTUME_CHESTPLATE.get()));
			player.m_8061_(EquipmentSlot.LEGS, new ItemStack(VortexDungeonsModItems.MAID_COSTUME_LEGGINGS.get()));
		});
		RecordingBufferSource drawn = Minecraft.m_91087_().drawEntity(player);
		String costume = "models/armor/maid_costume_layer_1.png";
		// One batch per worn piece. The leggings also use the layer_1 texture, so the three paths
		// are the same.
		assertEquals(List.of(costume, costume, costume), textures(drawn));
		// Drawn chest, legs, head: the body and both arms, both legs, the head, in cubes.
		assertEquals(List.of(14, 40, 5), drawn.drawn().stream().map(RecordingBufferSource.Batch::cubes).toList());
		server.stop();
	}

	@Test
	void theHudShowsTheRoundsWhileTheKineticGunIsHeldAndNothingWithAnotherItem() {
		MinecraftServer server = TestGame.start();
		ServerPlayer player = server.m_6846_().join("Gunner");
		ItemStack gun = new ItemStack(VortexDungeonsModItems.KINETIC_ACTUAL_GUN.get());
		// The rounds come from the stack's KMGAmmo value, set to 5 before equipping. The test does
		// not set the 9 in the expected text.
		gun.m_41784_().m_128347_("KMGAmmo", 5);
		server.execute(() -> player.m_8061_(EquipmentSlot.MAINHAND, gun));
		// One tick passes after each equip before the HUD is drawn.
		server.tick(1);
		assertEquals(List.of("5 / 9"), Minecraft.m_91087_().drawHud(player).stream().map(GuiGraphics.DrawnText::text).toList());
		server.execute(() -> player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VortexDungeonsModItems.KINETIC_GUN.get())));
		server.tick(1);
		// KINETIC_GUN is a different item from KINETIC_ACTUAL_GUN, so no text at all is drawn.
		assertEquals(List.of(), Minecraft.m_91087_().drawHud(player));
		server.stop();
	}
}
