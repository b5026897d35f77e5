// The example: a stand-in for the game's console (not Minecraft's code). It starts the loader, then reads one command
// a line from standard input and prints what came of it.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	public static void main(String[] args) throws IOException {
		Loader.load();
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

	static String run(String[] args) {
		switch (args[0]) {
		case "tab":
			return tabs();
		default:
			return "unknown command: " + args[0];
		}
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
				if (food != null)
					out.append(", food: hunger ").append(food.getHunger()).append(", saturation ").append(food.getSaturation())
							.append(food.isMeat() ? ", meat" : "");
				out.append('\n');
			}
		}
		return out.toString().stripTrailing();
	}
}
