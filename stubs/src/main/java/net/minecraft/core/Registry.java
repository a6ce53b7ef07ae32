// Stand-in for the Minecraft host: marker type for registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
