// Stand-in for the Minecraft host: an NBT value.
package net.minecraft.nbt;

/**
 * Empty here, unlike Minecraft.
 */
public interface Tag {
}
