// Stand-in for Minecraft's LookRandomlyGoal (not Minecraft's code): kept by the goal selector, not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity mob) {
	}
}
