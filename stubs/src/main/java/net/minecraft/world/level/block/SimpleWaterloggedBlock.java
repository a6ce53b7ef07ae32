// Stand-in for the Minecraft host: blocks that can hold water.
package net.minecraft.world.level.block;

/**
 * Empty here; the game's interface has default methods to take and place water.
 */
public interface SimpleWaterloggedBlock {
}
