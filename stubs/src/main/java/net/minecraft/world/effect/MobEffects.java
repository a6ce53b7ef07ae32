// Stand-in for the Minecraft host: the effects the mod applies.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect("speed", 0);
	public static final MobEffect f_19601_ = new MobEffect("instant_health", 4);
	public static final MobEffect f_216964_ = new MobEffect("darkness", 0);
}
