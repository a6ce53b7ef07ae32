/*
 * Builds one multi-line string listing, for each of four dungeons, the item and count needed for a
 * rollback, from translated names and § formatting codes.
 */
package net.mc.tr.vortexdungeons.procedures;

import net.minecraft.network.chat.Component;

public class StringRollbackWatchLinesProcedure {
	public static String execute() {
		// The counts are fixed here: 12 for spring, 8 for summer, 15 for autumn and 10 for winter.
		// The autumn item name gets no color code of its own after "§7 - ", so it keeps the gray
		// set just before it.
		return Component.m_237115_("subtext.vortex_dungeons.dungeon_rollback.need_resources").getString() + "\n " + Component.m_237115_("dungeon.vortex_dungeons.spring.name").getString()
				+ "§7 - §e" + Component.m_237115_("item.vortex_spring.chameleon_feather").getString() + " §7(x12)\n " + Component.m_237115_("dungeon.vortex_dungeons.summer.name").getString()
				+ "§7 - §e" + Component.m_237115_("item.vortex_summer.chitin").getString() + " §7(x8)\n " + Component.m_237115_("dungeon.vortex_dungeons.autumn.name").getString() + "§7 - "
				+ Component.m_237115_("item.vortex_autumn.abyssessence").getString() + " §7(x15)\n " + Component.m_237115_("dungeon.vortex_dungeons.winter.name").getString() + "§f - §6"
				+ Component.m_237115_("item.vortex.dwarven_gear").getString() + " §7(x10)\n" + Component.m_237115_("subtext.vortex_dungeons.dungeon_rollback.need_resources2").getString() + "\n"
				+ Component.m_237115_("subtext.vortex_dungeons.dungeon_rollback.need_resources3").getString();
	}
}
