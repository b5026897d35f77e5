/*
 * Applies duck feed items to ducks when a player right-clicks one, changing counters kept in the
 * duck's persistent data. GlobalTrigger receives the Forge interaction event, packs the target,
 * the player, the world and a position into a map, and passes it to executeProcedure.
 * executeProcedure checks the map, then tests the player's main-hand item against each feed item
 * in turn. A matching branch raises the duck's "strength", "breed" or "maxducks" value and bumps
 * its "feed" counter. It also shows particles and, outside creative mode, takes one of that feed
 * item from the player.
 */
package net.selnelin.duckery.procedures;

import java.util.HashMap;
import java.util.Map;

import net.selnelin.duckery.DuckeryMod;
import net.selnelin.duckery.item.AdvancedDuckFeedItem;
import net.selnelin.duckery.item.CheapDuckFeedItem;
import net.selnelin.duckery.item.CreativeDuckBreedFeedItem;
import net.selnelin.duckery.item.CreativeDuckSpawnFeedItem;
import net.selnelin.duckery.item.CreativeDuckStrengthFeedItem;
import net.selnelin.duckery.item.DuckFeedItem;
import net.selnelin.duckery.item.DuckSpawnFeedItem;
import net.selnelin.duckery.particle.CheapDuckFeedParticleParticle;
import net.selnelin.duckery.particle.CreativeFeedParticlesParticle;
import net.selnelin.duckery.particle.DuckFeedParticlesParticle;
import net.selnelin.duckery.particle.DuckSpawnFeedParticlesParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DuckUpgradeAppliedProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so the method below runs for every
	 * player right-click on an entity without being called by hand.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			Entity entity = event.getTarget();
			PlayerEntity sourceentity = event.getPlayer();
			// Only the event for the hand the player reports as active goes on, so a single
			// right-click that produces an event per hand runs the procedure once rather than
			// twice.
			if (event.getHand() != sourceentity.func_184600_cs()) 
				return;
			// The event position is a block position, so these are whole-number coordinates stored
			// as doubles; they only place the particles.
			double x = event.getPos().func_177958_n();
			double y = event.getPos().func_177956_o();
			double z = event.getPos().func_177952_p();
			World world = event.getWorld();
			// The keys must match the names executeProcedure reads; "event" is added but never
			// read there.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked the same way: an absent key logs a warning, a key present
		// with a null value returns silently, and in both cases nothing about the duck changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuckeryMod.LOGGER.warn("Failed to load dependency world for procedure DuckUpgradeApplied!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuckeryMod.LOGGER.warn("Failed to load dependency x for procedure DuckUpgradeApplied!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuckeryMod.LOGGER.warn("Failed to load dependency y for procedure DuckUpgradeApplied!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuckeryMod.LOGGER.warn("Failed to load dependency z for procedure DuckUpgradeApplied!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuckeryMod.LOGGER.warn("Failed to load dependency entity for procedure DuckUpgradeApplied!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DuckeryMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DuckUpgradeApplied!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts the coordinate boxed as Integer or Double; a value of any other type would throw
		// ClassCastException on the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The branches are separate ifs, not else-ifs, and each re-reads the main-hand item; a
		// source that is not a LivingEntity yields the empty stack, which matches no feed item.
		// Every branch also requires the target's type to be in the "duckery:ducks" entity tag.
		// This creative spawn feed has no cap.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == CreativeDuckSpawnFeedItem.block)
				&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks"))
						.func_230235_a_((entity).func_200600_R())) {
			// Missing NBT doubles read as 0, so a duck with no "maxducks" value ends up with 10.
			entity.getPersistentData().func_74780_a("maxducks", (entity.getPersistentData().func_74769_h("maxducks") + 10));
			// Particles appear only when the world is a ServerWorld: 20 of them, spread 1 block on
			// each axis, speed 0.3. The data changes around this call have no such side check.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(CreativeFeedParticlesParticle.particle, x, y, z, 20, 1,
						1, 1, 0.3);
			// Creative feeds still count toward "feed" even though they ignore it, so they can use
			// up the allowance that the capped feeds below check.
			entity.getPersistentData().func_74780_a("feed", (entity.getPersistentData().func_74769_h("feed") + 1));
			// Only players outside creative mode pay for the feed. One item of the same type is
			// removed from the inventory, matched by item type only, and it need not come from the
			// held stack.
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
					&& sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CreativeDuckSpawnFeedItem.block);
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
		// Same pattern as above for the creative breed feed: "breed" rises by 10 with no cap.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == CreativeDuckBreedFeedItem.block)
				&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks"))
						.func_230235_a_((entity).func_200600_R())) {
			entity.getPersistentData().func_74780_a("breed", (entity.getPersistentData().func_74769_h("breed") + 10));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(CreativeFeedParticlesParticle.particle, x, y, z, 20, 1,
						1, 1, 0.3);
			entity.getPersistentData().func_74780_a("feed", (entity.getPersistentData().func_74769_h("feed") + 1));
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
					&& sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CreativeDuckBreedFeedItem.block);
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
		// Same pattern for the creative strength feed: "strength" rises by 10 with no cap.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == CreativeDuckStrengthFeedItem.block)
				&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks"))
						.func_230235_a_((entity).func_200600_R())) {
			entity.getPersistentData()
					.func_74780_a("strength", (entity.getPersistentData().func_74769_h("strength") + 10));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(CreativeFeedParticlesParticle.particle, x, y, z, 20, 1,
						1, 1, 0.3);
			entity.getPersistentData().func_74780_a("feed", (entity.getPersistentData().func_74769_h("feed") + 1));
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
					&& sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CreativeDuckStrengthFeedItem.block);
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
		// Cheap feed works only while "feed" is below 5. For example, a duck at feed 4 gets +1
		// strength, +1 breed and feed 5, and the next cheap feed is refused.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == CheapDuckFeedItem.block)
				&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks"))
						.func_230235_a_((entity).func_200600_R())
				&& (entity.getPersistentData().func_74769_h("feed") < 5)) {
			entity.getPersistentData()
					.func_74780_a("strength", (entity.getPersistentData().func_74769_h("strength") + 1));
			entity.getPersistentData().func_74780_a("breed", (entity.getPersistentData().func_74769_h("breed") + 1));
			entity.getPersistentData().func_74780_a("feed", (entity.getPersistentData().func_74769_h("feed") + 1));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(CheapDuckFeedParticleParticle.particle, x, y, z, 20,
						1, 1, 1, 0.3);
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
					&& sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CheapDuckFeedItem.block);
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
		// Normal feed gives the same +1 gains but allows "feed" up to 10. A duck already fed 5
		// times can still take it after cheap feed stops working.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == DuckFeedItem.block)
				&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks"))
						.func_230235_a_((entity).func_200600_R())
				&& (entity.getPersistentData().func_74769_h("feed") < 10)) {
			entity.getPersistentData()
					.func_74780_a("strength", (entity.getPersistentData().func_74769_h("strength") + 1));
			entity.getPersistentData().func_74780_a("breed", (entity.getPersistentData().func_74769_h("breed") + 1));
			entity.getPersistentData().func_74780_a("feed", (entity.getPersistentData().func_74769_h("feed") + 1));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(DuckFeedParticlesParticle.particle, x, y, z, 20, 1, 1,
						1, 0.3);
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
					&& sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(DuckFeedItem.block);
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
		// Advanced feed raises the limit to 15, so each feed tier extends how many +1 upgrades a
		// duck can receive in total.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == AdvancedDuckFeedItem.block)
				&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks"))
						.func_230235_a_((entity).func_200600_R())
				&& (entity.getPersistentData().func_74769_h("feed") < 15)) {
			entity.getPersistentData()
					.func_74780_a("strength", (entity.getPersistentData().func_74769_h("strength") + 1));
			entity.getPersistentData().func_74780_a("breed", (entity.getPersistentData().func_74769_h("breed") + 1));
			entity.getPersistentData().func_74780_a("feed", (entity.getPersistentData().func_74769_h("feed") + 1));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(DuckFeedParticlesParticle.particle, x, y, z, 20, 1, 1,
						1, 0.3);
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
					&& sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(AdvancedDuckFeedItem.block);
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
		// Spawn feed is gated by "maxducks" below 10, not by "feed". A tier 0 duck that starts at
		// 8 can take two: 8 to 9, then 9 to 10, after which it is refused. Each use still adds to
		// "feed", which reduces what the other capped feeds allow.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca()
				: ItemStack.field_190927_a).func_77973_b() == DuckSpawnFeedItem.block)
				&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("duckery:ducks"))
						.func_230235_a_((entity).func_200600_R())
				&& (entity.getPersistentData().func_74769_h("maxducks") < 10)) {
			entity.getPersistentData()
					.func_74780_a("maxducks", (entity.getPersistentData().func_74769_h("maxducks") + 1));
			entity.getPersistentData().func_74780_a("feed", (entity.getPersistentData().func_74769_h("feed") + 1));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(DuckSpawnFeedParticlesParticle.particle, x, y, z, 20,
						1, 1, 1, 0.3);
			if (!(sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
					&& sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(DuckSpawnFeedItem.block);
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
