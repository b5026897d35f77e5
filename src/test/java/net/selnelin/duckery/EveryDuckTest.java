/*
 * Checks every duck entity against one table of name, tier and dropped item. Both the table and
 * the duckery entity registry must hold 74 entries. Each row then gets its own world and a duck
 * hatched from its egg, and the checks run in order: registry name and duckery:ducks tag, tier and
 * maxducks in persistent data, a 10-block fall, 6000 ticks that must yield only the row's item,
 * and last the texture named by the type's registered renderer.
 */
package net.selnelin.duckery;

import static net.selnelin.duckery.DucksTest.items;
import static net.selnelin.duckery.DucksTest.spawnFromEgg;
import static net.selnelin.duckery.DucksTest.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

class EveryDuckTest {
	/** Every duck of the mod: registry name, tier, the item it drops. */
	private static final String DUCKS = """
			black_duck 0 minecraft:black_dye
			blue_duck 0 minecraft:blue_dye
			brown_duck 0 minecraft:brown_dye
			cyan_duck 0 minecraft:cyan_dye
			gray_duck 0 minecraft:gray_dye
			green_duck 0 minecraft:green_dye
			light_blue_duck 0 minecraft:light_blue_dye
			light_gray_duck 0 minecraft:light_gray_dye
			lime_duck 0 minecraft:lime_dye
			magenta_duck 0 minecraft:magenta_dye
			orange_duck 0 minecraft:orange_dye
			pink_duck 0 minecraft:pink_dye
			purple_duck 0 minecraft:purple_dye
			red_duck 0 minecraft:red_dye
			white_duck 0 minecraft:white_dye
			yellow_duck 0 minecraft:yellow_dye
			bamboo_duck 1 minecraft:bamboo
			beetroot_duck 1 minecraft:beetroot
			cactus_duck 1 minecraft:cactus
			carrot_duck 1 minecraft:carrot
			clay_duck 1 minecraft:clay_ball
			cobble_duck 1 minecraft:cobblestone
			cocoa_bean_duck 1 minecraft:cocoa_beans
			fatty_duck 1 duckery:raw_duck
			fish_duck 1 minecraft:cod
			gravel_duck 1 minecraft:gravel
			kelp_duck 1 minecraft:kelp
			log_duck 1 minecraft:oak_log
			mossy_duck 1 minecraft:mossy_cobblestone
			sand_duck 1 minecraft:sand
			snow_duck 1 minecraft:snowball
			sugar_cane_duck 1 minecraft:sugar_cane
			sweet_berry_duck 1 minecraft:sweet_berries
			bone_duck 2 minecraft:bone
			coal_duck 2 minecraft:coal
			flint_duck 2 minecraft:flint
			glass_duck 2 minecraft:glass
			gunpowder_duck 2 minecraft:gunpowder
			honey_duck 2 minecraft:honeycomb
			ink_sac_duck 2 minecraft:ink_sac
			iron_duck 2 minecraft:iron_ingot
			lapis_duck 2 minecraft:lapis_lazuli
			pickle_duck 2 minecraft:sea_pickle
			redstone_duck 2 minecraft:redstone
			slime_duck 2 minecraft:slime_ball
			string_duck 2 minecraft:string
			terracotta_duck 2 minecraft:terracotta
			water_duck 2 minecraft:ice
			basalt_duck 3 minecraft:basalt
			blackstone_duck 3 minecraft:blackstone
			crimson_duck 3 minecraft:crimson_stem
			dark_prismarine_duck 3 minecraft:dark_prismarine
			glowstone_duck 3 minecraft:glowstone_dust
			gold_duck 3 minecraft:gold_ingot
			lava_duck 3 minecraft:magma_block
			magma_duck 3 minecraft:magma_cream
			nether_wart_duck 3 minecraft:nether_wart
			netherrack_duck 3 minecraft:netherrack
			obsidian_duck 3 minecraft:obsidian
			quartz_duck 3 minecraft:quartz
			shroomlight_duck 3 minecraft:shroomlight
			soul_sand_duck 3 minecraft:soul_sand
			warped_duck 3 minecraft:warped_stem
			blaze_duck 4 minecraft:blaze_rod
			chorus_duck 4 minecraft:chorus_fruit
			diamond_duck 4 minecraft:diamond
			emerald_duck 4 minecraft:emerald
			ender_pearl_duck 4 minecraft:ender_pearl
			endstone_duck 4 minecraft:end_stone
			experience_duck 4 minecraft:experience_bottle
			shulker_duck 4 minecraft:shulker_shell
			netherite_duck 5 minecraft:netherite_scrap
			smart_duck 5 minecraft:book
			specialised_duck 5 duckery:duck_soul
			""";
	/**
	 * Indexed by tier, 0 to 5: iron_duck, tier 2, must start with maxducks 5, and a tier-5 duck
	 * with 2.
	 */
	private static final int[] MAX_DUCKS_BY_TIER = { 8, 6, 5, 4, 3, 2 };

	@BeforeAll
	static void boot() {
		Loader.load();
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyDuckSpawnsFallsSoftlyTakesItsTierDropsItsItemAndRenders() {
		// Trims the last line break and stray spaces, so each row splits on single spaces into
		// exactly name, tier and item.
		List<String> rows = DUCKS.strip().lines().map(String::strip).toList();
		assertEquals(74, rows.size());
		// Counts every entity type in the duckery namespace, so any added mod entity without a row
		// here fails this check.
		assertEquals(74, ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().getNamespace().equals("duckery")).count());
		for (String row : rows) {
			String[] duck = row.split(" ");
			// A new world per row keeps earlier ducks' drops out of items(world).
			ServerWorld world = new ServerWorld();
			MobEntity entity = spawnFromEgg(world, duck[0]);
			assertEquals(new ResourceLocation("duckery", duck[0]), entity.func_200600_R().getRegistryName());
			assertTrue(EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks")).func_230235_a_(entity.func_200600_R()), row);
			int tier = Integer.parseInt(duck[1]);
			assertEquals(tier, entity.getPersistentData().func_74769_h("tier"), row);
			assertEquals(MAX_DUCKS_BY_TIER[tier], entity.getPersistentData().func_74769_h("maxducks"), row);

			// The shown LivingEntity's fall rule alone would take ceil((10 - 3) * 1) = 7 health;
			// the test fixes only the result, which is 8 health left and this effect first among
			// the active ones.
			entity.func_225503_b_(10, 1);
			assertEquals(8, entity.func_110143_aJ(), row);
			assertSame(Effects.field_204839_B, entity.func_70651_bq().iterator().next().func_188419_a(), row);

			// With breed set to 0, 6000 ticks must leave exactly one item entity, e.g.
			// minecraft:iron_ingot for iron_duck.
			entity.getPersistentData().func_74780_a("breed", 0);
			tick(world, 6000);
			List<ItemEntity> drops = items(world);
			assertEquals(1, drops.size(), row);
			assertEquals(new ResourceLocation(duck[2]), drops.get(0).func_92059_d().func_77973_b().getRegistryName(), row);

			// The renderer is built from the factory registered for the duck's type, with an empty
			// manager; the raw MobRenderer cast is what the warning suppression on this method
			// covers.
			MobRenderer renderer = (MobRenderer) RenderingRegistry.getFactory(entity.func_200600_R()).createRenderFor(new EntityRendererManager());
			ResourceLocation texture = renderer.func_110775_a(entity);
			// The leading slash makes the lookup absolute on the test classpath, and the failure
			// message names the row and the texture.
			assertNotNull(getClass().getResource("/assets/duckery/" + texture.getPath()), row + ": " + texture);
		}
	}
}
