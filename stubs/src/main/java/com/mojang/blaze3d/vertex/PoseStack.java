// Stand-in for the Minecraft client host: the matrix stack renderers push, transform and pop.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.addLast(new Pose(new Matrix4f(), new Matrix3f()));
	}

	/** pushPose: saves a copy of the current pose. */
	public void m_85836_() {
		Pose last = poses.getLast();
		poses.addLast(new Pose(new Matrix4f(last.pose), new Matrix3f(last.normal)));
	}

	/** popPose: restores the pose saved by the matching push. */
	public void m_85849_() {
		// Throws on popping the base pose; the game's PoseStack does not check this.
		if (poses.size() == 1)
			throw new IllegalStateException("PoseStack popped more often than pushed");
		poses.removeLast();
	}

	/** translate */
	public void m_85837_(double x, double y, double z) {
		poses.getLast().pose.translate((float) x, (float) y, (float) z);
	}

	/** scale */
	public void m_85841_(float x, float y, float z) {
		Pose last = poses.getLast();
		last.pose.scale(x, y, z);
		if (x == y && y == z) {
			if (x < 0)
				last.normal.scale(-1);
		} else {
			float ix = 1 / x, iy = 1 / y, iz = 1 / z;
			last.normal.scale(ix, iy, iz);
		}
	}

	/** mulPose: rotates by the quaternion. */
	public void m_252781_(Quaternionf rotation) {
		Pose last = poses.getLast();
		last.pose.rotate(rotation);
		last.normal.rotate(rotation);
	}

	/** last: the current pose. */
	public Pose m_85850_() {
		return poses.getLast();
	}

	/** True when every push has been popped. */
	public boolean isEmpty() {
		return poses.size() == 1;
	}

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f pose() {
			return pose;
		}

		public Matrix3f normal() {
			return normal;
		}
	}
}
