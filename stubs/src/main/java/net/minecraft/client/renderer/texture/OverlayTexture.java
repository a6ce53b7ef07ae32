// Stand-in for the Minecraft client host: packed overlay coordinates (white flash and red hurt tint).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int f_118083_ = pack(0, 10);

	/** Packs u (white flash, 0..15) and v (3 = hurt red, 10 = none). */
	public static int pack(int u, int v) {
		return u | v << 16;
	}

	public static int u(float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15.0F);
	}

	public static int v(boolean hurt) {
		return hurt ? 3 : 10;
	}
}
