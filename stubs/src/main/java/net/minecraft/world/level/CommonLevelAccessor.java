// Stand-in for the Minecraft host: a level as seen by world code.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends LevelReader, LevelWriter, EntityGetter {
}
