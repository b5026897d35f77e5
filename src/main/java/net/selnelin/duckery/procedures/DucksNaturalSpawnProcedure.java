/*
 * Gives ducks their starting stats when they join a world. GlobalTrigger forwards each entity-join
 * event to executeProcedure as a dependency map. For an entity in the "duckery:ducks" tag without
 * the "naturalspawn" flag, executeProcedure sets the flag and writes a tier, "strength", "breed",
 * "maxducks" and "speed" based on the tier tags the entity belongs to.
 */
package net.selnelin.duckery.procedures;

import java.util.HashMap;
import java.util.Map;

import net.selnelin.duckery.DuckeryMod;
import net.minecraft.entity.Entity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DucksNaturalSpawnProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so the handler runs for every
	 * entity that joins any world.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySpawned(EntityJoinWorldEvent event) {
			Entity entity = event.getEntity();
			// Position and world are collected for the map, but executeProcedure reads only
			// "entity".
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = event.getWorld();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent "entity" key logs a warning, while a key present with a null value returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuckeryMod.LOGGER.warn("Failed to load dependency entity for procedure DucksNaturalSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The join event also fires when a saved entity is loaded again, and persistent data is
		// saved with the entity. The "naturalspawn" flag therefore keeps the initial stats from
		// overwriting upgrades gained through feeding. A duck in no tier tag gets the flag but no
		// stats, so its values read as 0.
		if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks")))
				.func_230235_a_((entity.func_200600_R())) && !entity.getPersistentData().func_74767_n("naturalspawn")) {
			entity.getPersistentData().func_74757_a("naturalspawn", (true));
			// The tier tags are tested with separate ifs, so a type listed in several tier tags
			// ends up with the values of the last matching one.
			if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:tier_0_ducks")))
					.func_230235_a_((entity.func_200600_R()))) {
				entity.getPersistentData().func_74780_a("tier", 0);
				entity.getPersistentData().func_74780_a("strength", (1));
				entity.getPersistentData().func_74780_a("breed", (1));
				// Starting "maxducks" falls as tier rises: 8, 6, 5, 4, 3, 2 for tiers 0 to 5.
				// Every tier starts with strength, breed and speed at 1.
				entity.getPersistentData().func_74780_a("maxducks", (8));
				entity.getPersistentData().func_74780_a("speed", 1);
			}
			if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:tier_1_ducks")))
					.func_230235_a_((entity.func_200600_R()))) {
				entity.getPersistentData().func_74780_a("tier", 1);
				entity.getPersistentData().func_74780_a("strength", (1));
				entity.getPersistentData().func_74780_a("breed", (1));
				entity.getPersistentData().func_74780_a("maxducks", (6));
				entity.getPersistentData().func_74780_a("speed", 1);
			}
			if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:tier_2_ducks")))
					.func_230235_a_((entity.func_200600_R()))) {
				entity.getPersistentData().func_74780_a("tier", 2);
				entity.getPersistentData().func_74780_a("strength", (1));
				entity.getPersistentData().func_74780_a("breed", (1));
				entity.getPersistentData().func_74780_a("maxducks", (5));
				entity.getPersistentData().func_74780_a("speed", 1);
			}
			if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:tier_3_ducks")))
					.func_230235_a_((entity.func_200600_R()))) {
				entity.getPersistentData().func_74780_a("tier", 3);
				entity.getPersistentData().func_74780_a("strength", (1));
				entity.getPersistentData().func_74780_a("breed", (1));
				entity.getPersistentData().func_74780_a("maxducks", (4));
				entity.getPersistentData().func_74780_a("speed", 1);
			}
			if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:tier_4_ducks")))
					.func_230235_a_((entity.func_200600_R()))) {
				entity.getPersistentData().func_74780_a("tier", 4);
				entity.getPersistentData().func_74780_a("strength", (1));
				entity.getPersistentData().func_74780_a("breed", (1));
				entity.getPersistentData().func_74780_a("maxducks", (3));
				entity.getPersistentData().func_74780_a("speed", 1);
			}
			if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:tier_5_ducks")))
					.func_230235_a_((entity.func_200600_R()))) {
				entity.getPersistentData().func_74780_a("tier", 5);
				entity.getPersistentData().func_74780_a("strength", (1));
				entity.getPersistentData().func_74780_a("breed", (1));
				entity.getPersistentData().func_74780_a("maxducks", (2));
				entity.getPersistentData().func_74780_a("speed", 1);
			}
		}
	}
}
