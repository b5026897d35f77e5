/*
 * Runs one step of a duck's production cycle, driven by values kept in the entity's persistent
 * data: timer, speed, strength, ducks, maxducks and breed. Each call adds speed to timer. When
 * timer reaches 6000, the step drops a stack of the given item at x, y, z and may also spawn
 * another entity of the same type. The per-item wrapper procedures supply the "item" entry and
 * share this logic.
 */
package net.selnelin.duckery.procedures;

import java.util.Map;

import net.selnelin.duckery.DuckeryMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class DuckDropsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The same pattern holds for each dependency below: a null value aborts the step, but the
		// warning is logged only when the key is absent, so a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuckeryMod.LOGGER.warn("Failed to load dependency world for procedure DuckDrops!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuckeryMod.LOGGER.warn("Failed to load dependency x for procedure DuckDrops!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuckeryMod.LOGGER.warn("Failed to load dependency y for procedure DuckDrops!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuckeryMod.LOGGER.warn("Failed to load dependency z for procedure DuckDrops!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuckeryMod.LOGGER.warn("Failed to load dependency entity for procedure DuckDrops!");
			return;
		}
		if (dependencies.get("item") == null) {
			if (!dependencies.containsKey("item"))
				DuckeryMod.LOGGER.warn("Failed to load dependency item for procedure DuckDrops!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double. Any other type is cast to Double, so for
		// example a Float value throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Item item = (Item) dependencies.get("item");
		// With speed 20, timer goes 0, 20, 40 and so on, so it takes 300 calls to reach 6000.
		entity.getPersistentData().func_74780_a("timer",
				(entity.getPersistentData().func_74769_h("timer") + entity.getPersistentData().func_74769_h("speed")));
		if (entity.getPersistentData().func_74769_h("timer") >= 6000) {
			// Timer resets to 0 and does not carry over the excess, so 5990 + 20 = 6010 still
			// restarts at 0.
			entity.getPersistentData().func_74780_a("timer", 0);
			if (world instanceof World && !world.func_201670_d()) {
				// The stack size is strength truncated to an int, so a strength of 2.7 drops 2
				// items.
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
						new ItemStack(item, (int) entity.getPersistentData().func_74769_h("strength")));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// Breeding is gated by the ducks cap. A breed of 3 passes the roll 30% of the time,
			// and a breed of 10 or more always passes.
			if (entity.getPersistentData().func_74769_h("ducks") < entity.getPersistentData().func_74769_h("maxducks")
					&& Math.random() < entity.getPersistentData().func_74769_h("breed") / 10) {
				if (world instanceof ServerWorld) {
					// The new entity is created from this entity's own type and placed at the drop
					// position with zero rotation.
					Entity entityToSpawn = entity.func_200600_R().func_200721_a((World) world);
					entityToSpawn.func_70012_b(x, y, z, 0, 0);
					world.func_217376_c(entityToSpawn);
				}
				// Increments after every passed roll, and this happens outside the ServerWorld
				// check.
				entity.getPersistentData().func_74780_a("ducks", (entity.getPersistentData().func_74769_h("ducks") + 1));
			}
		}
	}
}
