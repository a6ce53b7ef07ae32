// Stand-in for the Minecraft client host: a baked model part (boxes, pose and named children).
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	/** Pivot, in pixels (1/16 block). */
	public float x, y, z;
	/** xRot, radians. */
	public float f_104203_;
	/** yRot, radians. */
	public float f_104204_;
	/** zRot, radians. */
	public float f_104205_;
	public boolean visible = true;

	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = List.copyOf(cubes);
		this.children = Collections.unmodifiableMap(new java.util.LinkedHashMap<>(children));
	}

	/** getChild: the child of that name; fails when the definition had none. */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public Map<String, ModelPart> children() {
		return children;
	}

	public List<Cube> cubes() {
		return cubes;
	}

	/** Cubes of this part and of all its descendants. */
	public int totalCubes() {
		int n = cubes.size();
		for (ModelPart child : children.values())
			n += child.totalCubes();
		return n;
	}

	public void setPose(PartPose pose) {
		this.x = pose.x;
		this.y = pose.y;
		this.z = pose.z;
		this.f_104203_ = pose.xRot;
		this.f_104204_ = pose.yRot;
		this.f_104205_ = pose.zRot;
	}

	public void setInitialPose(PartPose pose) {
		this.initialPose = pose;
		setPose(pose);
	}

	/** Moves and turns the pose stack into this part's frame. */
	public void translateAndRotate(PoseStack poseStack) {
		poseStack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
		if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0)
			poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
	}

	/** render: draws this part's cubes, then its children, into the consumer. Hidden parts draw nothing. */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!visible || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		translateAndRotate(poseStack);
		PoseStack.Pose pose = poseStack.m_85850_();
		// Each cube goes to the consumer whole; Minecraft writes the cube's quads as vertices
		// instead.
		for (Cube cube : cubes)
			consumer.cube(cube, pose, packedLight, packedOverlay, red, green, blue, alpha);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	/** A baked box: its bounds (pixels, grown by the deformation) and texture placement. */
	public static final class Cube {
		public final float minX, minY, minZ, maxX, maxY, maxZ;
		public final int texU, texV, texWidth, texHeight;
		public final boolean mirror;

		public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
				float growX, float growY, float growZ, boolean mirror, int texWidth, int texHeight) {
			this.minX = x - growX;
			this.minY = y - growY;
			this.minZ = z - growZ;
			this.maxX = x + width + growX;
			this.maxY = y + height + growY;
			this.maxZ = z + depth + growZ;
			this.texU = texU;
			this.texV = texV;
			this.mirror = mirror;
			this.texWidth = texWidth;
			this.texHeight = texHeight;
		}

		/** The cube's centre, in blocks, carried through the given pose. */
		public Vector3f centre(PoseStack.Pose pose) {
			Vector3f c = new Vector3f((minX + maxX) / 32.0F, (minY + maxY) / 32.0F, (minZ + maxZ) / 32.0F);
			return pose.pose().transformPosition(c);
		}
	}
}
