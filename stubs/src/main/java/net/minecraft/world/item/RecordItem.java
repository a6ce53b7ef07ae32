// Stand-in for the Minecraft host: a music disc (Forge's constructor with a sound supplier).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
	public RecordItem(int comparatorValue, Supplier<SoundEvent> sound, Properties properties, int lengthInTicks) {
		// The comparator value, sound and length are dropped, unlike Minecraft.
		super(properties);
	}
}
