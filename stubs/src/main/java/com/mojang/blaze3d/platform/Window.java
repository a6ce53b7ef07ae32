// Stand-in for the Minecraft client host: the game window (never opened; a fixed 854x480 at GUI scale 2).
package com.mojang.blaze3d.platform;

public final class Window {
	private final int width = 854, height = 480, guiScale = 2;

	/** getGuiScaledWidth */
	public int m_85445_() {
		return width / guiScale;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return height / guiScale;
	}
}
