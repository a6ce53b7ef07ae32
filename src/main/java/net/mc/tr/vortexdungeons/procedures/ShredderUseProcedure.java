/*
 * Runs when an entity uses the shredder at x, y, z, choosing one of three branches from the stack
 * m_21205_ returns for a living entity (the empty stack for any other entity). The Trankler and
 * Ysh plush branches each set a per-player capability flag so they run once per player, and the
 * Trankler branch also writes the shown name into shared map data and queues a delayed join, kick
 * and exit chain. Every branch takes one matching item from a player's inventory, plays a shredder
 * sound, rolls random drops above the block and shows a level event. Nothing happens when no
 * branch matches.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModItems;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder; the caller supplies the world, the shredder coordinates and the acting entity.
 */
public class ShredderUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The Trankler branch runs only while the player's TranklERPlushDestroyed flag is false;
		// when the capability is absent, the check reads a fresh PlayerVariables instead. Once the
		// flag is set, a later Trankler shred falls through to the checks below, reaching the
		// generic branch only if that item carries the plushie tag.
		if (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModBlocks.PLUSH_TOY_TRANKLER.get().m_5456_())
				&& !(entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables()).TranklERPlushDestroyed)) {
			{
				// The flag is written and synced only when the capability is present, because
				// ifPresent skips the lambda otherwise.
				boolean _setval = true;
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TranklERPlushDestroyed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _playerRem) {
				// The predicate compares only item types, so m_36022_ removes one item of the held
				// type from any matching stack in the inventory, not necessarily from the held
				// stack.
				ItemStack _stktoremove = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_);
				_playerRem.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerRem.f_36095_.m_39730_());
			}
			// The chat line is sent only on the server side, so a player does not get it twice.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("<" + Component.m_237115_("block.vortex_dungeons.plush_toy_trankler").getString() + "§f> " + Component.m_237115_("э").getString()), (false));
			// The shown name is kept in shared map data; the kick below targets this entity by its
			// UUID, so another Trankler shred within the delay does not change who is kicked.
			VortexDungeonsModVariables.MapVariables.get(world).OneTimePlayerTargetForKick = (entity.m_5446_().getString());
			// syncData follows the write so the new map value reaches clients.
			VortexDungeonsModVariables.MapVariables.get(world).syncData(world);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The fox screech plays on the VOICE source at volume 0.75 and pitch 1.1,
					// before the shredder sound below.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.screech")), SoundSource.VOICE, 0.75f, 1.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.screech")), SoundSource.VOICE, 0.75f, 1.1f, false);
				}
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vt_shredder_do")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vt_shredder_do")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			// The three rolls below and the cloth roll are independent. Sintepon gets two 0.33
			// rolls plus one guaranteed drop, so 1 to 3 pieces with about 1.66 expected; the item
			// from Items.f_42401_ drops at most once.
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
					// m_32010_(10) keeps the spawned item from being picked up for 10 ticks.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(Items.f_42401_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.45) {
				if (world instanceof ServerLevel _level) {
					// The cloth item is named only by its id string, so it is spawned with a
					// summon command from a level-4 source at the drop point, with output
					// suppressed by m_81324_.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3((x + 0.5), (y + 1), (z + 0.5)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
							"summon minecraft:item ~ ~ ~ {Item:{id:\"epicsamurai:cloth\",Count:1b}}");
				}
			}
			// This sintepon drop has no roll, so each Trankler shred gives at least one item.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Level event 2001 is sent one block above the shredder, with the Trankler plush block
			// state's id from Block.m_49956_ as data.
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(VortexDungeonsModBlocks.PLUSH_TOY_TRANKLER.get().m_49966_()));
			// Delayed sequence: fake join message, kick of the shredding player, fake exit message
			VortexDungeonsMod.queueServerWork(80, () -> {
				{
					if (!world.m_5776_()) {
						MinecraftServer mcserv = world.m_7654_();
						if (mcserv != null)
							mcserv.m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("plush.vortex_dungeons.trankler.fake_join").getString()), false);
					}
				}
				// The three steps are nested, so each is queued only after the one before runs:
				// the join message after 80, the kick 60 later (140 in total) and the exit message
				// 20 after that (160 in total).
				VortexDungeonsMod.queueServerWork(60, () -> {
					{
						// The kick runs as a level-4 server command source, naming the entity by its
						// UUID, which a shown name's prefix or spaces cannot change.
						if (world instanceof ServerLevel _level) {
							// The lambdas hold on to world, x, y, z and entity from the original
							// call, so the kick names the same entity even if it has moved or been
							// shredded again.
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(), "kick " + entity.m_20149_());
						}
					}
					VortexDungeonsMod.queueServerWork(20, () -> {
						{
							if (!world.m_5776_()) {
								MinecraftServer mcserv = world.m_7654_();
								if (mcserv != null)
									mcserv.m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("plush.vortex_dungeons.trankler.fake_exit").getString()), false);
							}
						}
					});
				});
			});
		} else if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == VortexDungeonsModBlocks.PLUSH_TOY_YSH.get().m_5456_()
				&& !(entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables()).yShPlushDestroyed)) {
			{
				// The Ysh branch has its own flag, yShPlushDestroyed, and a fixed chat line.
				// Unlike the Trankler branch, it writes no map data and queues no delayed work.
				boolean _setval = true;
				entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yShPlushDestroyed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _playerRem) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_);
				_playerRem.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerRem.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"<" + Component.m_237115_("block.vortex_dungeons.plush_toy_ysh").getString() + "§f> Мои предки улыбаются, глядя на меня, игрок. А твои - улыбаются тебе?.."),
						(false));
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The panda death sound plays on the NEUTRAL source at the same volume and
					// pitch as the Trankler screech.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.panda.death")), SoundSource.NEUTRAL, 0.75f, 1.1f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.panda.death")), SoundSource.NEUTRAL, 0.75f, 1.1f, false);
				}
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vt_shredder_do")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vt_shredder_do")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(Items.f_42401_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.45) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3((x + 0.5), (y + 1), (z + 0.5)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
							"summon minecraft:item ~ ~ ~ {Item:{id:\"epicsamurai:cloth\",Count:1b}}");
				}
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// The level event uses the Ysh plush block state for its data.
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(VortexDungeonsModBlocks.PLUSH_TOY_YSH.get().m_49966_()));
		} else if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("vortex_dungeons:plushie")))) {
			// The generic branch runs for any stack tagged vortex_dungeons:plushie that did not
			// match a branch above. It sets no flag, so it repeats on every use.
			if (entity instanceof Player _playerRem) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_);
				_playerRem.m_150109_().m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, _playerRem.f_36095_.m_39730_());
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The pitch is drawn anew each time between 0.8 and 1.2, so repeated generic
					// shreds sound slightly different.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vt_shredder_do")), SoundSource.BLOCKS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:vt_shredder_do")), SoundSource.BLOCKS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), false);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.33) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(Items.f_42401_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.45) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3((x + 0.5), (y + 1), (z + 0.5)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
							"summon minecraft:item ~ ~ ~ {Item:{id:\"epicsamurai:cloth\",Count:1b}}");
				}
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), new ItemStack(VortexDungeonsModItems.SINTEPON.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// The generic branch also passes the Ysh plush block state to level event 2001,
			// whatever plush was shredded.
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(VortexDungeonsModBlocks.PLUSH_TOY_YSH.get().m_49966_()));
		}
	}
}
