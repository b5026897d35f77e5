// Stand-in for Minecraft's Items (not Minecraft's code): the vanilla items that the mod names, registered
// under "minecraft" before any mod loads.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air");
	public static final Item field_151014_N = register("wheat_seeds");
	static {
		for (String name : new String[] { "black_dye", "blue_dye", "brown_dye", "cyan_dye", "gray_dye", "green_dye",
				"light_blue_dye", "light_gray_dye", "lime_dye", "magenta_dye", "orange_dye", "pink_dye", "purple_dye",
				"red_dye", "white_dye", "yellow_dye", "bamboo", "beetroot", "cactus", "carrot", "clay_ball", "cobblestone",
				"cocoa_beans", "cod", "gravel", "kelp", "oak_log", "mossy_cobblestone", "sand", "snowball", "sugar_cane",
				"sweet_berries", "bone", "coal", "flint", "glass", "gunpowder", "honeycomb", "ink_sac", "iron_ingot",
				"lapis_lazuli", "sea_pickle", "redstone", "slime_ball", "string", "terracotta", "ice", "basalt",
				"blackstone", "crimson_stem", "dark_prismarine", "glowstone_dust", "gold_ingot", "magma_block",
				"magma_cream", "nether_wart", "netherrack", "obsidian", "quartz", "shroomlight", "soul_sand",
				"warped_stem", "blaze_rod", "chorus_fruit", "diamond", "emerald", "ender_pearl", "end_stone",
				"experience_bottle", "shulker_shell", "netherite_scrap", "book" })
			register(name);
	}

	private static Item register(String name) {
		// Unlike Minecraft, each is a plain Item with no group and a stack of 64, even snowball
		// and ender_pearl, which stack to 16 there.
		Item item = new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
