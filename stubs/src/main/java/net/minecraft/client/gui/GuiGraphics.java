// Stand-in for the Minecraft client host: what the HUD draws with; records each text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuiGraphics {
	/** One text drawn on the HUD. */
	public record DrawnText(String text, int x, int y, int color, boolean shadow) {
	}

	private final List<DrawnText> texts = new ArrayList<>();

	/** drawString(font, text, x, y, color, dropShadow): returns the x after the text. */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		texts.add(new DrawnText(text == null ? "" : text, x, y, color, dropShadow));
		// Fixed six pixels per character; Minecraft measures each glyph.
		return x + (text == null ? 0 : text.length() * 6);
	}

	public List<DrawnText> texts() {
		return Collections.unmodifiableList(texts);
	}
}
