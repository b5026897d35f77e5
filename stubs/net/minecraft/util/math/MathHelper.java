// Stand-in for Minecraft's MathHelper (not Minecraft's code).
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * Exact cosine; Minecraft's reads a lookup table.
	 */
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}
}
