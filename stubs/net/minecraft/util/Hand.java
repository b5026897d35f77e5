// Stand-in for Minecraft's Hand (not Minecraft's code).
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
