/*
 * Makes a one-per-slot watch whose tooltip text comes from StringRollbackWatchLinesProcedure.
 * Using the watch hands the player and their level to VortexDungeonForceReloadProcedure.
 */
package net.mc.tr.vortexdungeons.item;

import java.util.List;

import net.mc.tr.vortexdungeons.procedures.StringRollbackWatchLinesProcedure;
import net.mc.tr.vortexdungeons.procedures.VortexDungeonForceReloadProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RollbackWatchItem extends Item {
    public RollbackWatchItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The parent's lines are added first, so the requirement text follows them. Text of "A",
        // newline, "B", newline gives two lines, because split drops trailing empty strings, while
        // a blank line in the middle stays as an empty line.
        super.m_7373_(itemstack, world, list, flag);
        // One tooltip line per "\n"-separated line of the requirement text.
        for (String line : StringRollbackWatchLinesProcedure.execute().split("\n"))
            list.add(Component.m_237113_(line));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // There is no side check, unlike KineticActualGunItem, so the procedure runs on each side
        // this is called on. The parent's result is returned unchanged.
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        // The procedure must be given the player's own level.
        VortexDungeonForceReloadProcedure.execute(entity.m_9236_(), entity);
        return ar;
    }
}
