/*
 * Tests the duck mobs end to end against a ServerWorld: registries are loaded once, ducks are
 * spawned from their spawn eggs, and time is driven by ticking the world. The checks cover spawn
 * attributes, landing behaviour, per-tier stats written to persistent data when a duck joins a
 * world, timed drops scaled by strength and speed, capped breeding, a drops procedure run without
 * its world dependency, and client renderer registration. The three static helpers take the world
 * as a parameter and share no state of their own.
 */
package net.selnelin.duckery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.selnelin.duckery.entity.CyanDuckEntity;
import net.selnelin.duckery.itemgroup.DuckeryItemGroup;
import net.selnelin.duckery.procedures.CyanDuckDropsProcedure;
import standin.Loader;

class DucksTest {
	/**
	 * JUnit's default lifecycle builds a new test-class instance for each test method, so every
	 * test starts from an empty world and entities never carry over between tests.
	 */
	private final ServerWorld world = new ServerWorld();

	/**
	 * Runs once before any test, because the egg, entity and renderer lookups below all go through
	 * registries that Loader.load fills.
	 */
	@BeforeAll
	static void boot() {
		Loader.load();
	}

	/**
	 * Resolves "duckery:<name>_spawn_egg" and fails with ClassCastException if that item is not a
	 * SpawnEggItem. The coordinates 1.5 and 2.5 set here are the ones the drop test later expects
	 * on the dropped item, and the assertTrue fails the calling test if the world refuses the
	 * entity.
	 */
	static MobEntity spawnFromEgg(ServerWorld world, String name) {
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("duckery", name + "_spawn_egg"));
		MobEntity duck = (MobEntity) egg.getType().func_200721_a(world);
		duck.func_70012_b(1.5, 64, 2.5, 0, 0);
		assertTrue(world.func_217376_c(duck));
		return duck;
	}

	/**
	 * Collects only the ItemEntity instances among the world's entities, so the ducks themselves
	 * and any offspring never count as drops.
	 */
	static List<ItemEntity> items(ServerWorld world) {
		return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
	}

	/**
	 * Advances the world one tick per loop pass; a count of zero or less leaves it untouched.
	 */
	static void tick(ServerWorld world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	@Test
	void aDuckSpawnsFromItsEggAsAPersistentCreatureWithItsAttributesGoalsAndSounds() {
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("duckery:cyan_duck_spawn_egg"));
		assertSame(CyanDuckEntity.entity, egg.getType());
		assertSame(DuckeryItemGroup.tab, egg.getGroup());
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		assertInstanceOf(CreatureEntity.class, duck);
		assertEquals(8, duck.func_110143_aJ());
		assertEquals(0.31, duck.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(1, duck.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(16, duck.func_233637_b_(Attributes.field_233819_b_));
		// Goal priorities must come out as 1 to 5 in order, and the goal names must follow the
		// same order, so changing the order in which goals are added breaks this assertion.
		assertEquals(List.of(1, 2, 3, 4, 5), List.copyOf(duck.field_70714_bg.getGoals().keySet()));
		assertEquals("[PanicGoal, TemptGoal, RandomWalkingGoal, LookRandomlyGoal, SwimGoal]", duck.field_70714_bg.getGoals().values().toString());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.ambient")), duck.func_184639_G());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.death")), duck.func_184615_bR());
		assertNotNull(duck.func_184639_G());
		assertTrue(duck.func_104002_bU());
		assertFalse(duck.func_213397_c(1000));
	}

	@Test
	void aDuckThatLandsGetsSlowFallingAndTakesNoFallDamageButOtherDamageHurts() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		// A fall of 20 leaves health at 8, and the effect it adds runs for 20 ticks at level 3;
		// ticking 20 times must then clear it.
		duck.func_225503_b_(20, 1);
		assertEquals(8, duck.func_110143_aJ());
		EffectInstance effect = duck.func_70651_bq().iterator().next();
		assertSame(Effects.field_204839_B, effect.func_188419_a());
		assertEquals(20, effect.func_76459_b());
		assertEquals(3, effect.func_76458_c());
		tick(world, 20);
		assertTrue(duck.func_70651_bq().isEmpty());
		// A 3-point hit from a non-fall source must still land, taking health from 8 to 5.
		assertTrue(duck.func_70097_a(DamageSource.field_76377_j, 3));
		assertEquals(5, duck.func_110143_aJ());
	}

	@Test
	void aDuckJoiningTheWorldTakesItsTiersStatsAndOtherEntitiesDoNot() {
		// The three arrays are parallel by index, so cyan_duck expects tier 0 and maxducks 8,
		// while netherite_duck expects tier 5 and maxducks 2.
		int[] tiers = { 0, 1, 2, 3, 5 };
		int[] maxDucks = { 8, 6, 5, 4, 2 };
		String[] ducks = { "cyan_duck", "kelp_duck", "iron_duck", "magma_duck", "netherite_duck" };
		for (int i = 0; i < ducks.length; i++) {
			CompoundNBT data = spawnFromEgg(world, ducks[i]).getPersistentData();
			assertTrue(data.func_74767_n("naturalspawn"), ducks[i]);
			assertEquals(tiers[i], data.func_74769_h("tier"), ducks[i]);
			assertEquals(maxDucks[i], data.func_74769_h("maxducks"), ducks[i]);
			assertEquals(1, data.func_74769_h("strength"));
			assertEquals(1, data.func_74769_h("breed"));
			assertEquals(1, data.func_74769_h("speed"));
		}
		// Adding a duck with strength already at 4 to a second world must keep that 4, so joining
		// a world sets defaults without overwriting stored stats.
		MobEntity upgraded = spawnFromEgg(world, "cyan_duck");
		upgraded.getPersistentData().func_74780_a("strength", 4);
		new ServerWorld().func_217376_c(upgraded);
		assertEquals(4, upgraded.getPersistentData().func_74769_h("strength"));
		// A plain item entity joining the world must keep empty persistent data, which shows that
		// only ducks get the tier stats.
		ItemEntity item = new ItemEntity(world, 0, 0, 0, new ItemStack(DuckeryItemGroup.tab.func_78016_d().func_77973_b()));
		world.func_217376_c(item);
		assertEquals("{}", item.getPersistentData().toString());
	}

	@Test
	void aDuckDropsItsResourceEveryFiveMinutesAndNotBefore() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		// Breed is set to 0 here, against 10 in the breeding test.
		duck.getPersistentData().func_74780_a("breed", 0);
		// 6000 ticks is five minutes at 20 ticks per second, so tick 5999 must still show no item
		// and tick 6000 must show exactly one.
		tick(world, 5999);
		assertTrue(items(world).isEmpty());
		tick(world, 1);
		List<ItemEntity> items = items(world);
		assertEquals(1, items.size());
		ItemEntity drop = items.get(0);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:cyan_dye")), drop.func_92059_d().func_77973_b());
		assertEquals(1, drop.func_92059_d().func_190916_E());
		assertEquals(10, drop.getPickupDelay());
		// The drop must sit at the duck's x and z from spawnFromEgg; after dropping, the timer
		// goes back to 0.
		assertEquals(1.5, drop.func_226277_ct_());
		assertEquals(2.5, drop.func_226281_cx_());
		assertEquals(0, duck.getPersistentData().func_74769_h("timer"));
	}

	@Test
	void strengthSetsTheCountAndSpeedRunsTheTimerFaster() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		duck.getPersistentData().func_74780_a("breed", 0);
		duck.getPersistentData().func_74780_a("strength", 3);
		duck.getPersistentData().func_74780_a("speed", 2);
		// With speed 2 the first drop comes at 3000 ticks instead of 6000, and strength 3 makes
		// that stack hold 3 items.
		tick(world, 3000);
		assertEquals(3, items(world).get(0).func_92059_d().func_190916_E());
	}

	@Test
	void aDuckBreedsAtTheDropUntilItHasMaxducksOffspring() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		duck.getPersistentData().func_74780_a("breed", 10);
		duck.getPersistentData().func_74780_a("maxducks", 1);
		// Setting the timer to 5999 means one tick reaches the drop point, and the duck breeds
		// there too.
		duck.getPersistentData().func_74780_a("timer", 5999);
		tick(world, 1);
		List<Entity> ducks = world.getEntities().stream().filter(e -> e.func_200600_R() == CyanDuckEntity.entity).collect(Collectors.toList());
		// The parent plus one offspring gives 2 ducks, and the "ducks" counter goes up to 1.
		assertEquals(2, ducks.size());
		assertEquals(1, duck.getPersistentData().func_74769_h("ducks"));
		assertTrue(ducks.get(1).getPersistentData().func_74767_n("naturalspawn"));
		// The offspring is removed before the next drop, yet no new duck appears and the counter
		// stays at 1, so maxducks limits how many offspring the duck ever breeds, not how many are
		// alive.
		duck.getPersistentData().func_74780_a("timer", 5999);
		ducks.get(1).func_70106_y();
		tick(world, 1);
		assertEquals(1, world.getEntities().stream().filter(e -> e.func_200600_R() == CyanDuckEntity.entity).count());
		assertEquals(1, duck.getPersistentData().func_74769_h("ducks"));
	}

	@Test
	void aDropsProcedureWithoutADependencyOnlyWarns() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		Map<String, Object> dependencies = new HashMap<>(Map.of("x", 0.0, "y", 0.0, "z", 0.0, "entity", duck));
		List<String> warnings = Logs.warningsDuring(() -> CyanDuckDropsProcedure.executeProcedure(dependencies));
		// The only output must be this single warning naming the missing world dependency, and
		// timer staying at 0 shows the duck's data was not touched.
		assertEquals(List.of("Failed to load dependency world for procedure DuckDrops!"), warnings);
		assertEquals(0, duck.getPersistentData().func_74769_h("timer"));
	}

	@Test
	void aDucksRendererRegistersOnTheClientWithItsTextureAndTheDuckModel() {
		IRenderFactory<?> factory = RenderingRegistry.getFactory(CyanDuckEntity.entity);
		assertNotNull(factory);
		MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) factory.createRenderFor(new EntityRendererManager());
		ResourceLocation texture = rendererTexture(renderer, CyanDuckEntity.entity.func_200721_a(world));
		assertEquals(new ResourceLocation("duckery:textures/entities/cyan_duck.png"), texture);
		assertNotNull(getClass().getResource("/assets/duckery/" + texture.getPath()));
		// A one-element array lets the lambda count boxes, since a local int captured by a lambda
		// must be effectively final; the model must render 12 boxes.
		int[] boxes = new int[1];
		renderer.func_217764_d().func_225598_a_(new MatrixStack(), (x, y, z, w, h, d) -> boxes[0]++, 0, 0, 1, 1, 1, 1);
		assertEquals(12, boxes[0]);
		assertEquals(64, renderer.func_217764_d().field_78090_t);
	}

	/**
	 * The raw MobRenderer type lets a wildcard-typed renderer accept any Entity, which the generic
	 * signature would reject; the annotation silences the unchecked warning this causes.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ResourceLocation rendererTexture(MobRenderer renderer, Entity entity) {
		return renderer.func_110775_a(entity);
	}
}
