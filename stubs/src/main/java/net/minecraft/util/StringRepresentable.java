// Stand-in for the Minecraft host: values with a serialized name.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
