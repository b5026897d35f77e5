// Stand-in for Minecraft's Goal (not Minecraft's code): the stand-in keeps a mob's goals but runs no AI.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
