// Stand-in for the Minecraft host: an explosion (kept as a record of where and how strong).
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
}
