// Stand-in for the Minecraft client host: a buffer source that draws nothing but records, for each
// render type asked for (in order), its texture, the cubes and baked models drawn into it and the
// overlays they were drawn with. Tests and the example read it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

public class RecordingBufferSource implements MultiBufferSource {
	private final List<Batch> batches = new ArrayList<>();

	@Override
	public VertexConsumer m_6299_(RenderType type) {
		// Every call makes a new batch, even for the type just asked for; Minecraft's buffer
		// source hands back the same buffer then.
		Batch batch = new Batch(type);
		batches.add(batch);
		return batch;
	}

	/** Every buffer asked for, in order (one per m_6299_ call). */
	public List<Batch> batches() {
		return Collections.unmodifiableList(batches);
	}

	/** The render types asked for, in order. */
	public List<RenderType> types() {
		return batches.stream().map(Batch::type).toList();
	}

	/** The textures of the render types asked for, in order (null for block layers). */
	public List<ResourceLocation> textures() {
		return batches.stream().map(Batch::texture).toList();
	}

	/** The batches that drew at least one cube or model. */
	public List<Batch> drawn() {
		return batches.stream().filter(b -> b.cubes() > 0 || !b.models().isEmpty()).toList();
	}

	/** Cubes drawn into buffers of this render type. */
	public int cubes(RenderType type) {
		return batches.stream().filter(b -> b.type().equals(type)).mapToInt(Batch::cubes).sum();
	}

	public int totalCubes() {
		return batches.stream().mapToInt(Batch::cubes).sum();
	}

	/** Baked models drawn, in order. */
	public List<BakedModel> models() {
		List<BakedModel> all = new ArrayList<>();
		for (Batch b : batches)
			all.addAll(b.models());
		return all;
	}

	public void clear() {
		batches.clear();
	}

	@Override
	public String toString() {
		return batches.toString();
	}

	/** One buffer handed out: what was drawn into it. */
	public static final class Batch implements VertexConsumer {
		private final RenderType type;
		private int cubes;
		private final List<Vector3f> cubeCentres = new ArrayList<>();
		private final Set<Integer> overlays = new LinkedHashSet<>();
		private final Set<Integer> lights = new LinkedHashSet<>();
		private final List<BakedModel> models = new ArrayList<>();
		private final List<PoseStack.Pose> modelPoses = new ArrayList<>();

		Batch(RenderType type) {
			this.type = type;
		}

		@Override
		public void cube(ModelPart.Cube cube, PoseStack.Pose pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cubes++;
			cubeCentres.add(cube.centre(pose));
			overlays.add(packedOverlay);
			lights.add(packedLight);
		}

		@Override
		public void model(BakedModel model, PoseStack.Pose pose, int packedLight, int packedOverlay, float red, float green, float blue) {
			models.add(model);
			PoseStack copy = new PoseStack();
			copy.m_85850_().pose().set(pose.pose());
			copy.m_85850_().normal().set(pose.normal());
			modelPoses.add(copy.m_85850_());
			overlays.add(packedOverlay);
			lights.add(packedLight);
		}

		public RenderType type() {
			return type;
		}

		public ResourceLocation texture() {
			return type.texture();
		}

		public int cubes() {
			return cubes;
		}

		/** Centre of each cube drawn, in blocks, after the pose it was drawn with. */
		public List<Vector3f> cubeCentres() {
			return Collections.unmodifiableList(cubeCentres);
		}

		/** Distinct packed overlay values drawn with. */
		public Set<Integer> overlays() {
			return Collections.unmodifiableSet(overlays);
		}

		/** Distinct packed light values drawn with. */
		public Set<Integer> lights() {
			return Collections.unmodifiableSet(lights);
		}

		public List<BakedModel> models() {
			return Collections.unmodifiableList(models);
		}

		/** The pose each baked model was drawn with (a copy). */
		public List<PoseStack.Pose> modelPoses() {
			return Collections.unmodifiableList(modelPoses);
		}

		@Override
		public String toString() {
			return type + ": " + cubes + " cubes" + (models.isEmpty() ? "" : ", models " + models);
		}
	}
}
