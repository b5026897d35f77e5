// Stand-in for Minecraft's SwimGoal (not Minecraft's code): kept by the goal selector, not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public SwimGoal(MobEntity mob) {
	}
}
