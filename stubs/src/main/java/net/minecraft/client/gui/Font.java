// Stand-in for the Minecraft client host: the GUI font (the stand-in draws no glyphs).
package net.minecraft.client.gui;

public class Font {
	/** lineHeight */
	public final int lineHeight = 9;
}
