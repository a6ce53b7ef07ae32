// Stand-in for the Minecraft host: reads gzip-compressed binary NBT (structure template files).
// The result is a plain tree: a compound is a Map, a list is a List, numbers are boxed, arrays
// stay arrays.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class NbtIo {
	private static final int END = 0, BYTE = 1, SHORT = 2, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, BYTE_ARRAY = 7, STRING = 8, LIST = 9, COMPOUND = 10, INT_ARRAY = 11, LONG_ARRAY = 12;
	private static final int MAX_DEPTH = 512;

	/** Reads the named root compound of a gzip-compressed NBT stream. */
	public static Map<String, Object> readCompressed(InputStream in) throws IOException {
		// Returns a Map where the game's readCompressed returns a CompoundTag, so callers get no
		// tag getters.
		DataInputStream data = new DataInputStream(new GZIPInputStream(in));
		int type = data.readUnsignedByte();
		if (type != COMPOUND)
			throw new IOException("Root tag must be a compound, not type " + type);
		data.readUTF();
		return compound(data, 0);
	}

	private static Map<String, Object> compound(DataInput in, int depth) throws IOException {
		Map<String, Object> values = new LinkedHashMap<>();
		for (int type = in.readUnsignedByte(); type != END; type = in.readUnsignedByte()) {
			String name = in.readUTF();
			values.put(name, value(in, type, depth + 1));
		}
		return values;
	}

	private static Object value(DataInput in, int type, int depth) throws IOException {
		if (depth > MAX_DEPTH)
			throw new IOException("NBT nested too deeply");
		return switch (type) {
			case BYTE -> in.readByte();
			case SHORT -> in.readShort();
			case INT -> in.readInt();
			case LONG -> in.readLong();
			case FLOAT -> in.readFloat();
			case DOUBLE -> in.readDouble();
			case BYTE_ARRAY -> {
				byte[] array = new byte[length(in)];
				in.readFully(array);
				yield array;
			}
			case STRING -> in.readUTF();
			case LIST -> {
				int elementType = in.readUnsignedByte();
				int length = in.readInt();
				if (length > 0 && elementType == END)
					throw new IOException("List of END tags");
				List<Object> list = new ArrayList<>();
				for (int i = 0; i < length; i++)
					list.add(value(in, elementType, depth + 1));
				yield list;
			}
			case COMPOUND -> compound(in, depth);
			case INT_ARRAY -> {
				int[] array = new int[length(in)];
				for (int i = 0; i < array.length; i++)
					array[i] = in.readInt();
				yield array;
			}
			case LONG_ARRAY -> {
				long[] array = new long[length(in)];
				for (int i = 0; i < array.length; i++)
					array[i] = in.readLong();
				yield array;
			}
			default -> throw new IOException("Unknown NBT tag type " + type);
		};
	}

	private static int length(DataInput in) throws IOException {
		int length = in.readInt();
		if (length < 0)
			throw new IOException("Negative NBT array length " + length);
		return length;
	}
}
