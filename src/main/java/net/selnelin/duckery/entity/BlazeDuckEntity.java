/*
 * Defines a mob type, registers it with a spawn egg, and connects its renderer and attribute
 * values to the mod event bus. The static entity type is built once when the class loads, and
 * everything else reads that field: the element suppliers, the attribute handler and the packet
 * constructor of CustomEntity. The constructor registers both handlers, initElements queues the
 * type and the egg as suppliers, and the attribute event later stores values keyed on that same
 * type. Each live instance passes fall events and each func_70030_z call to separate procedures
 * through a map keyed by strings.
 */
package net.selnelin.duckery.entity;

import java.util.HashMap;

import net.selnelin.duckery.DuckeryModElements;
import net.selnelin.duckery.entity.renderer.BlazeDuckRenderer;
import net.selnelin.duckery.itemgroup.DuckeryItemGroup;
import net.selnelin.duckery.procedures.DuckEntityFallsProcedure;
import net.selnelin.duckery.procedures.BlazeDuckDropsProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@DuckeryModElements.ModElement.Tag
public class BlazeDuckEntity extends DuckeryModElements.ModElement {
	/**
	 * Uses the MONSTER classification and adds a func_220320_c() call before func_220321_a.
	 * setRegistryName is applied to the built type, so the registry receives the same object that
	 * every supplier below returns.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.5f, 0.8f)).func_206830_a("blaze_duck")
					.setRegistryName("blaze_duck");
	public BlazeDuckEntity(DuckeryModElements instance) {
		super(instance, 138);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlazeDuckRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The egg is only constructed when its supplier is invoked,
		// and it reads the static entity at that moment, together with two packed colour ints and
		// the mod's item group tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -19456, -13421773, new Item.Properties().func_200916_a(DuckeryItemGroup.tab))
				.setRegistryName("blaze_duck_spawn_egg"));
	}
	/**
	 * Left empty: this element does no work at common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Starts from MobEntity's default attribute builder and sets five base values. Each
	 * func_233815_a_ call returns the builder that the next call continues from, which is why the
	 * result is reassigned to ammma every time.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.31);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			// Stores the finished map under the same static entity that the spawn egg and the
			// packet constructor use, so instances of this type look up exactly these values.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * The live duck. Both constructors end in the same setup, and the overrides choose chicken
	 * sounds, five AI goals, and hooks that pass the entity's state to the fall and drop
	 * procedures.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * This is the client path. The packet's contents are ignored and the raw static entity
		 * type is used instead, which is an unchecked conversion and the reason for the
		 * suppression.
		 */
		@SuppressWarnings("unchecked")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Runs for server spawns and, through the packet constructor, for client copies. Every
		 * instance therefore gets field_70728_aV = 1 plus the two calls below.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns Forge's spawn packet, so the client creates the entity through the custom client
		 * factory set on the builder, which is the packet constructor above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls super first so that goals added by parent classes are kept, then adds five goals
		 * at priorities 1 to 5. A lower number wins when goals compete, so panic at speed 1.2
		 * outranks temptation, and temptation outranks wandering.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1.0, Ingredient.func_199804_a(Items.field_151014_N), false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance; the argument is ignored.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * The ResourceLocation has no namespace, so it resolves under minecraft. Ambient, step,
		 * hurt and death sounds all come from the chicken entries.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.ambient"));
		}

		/**
		 * Plays the chicken step sound with 0.15f and 1 on each step callback. pos and blockIn are
		 * not used.
		 */
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			this.func_184185_a(
					net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.step")),
					0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.death"));
		}

		/**
		 * The procedure runs before super and receives only the entity. It therefore runs on every
		 * call whatever super does, and the method's result is super's result.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				DuckEntityFallsProcedure.executeProcedure($_dependencies);
			}
			return super.func_225503_b_(distance, damageMultiplier);
		}

		/**
		 * Refuses exactly one damage source, matched by reference with ==, by returning false
		 * before super sees the hit. Every other source goes to super unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Position is read after super has run, so the drop procedure sees coordinates from after
		 * the parent's update. x, y and z are boxed to Double in the map, and field_70170_p is
		 * passed as the world.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", this);
				BlazeDuckDropsProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
