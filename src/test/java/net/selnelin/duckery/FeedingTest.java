/*
 * Tests right-click use of feeds and duck souls: a player holding an item clicks a duck hatched
 * from its egg, and the test reads the duck's persistent-data counters, the particles the world
 * recorded and what is left in the main hand. JUnit makes a new instance per test, so the world
 * and player fields start fresh each time, while Loader.load runs once for the class.
 */
package net.selnelin.duckery;

import static net.selnelin.duckery.DucksTest.items;
import static net.selnelin.duckery.DucksTest.spawnFromEgg;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.selnelin.duckery.item.AdvancedDuckFeedItem;
import net.selnelin.duckery.item.CheapDuckFeedItem;
import net.selnelin.duckery.item.CreativeDuckBreedFeedItem;
import net.selnelin.duckery.item.CreativeDuckSpawnFeedItem;
import net.selnelin.duckery.item.CreativeDuckStrengthFeedItem;
import net.selnelin.duckery.item.CyanDuckItemItem;
import net.selnelin.duckery.item.DuckFeedItem;
import net.selnelin.duckery.item.DuckSoulItem;
import net.selnelin.duckery.item.DuckSpawnFeedItem;
import net.selnelin.duckery.particle.CheapDuckFeedParticleParticle;
import net.selnelin.duckery.particle.CreativeFeedParticlesParticle;
import net.selnelin.duckery.particle.DuckFeedParticlesParticle;
import net.selnelin.duckery.particle.DuckSpawnFeedParticlesParticle;
import net.selnelin.duckery.procedures.DuckUpgradeAppliedProcedure;
import net.selnelin.duckery.procedures.Tier0DuckSoulGrabProcedure;
import standin.Loader;

class FeedingTest {
	private final ServerWorld world = new ServerWorld();
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void boot() {
		Loader.load();
	}

	private int holding(Item item, int count) {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
		return count;
	}

	private int held() {
		return player.func_184614_ca().func_190916_E();
	}

	@Test
	void feedingADuckRaisesItsStatsSpawnsTheParticleAndUsesUpOneFeed() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		holding(DuckFeedItem.block, 3);
		player.rightClick(duck);
		CompoundNBT data = duck.getPersistentData();
		// A fresh cyan duck has feed 0 and strength 1, as the spawn-feed case below shows, so one
		// feed takes them to 1 and 2.
		assertEquals(2, data.func_74769_h("strength"));
		assertEquals(2, data.func_74769_h("breed"));
		assertEquals(1, data.func_74769_h("feed"));
		assertEquals(1, world.getParticles().size());
		Object[] spawn = world.getParticles().get(0);
		assertSame(DuckFeedParticlesParticle.particle, spawn[0]);
		// The recorded position 1.0, 64.0, 2.0 matches the x and z where the soul test finds the
		// duck's item.
		assertEquals(List.of(1.0, 64.0, 2.0, 20), List.of(spawn).subList(1, 5));
		assertEquals(2, held());
	}

	@Test
	void eachFeedWorksBelowItsCapOnlyAndSpawnsItsParticle() {
		// Columns are item, counter raised, cap and particle; cheap, normal and advanced feed cap
		// feed at 5, 10 and 15, and spawn feed caps maxducks at 10.
		Object[][] feeds = { { CheapDuckFeedItem.block, "feed", 5, CheapDuckFeedParticleParticle.particle },
				{ DuckFeedItem.block, "feed", 10, DuckFeedParticlesParticle.particle },
				{ AdvancedDuckFeedItem.block, "feed", 15, DuckFeedParticlesParticle.particle },
				{ DuckSpawnFeedItem.block, "maxducks", 10, DuckSpawnFeedParticlesParticle.particle } };
		for (Object[] feed : feeds) {
			MobEntity duck = spawnFromEgg(world, "cyan_duck");
			CompoundNBT data = duck.getPersistentData();
			String capped = (String) feed[1];
			int cap = (int) feed[2];
			// Starting one below the cap, e.g. feed 4 with cheap feed, the first click must reach
			// 5 and take one item (5 to 4); the second click, at the cap, changes neither.
			data.func_74780_a(capped, cap - 1);
			holding((Item) feed[0], 5);
			player.rightClick(duck);
			assertEquals(cap, data.func_74769_h(capped), feed[0].toString());
			// Particles pile up in the shared world across rows, so only the last entry belongs to
			// this feed.
			assertSame(feed[3], world.getParticles().get(world.getParticles().size() - 1)[0]);
			assertEquals(4, held());
			player.rightClick(duck);
			assertEquals(cap, data.func_74769_h(capped), feed[0].toString());
			assertEquals(4, held(), feed[0].toString());
		}
		// A fresh tier-0 duck starts at maxducks 8; spawn feed raises it to 9, also counts as one
		// feed and leaves strength at 1.
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		holding(DuckSpawnFeedItem.block, 1);
		player.rightClick(duck);
		assertEquals(9, duck.getPersistentData().func_74769_h("maxducks"));
		assertEquals(1, duck.getPersistentData().func_74769_h("feed"));
		assertEquals(1, duck.getPersistentData().func_74769_h("strength"));
	}

	@Test
	void theCreativeFeedsAddTenWithoutCapAndCreativeModeKeepsTheItem() {
		Object[][] feeds = { { CreativeDuckSpawnFeedItem.block, "maxducks" }, { CreativeDuckBreedFeedItem.block, "breed" },
				{ CreativeDuckStrengthFeedItem.block, "strength" } };
		player.field_71075_bZ.field_75098_d = true;
		for (Object[] feed : feeds) {
			MobEntity duck = spawnFromEgg(world, "netherite_duck");
			CompoundNBT data = duck.getPersistentData();
			// Both counters start at 100, past every cap above, yet the click must give the
			// counter 110 and feed 101, while the creative flag set before the loop keeps the one
			// item in hand.
			data.func_74780_a("feed", 100);
			data.func_74780_a((String) feed[1], 100);
			holding((Item) feed[0], 1);
			player.rightClick(duck);
			assertEquals(110, data.func_74769_h((String) feed[1]), feed[0].toString());
			assertEquals(101, data.func_74769_h("feed"));
			assertSame(CreativeFeedParticlesParticle.particle, world.getParticles().get(world.getParticles().size() - 1)[0]);
			assertEquals(1, held());
		}
	}

	@Test
	void aSoulTurnsATier0DuckIntoItsItemAndIsUsedUp() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		holding(DuckSoulItem.block, 2);
		player.rightClick(duck);
		// The soul must remove the tier-0 duck and leave one cyan duck item at its x 1 and z 2
		// with pickup delay 5, using one of the 2 souls.
		assertFalse(duck.func_70089_S());
		List<ItemEntity> items = items(world);
		assertEquals(1, items.size());
		assertSame(CyanDuckItemItem.block, items.get(0).func_92059_d().func_77973_b());
		assertEquals(5, items.get(0).getPickupDelay());
		assertEquals(1.0, items.get(0).func_226277_ct_());
		assertEquals(2.0, items.get(0).func_226281_cx_());
		assertEquals(1, held());
	}

	@Test
	void aSoulLeavesAloneDucksOfOtherTiersOrWithOffspringAndKeepsInCreativeMode() {
		MobEntity iron = spawnFromEgg(world, "iron_duck");
		MobEntity parent = spawnFromEgg(world, "cyan_duck");
		// A ducks count of 1 gives this tier-0 duck offspring; it and the tier-2 iron duck must
		// both survive, with all 2 souls kept.
		parent.getPersistentData().func_74780_a("ducks", 1);
		holding(DuckSoulItem.block, 2);
		player.rightClick(iron);
		player.rightClick(parent);
		assertTrue(iron.func_70089_S());
		assertTrue(parent.func_70089_S());
		assertEquals(2, held());
		// In creative mode the soul still removes a tier-0 duck but stays in the hand.
		player.field_71075_bZ.field_75098_d = true;
		MobEntity duck = spawnFromEgg(world, "white_duck");
		player.rightClick(duck);
		assertFalse(duck.func_70089_S());
		assertEquals(2, held());
	}

	@Test
	void theOffHandEventAndEntitiesThatAreNotDucksChangeNothing() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		holding(DuckFeedItem.block, 2);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, Hand.OFF_HAND, duck));
		assertEquals(0, duck.getPersistentData().func_74769_h("feed"));
		ItemEntity item = new ItemEntity(world, 0, 64, 0, new ItemStack(DuckFeedItem.block));
		world.func_217376_c(item);
		// A non-duck target gets no data, printed as an empty {}, and keeps the stack at 2;
		// neither this click nor the off-hand post may record a particle.
		player.rightClick(item);
		assertEquals("{}", item.getPersistentData().toString());
		assertEquals(2, held());
		assertTrue(world.getParticles().isEmpty());
	}

	@Test
	void theProceduresOnlyWarnWhenADependencyIsMissing() {
		MobEntity duck = spawnFromEgg(world, "cyan_duck");
		holding(DuckSoulItem.block, 1);
		// Copied into a mutable HashMap; with sourceentity absent, each procedure must log one
		// warning naming it, in call order, and leave the duck alive.
		Map<String, Object> dependencies = new HashMap<>(Map.of("world", world, "x", 0.0, "y", 64.0, "z", 0.0, "entity", duck));
		List<String> warnings = Logs.warningsDuring(() -> {
			DuckUpgradeAppliedProcedure.executeProcedure(dependencies);
			Tier0DuckSoulGrabProcedure.executeProcedure(dependencies);
		});
		assertEquals(List.of("Failed to load dependency sourceentity for procedure DuckUpgradeApplied!",
				"Failed to load dependency sourceentity for procedure Tier0DuckSoulGrab!"), warnings);
		assertTrue(duck.func_70089_S());
	}
}
