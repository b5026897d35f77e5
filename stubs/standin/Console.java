// The example: a stand-in for the game's console (not Minecraft's code). It starts the loader, then reads one command
// a line from standard input and prints what came of it.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.Set;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	public static void main(String[] args) throws IOException {
		Loader.load();
		world.func_217376_c(player);
		System.out.println("the player is #" + player.func_145782_y());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line.trim());
			try {
				System.out.println(run(line.trim().split("\\s+")));
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	private static final ServerWorld world = new ServerWorld();
	private static final ServerPlayerEntity player = new ServerPlayerEntity(world);

	static String run(String[] args) {
		switch (args[0]) {
		case "tab":
			return tabs();
		case "summon":
			return summon(args[1]);
		case "tick":
			for (int i = Integer.parseInt(args[1]); i > 0; i--)
				world.tick();
			return "ticked " + args[1] + ", " + world.getEntities().size() + " entities in the world";
		case "fall": {
			LivingEntity entity = (LivingEntity) entity(args[1]);
			entity.func_225503_b_(Float.parseFloat(args[2]), 1.0f);
			return show(entity);
		}
		case "show":
			return show(entity(args[1]));
		case "items":
			return items();
		case "render":
			return render(args[1]);
		case "give": {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1].contains(":") ? args[1] : "duckery:" + args[1]));
			if (item == null)
				throw new IllegalArgumentException("no item " + args[1]);
			// The game's give command adds the stack to the inventory. This command instead
			// overwrites the selected slot and does not split counts above the stack limit.
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, args.length > 2 ? Integer.parseInt(args[2]) : 1));
			return "the player holds " + player.func_184614_ca();
		}
		case "creative":
			player.field_71075_bZ.field_75098_d = args[1].equals("on");
			return "creative mode " + (player.field_71075_bZ.field_75098_d ? "on" : "off");
		case "use": {
			Entity entity = entity(args[1]);
			player.rightClick(entity);
			return entity.func_70089_S() ? show(entity) : "#" + args[1] + " is gone; the player holds " + player.func_184614_ca();
		}
		default:
			return "unknown command: " + args[0];
		}
	}

	private static EntityType<?> duck(String name) {
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.contains(":") ? name : "duckery:" + name + "_spawn_egg"));
		if (!(egg instanceof SpawnEggItem))
			throw new IllegalArgumentException("no spawn egg for " + name);
		return ((SpawnEggItem) egg).getType();
	}

	private static Entity entity(String number) {
		Entity entity = world.func_73045_a(Integer.parseInt(number));
		if (entity == null)
			throw new IllegalArgumentException("no entity #" + number);
		return entity;
	}

	/** Spawns the duck from its egg, as using the egg on the ground does. */
	private static String summon(String name) {
		Entity entity = duck(name).func_200721_a(world);
		// A real spawn egg places the mob at the clicked block with a random yaw and runs its
		// initial-spawn setup. Here every duck lands at 0.5, 64, 0.5 with yaw 0 and no such setup.
		entity.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_217376_c(entity);
		return "summoned #" + entity.func_145782_y() + " " + entity.func_200600_R().getRegistryName();
	}

	private static String show(Entity entity) {
		StringBuilder out = new StringBuilder("#" + entity.func_145782_y() + " " + entity.func_200600_R().getRegistryName());
		out.append(String.format(" at %.1f %.1f %.1f", entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()));
		if (entity instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entity;
			out.append(", health ").append(living.func_110143_aJ()).append('/').append(living.func_233637_b_(Attributes.field_233818_a_));
			out.append("\n  effects: ").append(living.func_70651_bq());
		}
		EntityType<?> type = entity.func_200600_R();
		out.append("\n  ").append(type.func_220339_d()).append(type.func_220338_c() ? ", immune to fire" : "");
		if (entity instanceof MobEntity) {
			MobEntity mob = (MobEntity) entity;
			out.append(mob.func_104002_bU() ? ", persistent" : "").append(mob.func_175446_cd() ? ", no AI" : "");
			out.append("\n  goals: ").append(mob.field_70714_bg.getGoals());
		}
		out.append("\n  data: ").append(entity.getPersistentData());
		BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		out.append("\n  particles at it:");
		for (Object[] spawn : world.getParticles())
			if (pos.equals(new BlockPos((double) spawn[1], (double) spawn[2], (double) spawn[3])))
				out.append(' ').append(spawn[4]).append(' ').append(((IParticleData) spawn[0]).func_197554_b().getRegistryName());
		out.append("\n  the player holds ").append(player.func_184614_ca());
		return out.toString();
	}

	private static String items() {
		StringBuilder out = new StringBuilder();
		for (Entity entity : world.getEntities())
			if (entity instanceof ItemEntity)
				out.append(String.format("#%d %s at %.1f %.1f %.1f, pickup delay %d%n", entity.func_145782_y(),
						((ItemEntity) entity).func_92059_d(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						((ItemEntity) entity).getPickupDelay()));
		return out.length() == 0 ? "no items in the world" : out.toString().stripTrailing();
	}

	/** Makes the duck's renderer as the client would, and draws its model into a builder that counts the boxes. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String render(String name) {
		EntityType<?> type = duck(name);
		IRenderFactory factory = RenderingRegistry.getFactory(type);
		if (factory == null)
			return "no renderer for " + type.getRegistryName();
		EntityRenderer renderer = factory.createRenderFor(new EntityRendererManager());
		StringBuilder out = new StringBuilder("renderer for " + type.getRegistryName() + ": texture " + renderer.func_110775_a(type.func_200721_a(world)));
		if (renderer instanceof MobRenderer) {
			EntityModel model = ((MobRenderer) renderer).func_217764_d();
			int[] boxes = new int[1];
			model.func_225598_a_(new MatrixStack(), (x, y, z, w, h, d) -> boxes[0]++, 0, 0, 1, 1, 1, 1);
			out.append(String.format(", model %s (texture %dx%d, %d boxes), shadow %.1f", model.getClass().getSimpleName(), model.field_78090_t,
					model.field_78089_u, boxes[0], ((MobRenderer) renderer).getShadowSize()));
		}
		return out.toString();
	}

	private static String tabs() {
		Set<ItemGroup> tabs = new LinkedHashSet<>();
		ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() != null).forEach(item -> tabs.add(item.getGroup()));
		StringBuilder out = new StringBuilder();
		for (ItemGroup tab : tabs) {
			out.append("tab ").append(tab.getLabel()).append(", icon ").append(tab.func_78016_d()).append('\n');
			for (ItemStack stack : tab.getItems()) {
				Item item = stack.func_77973_b();
				Food food = item.getFood();
				out.append("  ").append(item).append(", stacks to ").append(item.getMaxStackSize());
				if (item instanceof SpawnEggItem)
					out.append(String.format(", egg colours #%06X #%06X", ((SpawnEggItem) item).func_195983_a(0) & 0xFFFFFF,
							((SpawnEggItem) item).func_195983_a(1) & 0xFFFFFF));
				if (food != null)
					out.append(", food: hunger ").append(food.getHunger()).append(", saturation ").append(food.getSaturation())
							.append(food.isMeat() ? ", meat" : "");
				out.append('\n');
			}
		}
		return out.toString().stripTrailing();
	}
}
