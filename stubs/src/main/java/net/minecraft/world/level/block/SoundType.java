// Stand-in for the Minecraft host: the sounds of a block.
package net.minecraft.world.level.block;

/**
 * Holds only a label, where the game's SoundType holds volume, pitch and five sound events.
 */
public class SoundType {
	public static final SoundType f_56742_ = new SoundType("stone");
	public static final SoundType f_56743_ = new SoundType("metal");
	public static final SoundType f_56744_ = new SoundType("glass");
	public static final SoundType f_56745_ = new SoundType("wool");
	public static final SoundType f_56721_ = new SoundType("nether_bricks");
	public static final SoundType f_154661_ = new SoundType("dripstone_block");
	public static final SoundType f_154663_ = new SoundType("copper");
	public static final SoundType f_154677_ = new SoundType("deepslate");
	public static final SoundType f_154678_ = new SoundType("deepslate_bricks");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
