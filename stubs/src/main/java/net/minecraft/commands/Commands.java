// Stand-in for the Minecraft host: the server's command dispatcher.
package net.minecraft.commands;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		return 0;
	}
}
