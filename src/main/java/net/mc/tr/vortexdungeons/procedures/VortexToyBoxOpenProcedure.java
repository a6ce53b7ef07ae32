/*
 * Opens a toy box at a block position: the block is replaced and a break effect for the toy box
 * block is played, then a random item from the vortex_dungeons:plushie item tag is saved into the
 * entity's player-variables capability and synced. Two ticks later, through the server work queue,
 * that saved stack is read back from the capability, named to the player in an action bar message
 * on the server side and given to the player. The capability field TempPlushHolder is the only
 * link between the immediate step and the delayed one.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.mc.tr.vortexdungeons.VortexDungeonsMod;
import net.mc.tr.vortexdungeons.init.VortexDungeonsModBlocks;
import net.mc.tr.vortexdungeons.network.VortexDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class VortexToyBoxOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3); //removes block
		world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(VortexDungeonsModBlocks.VORTEX_TOY_BOX.get().m_49966_())); //breaks visually
		// If the plushie tag has no elements, orElseGet falls back to Items.f_41852_, so a stack
		// is still built and the later steps run either way.
		ItemStack plush = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("vortex_dungeons:plushie"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
		{
			final ItemStack _setval = plush.m_41777_();
			// If the entity has no such capability, ifPresent does nothing; the delayed task then
			// reads TempPlushHolder from a freshly built default PlayerVariables instead of this
			// value.
			entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TempPlushHolder = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message and the gift both read the stack back from the capability when the task
		// runs, not from the local plush variable, so a change to TempPlushHolder within those two
		// ticks changes what is named and given.
		VortexDungeonsMod.queueServerWork(2, () -> {
			// Action bar message naming the plush that was received
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("plush.vortex_dungeons.vortex_box.open").getString()
						+ (entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).TempPlushHolder.m_41611_().getString()
						+ "§r!")), true);
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(VortexDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new VortexDungeonsModVariables.PlayerVariables())).TempPlushHolder.m_41777_();
				// The count is set to 1 before giving, so exactly one item is handed over whatever
				// count the saved stack carries.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		});
	}
}
