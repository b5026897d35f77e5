/*
 * Gives an entity taken from the dependency map under "entity" an effect lasting 20 ticks at
 * amplifier 3, with both flags false, but only if it is a LivingEntity; any other entity is left
 * unchanged.
 */
package net.selnelin.duckery.procedures;

import java.util.Map;

import net.selnelin.duckery.DuckeryMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class DuckEntityFallsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a missing key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuckeryMod.LOGGER.warn("Failed to load dependency entity for procedure DuckEntityFalls!");
			return;
		}
		// A value that is not an Entity throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, 20, 3, false, false));
	}

}
