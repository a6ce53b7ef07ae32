/*
 * Music disc item whose sound event is fetched from ForgeRegistries.SOUND_EVENTS only when the
 * supplier runs, not when the item is constructed.
 */
package net.mc.tr.vortexdungeons.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDisccoolostItem extends RecordItem {
    public MusicDisccoolostItem() {
        // Comparator output is 11 and the length is 7142 ticks, which is about 357 seconds at 20
        // ticks per second.
        super(11,
                () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:record_aken_yt__cool_ost")),
                new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE), 7142);
    }
}
