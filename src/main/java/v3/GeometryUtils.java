/*
 * The Euclidean length, from the square root of the summed squares; OverlayView compares it with
 * its delete radius.
 */
package v3;

public class GeometryUtils {

	/**
	 * The length of the vector (dx, dy).
	 */
	public static float distance(float dx, float dy) {
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
