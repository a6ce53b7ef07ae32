// Stand-in for the Minecraft host's packet buffer: holds what a message writes, in order.
package net.minecraftforge.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

public class FriendlyByteBuf {
	private final Deque<String> data = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// Unlike the game, which writes a null tag, null throws here.
		data.add(tag.toString());
		return this;
	}

	public CompoundTag m_130260_() {
		return TagParser.m_129359_(data.remove());
	}

	public int readInt() {
		return Integer.parseInt(data.remove());
	}
}
