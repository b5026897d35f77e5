/*
 * Turns a player's interaction with an entity into a map of named values and runs the duck-soul
 * grab on it. The nested subscriber reads the target, the player, the world and the event
 * position, stores them under string keys, and passes the map to executeProcedure. That method
 * checks the keys, then acts only when the target's "ducks" persistent value is 0, its type is in
 * the duckery:tier_0_ducks tag, and the source holds DuckSoulItem.block. It then lowers the held
 * stack by one unless the field_71075_bZ.field_75098_d flag is set, calls func_70106_y on the
 * target and drops the duck item that matches the target's class at the map's coordinates. The map
 * is the only state that passes between the two methods, so executeProcedure can also be called
 * directly with a map that carries the same keys.
 */
package net.selnelin.duckery.procedures;

import java.util.HashMap;
import java.util.Map;

import net.selnelin.duckery.DuckeryMod;
import net.selnelin.duckery.entity.BlackDuckEntity;
import net.selnelin.duckery.entity.BlueDuckEntity;
import net.selnelin.duckery.entity.BrownDuckEntity;
import net.selnelin.duckery.entity.CyanDuckEntity;
import net.selnelin.duckery.entity.GrayDuckEntity;
import net.selnelin.duckery.entity.GreenDuckEntity;
import net.selnelin.duckery.entity.LightBlueDuckEntity;
import net.selnelin.duckery.entity.LightGrayDuckEntity;
import net.selnelin.duckery.entity.LimeDuckEntity;
import net.selnelin.duckery.entity.MagentaDuckEntity;
import net.selnelin.duckery.entity.OrangeDuckEntity;
import net.selnelin.duckery.entity.PinkDuckEntity;
import net.selnelin.duckery.entity.PurpleDuckEntity;
import net.selnelin.duckery.entity.RedDuckEntity;
import net.selnelin.duckery.entity.WhiteDuckEntity;
import net.selnelin.duckery.entity.YellowDuckEntity;
import net.selnelin.duckery.item.BlackDuckItemItem;
import net.selnelin.duckery.item.BlueDuckItemItem;
import net.selnelin.duckery.item.BrownDuckItemItem;
import net.selnelin.duckery.item.CyanDuckItemItem;
import net.selnelin.duckery.item.DuckSoulItem;
import net.selnelin.duckery.item.GrayDuckItemItem;
import net.selnelin.duckery.item.GreenDuckItemItem;
import net.selnelin.duckery.item.LightBlueDuckItemItem;
import net.selnelin.duckery.item.LightGrayDuckItemItem;
import net.selnelin.duckery.item.LimeDuckItemItem;
import net.selnelin.duckery.item.MagentaDuckItemItem;
import net.selnelin.duckery.item.OrangeDuckItemItem;
import net.selnelin.duckery.item.PinkDuckItemItem;
import net.selnelin.duckery.item.PurpleDuckItemItem;
import net.selnelin.duckery.item.RedDuckItemItem;
import net.selnelin.duckery.item.WhiteDuckItemItem;
import net.selnelin.duckery.item.YellowDuckItemItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Has no fields; each event builds its own map, so nothing carries over between calls.
 */
public class Tier0DuckSoulGrabProcedure {
    /**
     * Registered through the annotation rather than by any call in this class, and kept private so
     * executeProcedure is the only public entry point.
     */
    @Mod.EventBusSubscriber
    private static class GlobalTrigger {
        /**
         * Runs for each PlayerInteractEvent.EntityInteract the event bus delivers, on whichever
         * side it fires; the side checks further down decide what actually happens.
         */
        @SubscribeEvent
        public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
            Entity entity = event.getTarget();
            PlayerEntity sourceentity = event.getPlayer();
            // Only the call whose hand equals the player's func_184600_cs() value goes on; for any
            // other hand the method returns before anything is read or changed.
            if (event.getHand() != sourceentity.func_184600_cs())
                return;
            // The three coordinates are stored as double, so the map holds boxed Double values and
            // executeProcedure takes its non-Integer branch for them.
            double x = event.getPos().func_177958_n();
            double y = event.getPos().func_177956_o();
            double z = event.getPos().func_177952_p();
            World world = event.getWorld();
            // The key strings here must match the ones executeProcedure reads exactly; a misspelt
            // key is treated as a missing dependency.
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", x);
            dependencies.put("y", y);
            dependencies.put("z", z);
            dependencies.put("world", world);
            dependencies.put("entity", entity);
            dependencies.put("sourceentity", sourceentity);
            dependencies.put("event", event);
            // Every value this method collects is passed only through the map, so executeProcedure
            // sees the same data whether it is called from here or from elsewhere.
            executeProcedure(dependencies);
        }
    }

    /**
     * Expects "world" as an IWorld, "x", "y" and "z" as Integer or Double, and "entity" and
     * "sourceentity" as Entity; each missing or null value ends the call before anything changes.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A warning is logged only when the key is absent; a key that is present but mapped to
        // null returns silently. For example, a map with "world" → null logs nothing, while a map
        // without "world" logs once.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                DuckeryMod.LOGGER.warn("Failed to load dependency world for procedure Tier0DuckSoulGrab!");
            return;
        }
        // The checks run in a fixed order and stop at the first failure, so a map missing both "y"
        // and "entity" logs only the "y" warning.
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                DuckeryMod.LOGGER.warn("Failed to load dependency x for procedure Tier0DuckSoulGrab!");
            return;
        }
        // Same rule for "y": an absent key warns, a present null returns quietly.
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                DuckeryMod.LOGGER.warn("Failed to load dependency y for procedure Tier0DuckSoulGrab!");
            return;
        }
        // Same rule for "z", the last coordinate checked before the two entity keys.
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                DuckeryMod.LOGGER.warn("Failed to load dependency z for procedure Tier0DuckSoulGrab!");
            return;
        }
        // The target must be present because every later step reads its persistent data, its type
        // and its class.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                DuckeryMod.LOGGER.warn("Failed to load dependency entity for procedure Tier0DuckSoulGrab!");
            return;
        }
        // The source must be present because the held-item test and the stack change both read
        // from it.
        if (dependencies.get("sourceentity") == null) {
            if (!dependencies.containsKey("sourceentity"))
                DuckeryMod.LOGGER.warn("Failed to load dependency sourceentity for procedure Tier0DuckSoulGrab!");
            return;
        }
        // Any value under "world" that is not an IWorld throws ClassCastException here, after all
        // the null checks have passed.
        IWorld world = (IWorld) dependencies.get("world");
        // Accepts either boxed type: Integer 4 becomes 4.0 and Double 4.5 stays 4.5. Any other
        // Number, such as a Float, fails the Integer test and then throws ClassCastException at
        // the (double) cast.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        // Both entity values are cast without a type check, so a non-Entity value under either key
        // throws here.
        Entity entity = (Entity) dependencies.get("entity");
        Entity sourceentity = (Entity) dependencies.get("sourceentity");
        // Three conditions with short-circuit order: the "ducks" persistent value must be exactly
        // 0, the target's func_200600_R() type must be in the duckery:tier_0_ducks tag, and the
        // item of the source's func_184614_ca() stack must be DuckSoulItem.block. A source that is
        // not a LivingEntity is compared through ItemStack.field_190927_a instead.
        if (((entity.getPersistentData().func_74769_h("ducks")) == 0)
                && EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(("duckery:tier_0_ducks"))).func_230235_a_(entity.func_200600_R())
                && (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DuckSoulItem.block)) {
            // Consume one duck soul unless the player is in creative mode
            if (!((sourceentity instanceof PlayerEntity) && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)) {
                // A source that is not a LivingEntity has no held stack to change, so the whole
                // stack update is skipped for it.
                if (sourceentity instanceof LivingEntity) {
                    // _setstack is the stack func_184614_ca() returns, and the next line reads
                    // func_190916_E() from that same call and writes it back minus one. A value of
                    // 3 becomes 2, and 1 becomes 0.
                    ItemStack _setstack = (sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a;
                    _setstack.func_190920_e(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
                    ((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
                    // Only a ServerPlayerEntity gets the extra func_70296_d() call on its
                    // field_71071_by after its stack changes; other living sources stop at the
                    // write-back.
                    if (sourceentity instanceof ServerPlayerEntity) {
                        ((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
                    }
                }
            }
            // Sixteen separate if blocks follow, one per duck class. None is chained with else, so
            // each instanceof test runs in turn, and a class that matched several tests would run
            // several blocks. This one drops BlackDuckItemItem.block.
            if (entity instanceof BlackDuckEntity.CustomEntity) {
                // func_70106_y is gated on the target's own field_70170_p world, while the drop
                // below is gated on the map's world. If the two report different func_201670_d()
                // values, one step runs without the other.
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                // The ItemEntity constructor needs a World, so an IWorld that is not a World gets
                // no drop even though the target was already handled above.
                if (world instanceof World && !world.func_201670_d()) {
                    // The drop goes to the map's x, y and z, not to the target's position, so a
                    // direct caller decides where the item appears.
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(BlackDuckItemItem.block));
                    // The value 5 is applied through func_174867_a before the item entity is
                    // added, so it is in place from the moment the item enters the world.
                    entityToSpawn.func_174867_a(5);
                    // func_217376_c is called on the world passed in the map, the same one the
                    // func_201670_d() check above used.
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Same steps as the black branch, dropping BlueDuckItemItem.block instead.
            if (entity instanceof BlueDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                // As in each coloured branch, the drop needs a World whose func_201670_d() is
                // false.
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(BlueDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Brown branch: func_70106_y on the target, then a BrownDuckItemItem.block drop at the
            // map coordinates.
            if (entity instanceof BrownDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(BrownDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Cyan branch, matched on CyanDuckEntity.CustomEntity and dropping
            // CyanDuckItemItem.block.
            if (entity instanceof CyanDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(CyanDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Gray branch. Its class and item name look close to the light gray ones further down,
            // so when editing, keep GrayDuckEntity paired with GrayDuckItemItem.
            if (entity instanceof GrayDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(GrayDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Green branch, dropping GreenDuckItemItem.block.
            if (entity instanceof GreenDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(GreenDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Light blue branch: LightBlueDuckEntity.CustomEntity pairs with
            // LightBlueDuckItemItem.block, not with the plain blue item.
            if (entity instanceof LightBlueDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(LightBlueDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Light gray branch: LightGrayDuckEntity.CustomEntity pairs with
            // LightGrayDuckItemItem.block.
            if (entity instanceof LightGrayDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(LightGrayDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Lime branch, dropping LimeDuckItemItem.block.
            if (entity instanceof LimeDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(LimeDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Magenta branch, dropping MagentaDuckItemItem.block.
            if (entity instanceof MagentaDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(MagentaDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Orange branch, dropping OrangeDuckItemItem.block.
            if (entity instanceof OrangeDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(OrangeDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Pink branch, dropping PinkDuckItemItem.block.
            if (entity instanceof PinkDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(PinkDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Purple branch, dropping PurpleDuckItemItem.block.
            if (entity instanceof PurpleDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(PurpleDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Red branch, dropping RedDuckItemItem.block.
            if (entity instanceof RedDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(RedDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // White branch, dropping WhiteDuckItemItem.block.
            if (entity instanceof WhiteDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(WhiteDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
            // Yellow branch, the last of the sixteen. A target that passes the tag test but
            // matches none of these classes still costs the source one stack item, with nothing
            // removed and nothing dropped.
            if (entity instanceof YellowDuckEntity.CustomEntity) {
                if (!entity.field_70170_p.func_201670_d()) {
                    entity.func_70106_y();
                }
                if (entity instanceof PlayerEntity) {
                    ItemStack _stktoremove = new ItemStack(DuckSoulItem.block);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                if (world instanceof World && !world.func_201670_d()) {
                    // Each drop is a new ItemStack of one duck item, whatever the size of the
                    // stack that was lowered above.
                    ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z), new ItemStack(YellowDuckItemItem.block));
                    entityToSpawn.func_174867_a(5);
                    world.func_217376_c(entityToSpawn);
                }
            }
        }
    }
}
