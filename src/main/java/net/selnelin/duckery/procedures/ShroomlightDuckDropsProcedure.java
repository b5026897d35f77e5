/*
 * Copies the given dependencies and sets "item" in the copy to the registered
 * minecraft:shroomlight item, replacing any earlier value. It then hands the copy to
 * DuckDropsProcedure, leaving the caller's map unchanged.
 */
package net.selnelin.duckery.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ShroomlightDuckDropsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		Map<String, Object> drops = new HashMap<>(dependencies);
		drops.put("item", ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:shroomlight")));
		DuckDropsProcedure.executeProcedure(drops);
	}
}
