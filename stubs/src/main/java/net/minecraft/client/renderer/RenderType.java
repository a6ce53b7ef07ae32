// Stand-in for the Minecraft client host: a render type, known by its name and (for entity types) texture.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final RenderType CUTOUT = new RenderType("cutout", null);

	private final String name;
	private final ResourceLocation texture;

	protected RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/** eyes: emissive (glowing) pass of a texture. */
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", Objects.requireNonNull(texture));
	}

	/** entityCutoutNoCull */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", Objects.requireNonNull(texture));
	}

	/** armorCutoutNoCull: worn armour. */
	public static RenderType m_110431_(ResourceLocation texture) {
		return new RenderType("armor_cutout_no_cull", Objects.requireNonNull(texture));
	}

	/** cutout: the block cutout layer (blocks atlas, so no texture of its own). */
	public static RenderType m_110463_() {
		return CUTOUT;
	}

	public String name() {
		return name;
	}

	/** The texture drawn with, or null for a block layer. */
	public ResourceLocation texture() {
		return texture;
	}

	/**
	 * A new instance per call, equal by name and texture; Minecraft caches one instance per
	 * texture.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType other && name.equals(other.name) && Objects.equals(texture, other.texture);
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + Objects.hashCode(texture);
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "(" + texture + ")";
	}
}
