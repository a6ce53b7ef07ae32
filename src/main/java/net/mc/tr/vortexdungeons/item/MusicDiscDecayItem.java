/*
 * Defines the decay music disc as a rare record item, one per slot through m_41487_(1), whose
 * sound is fetched by id from the Forge sound registry whenever the supplier is invoked.
 */
package net.mc.tr.vortexdungeons.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscDecayItem extends RecordItem {
    public MusicDiscDecayItem() {
        // As MusicDisccoolostItem: comparator output 11, sound looked up lazily; length 3600 ticks (3 min).
        super(11,
                () -> (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("vortex_dungeons:record_tr_decay_m")),
                new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE), 3600);
    }
}
