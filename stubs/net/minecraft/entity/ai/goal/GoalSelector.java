// Stand-in for Minecraft's GoalSelector (not Minecraft's code): a mob's goals by priority.
package net.minecraft.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
	private final Map<Integer, Goal> goals = new TreeMap<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.put(priority, goal);
	}

	public Map<Integer, Goal> getGoals() {
		return goals;
	}
}
