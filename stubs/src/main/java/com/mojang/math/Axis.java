// Stand-in for the Minecraft client host: rotation axes giving joml quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	/** YP: the positive Y axis. */
	Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);

	/** A rotation of the given radians about this axis. */
	Quaternionf rotation(float radians);

	/** rotationDegrees */
	default Quaternionf m_252977_(float degrees) {
		return rotation(degrees * ((float) Math.PI / 180F));
	}
}
