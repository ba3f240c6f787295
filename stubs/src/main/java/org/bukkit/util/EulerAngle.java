// Server stand-in (stubs/, see README).
package org.bukkit.util;

public class EulerAngle {

	/** There is no client to draw a pose, so its angles are not kept. */
	public EulerAngle(double x, double y, double z) {
	}
}
