// Stand-in for the Minecraft host: loads structure templates from data/<ns>/structures/<path>.nbt
// on the classpath, once per id. An id without a file gives an empty template, as in the game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new ConcurrentHashMap<>();

	public StructureTemplate m_230359_(ResourceLocation id) {
		return templates.computeIfAbsent(id, StructureTemplateManager::load);
	}

	private static StructureTemplate load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
		try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null)
				return StructureTemplate.read(id, NbtIo.readCompressed(in));
		} catch (IOException | RuntimeException e) {
			System.err.println("Couldn't load structure " + id + ": " + e);
		}
		return new StructureTemplate(id);
	}
}
