// Stand-in for Minecraft's DamageSource (not Minecraft's code).
package net.minecraft.util;

public class DamageSource {
	/**
	 * Minecraft's fall bypasses armor; this doesn't.
	 */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	private final String type;

	public DamageSource(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type;
	}
}
