// Stand-in for the Minecraft host: an NBT compound. Values are kept as Byte, Integer, Double,
// String or CompoundTag; toString writes the SNBT text that TagParser reads back.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Copies by writing the text form and parsing it back, where the game copies each tag directly.
 */
public class CompoundTag implements Tag {
	final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public void m_128365_(String key, Tag tag) {
		values.put(key, tag);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Number n && n.intValue() != 0;
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag m_6426_() {
		return TagParser.m_129359_(toString());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (out.length() > 1)
				out.append(',');
			// Keys are written unquoted; the game quotes any key holding characters beyond
			// letters, digits and _-.+.
			out.append(e.getKey()).append(':');
			Object v = e.getValue();
			if (v instanceof String s)
				out.append('"').append(s.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			else if (v instanceof Byte)
				out.append(v).append('b');
			else if (v instanceof Double)
				out.append(v).append('d');
			else
				out.append(v);
		}
		return out.append('}').toString();
	}
}
