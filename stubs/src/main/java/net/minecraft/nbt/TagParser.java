// Stand-in for the Minecraft host: reads SNBT compounds such as {Item:{id:"x",Count:1b}}.
package net.minecraft.nbt;

/**
 * Reads only compounds, double-quoted strings, bytes, ints and doubles; the game also takes lists,
 * arrays, single quotes and s, l, f suffixes, so here 2f stays the string "2f".
 */
public class TagParser {
	private final String text;
	private int at;

	private TagParser(String text) {
		this.text = text;
	}

	public static CompoundTag m_129359_(String text) {
		TagParser parser = new TagParser(text);
		CompoundTag tag = parser.compound();
		parser.skip();
		// Fails with IllegalArgumentException where the game throws CommandSyntaxException.
		if (parser.at != text.length())
			throw new IllegalArgumentException("Trailing data in " + text);
		return tag;
	}

	private void skip() {
		while (at < text.length() && Character.isWhitespace(text.charAt(at)))
			at++;
	}

	private void expect(char c) {
		skip();
		if (at >= text.length() || text.charAt(at) != c)
			throw new IllegalArgumentException("Expected '" + c + "' at " + at + " in " + text);
		at++;
	}

	private CompoundTag compound() {
		expect('{');
		CompoundTag tag = new CompoundTag();
		skip();
		if (text.charAt(at) == '}') {
			at++;
			return tag;
		}
		do {
			skip();
			String key = text.charAt(at) == '"' ? quoted() : word("_-.+");
			expect(':');
			tag.values.put(key, value());
			skip();
		} while (at < text.length() && text.charAt(at++) == ',');
		if (text.charAt(at - 1) != '}')
			throw new IllegalArgumentException("Unclosed compound in " + text);
		return tag;
	}

	private Object value() {
		skip();
		char c = text.charAt(at);
		if (c == '{')
			return compound();
		if (c == '"')
			return quoted();
		String word = word("_-.+:");
		char suffix = Character.toLowerCase(word.charAt(word.length() - 1));
		try {
			if (suffix == 'b')
				return Byte.parseByte(word.substring(0, word.length() - 1));
			if (suffix == 'd')
				return Double.parseDouble(word.substring(0, word.length() - 1));
			if (word.contains("."))
				return Double.parseDouble(word);
			return Integer.parseInt(word);
		} catch (NumberFormatException e) {
			return word.equals("true") ? (Object) (byte) 1 : word.equals("false") ? (Object) (byte) 0 : word;
		}
	}

	private String quoted() {
		StringBuilder out = new StringBuilder();
		at++;
		while (text.charAt(at) != '"') {
			if (text.charAt(at) == '\\')
				at++;
			out.append(text.charAt(at++));
		}
		at++;
		return out.toString();
	}

	private String word(String extra) {
		int start = at;
		while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || extra.indexOf(text.charAt(at)) >= 0))
			at++;
		if (start == at)
			throw new IllegalArgumentException("Expected a value at " + at + " in " + text);
		return text.substring(start, at);
	}
}
