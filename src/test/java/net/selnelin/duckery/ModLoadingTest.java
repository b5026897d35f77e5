/*
 * Checks, after Loader.load, that ModList knows the duckery mod and that item holder fields point
 * at the very instances in the item registry. It also checks the creative tab's label, icon and
 * items, each tab item's mining speed, and the food values of raw and cooked duck.
 */
package net.selnelin.duckery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.selnelin.duckery.item.CookedDuckItem;
import net.selnelin.duckery.item.DuckItemItem;
import net.selnelin.duckery.item.RawDuckItem;
import net.selnelin.duckery.itemgroup.DuckeryItemGroup;
import standin.Loader;

class ModLoadingTest {
	@BeforeAll
	static void boot() {
		Loader.load();
	}

	@Test
	void theLoaderStartsTheModAndItsElementsRegisterAndFillTheirHolders() {
		assertNotNull(ModList.get().getModFileById("duckery"));
		Item raw = ForgeRegistries.ITEMS.getValue(new ResourceLocation("duckery:raw_duck"));
		assertNotNull(raw);
		// assertSame, not equals: the holder field must be the registered instance itself.
		assertSame(raw, RawDuckItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("duckery:cooked_duck")), CookedDuckItem.block);
	}

	@Test
	void theCreativeTabShowsTheDuckItemAndHoldsTheModsItemsThatMineLikeABareHand() {
		assertEquals("tabduckery", DuckeryItemGroup.tab.getLabel());
		assertSame(DuckItemItem.block, DuckeryItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals(new ResourceLocation("duckery:duck_item"), DuckItemItem.block.getRegistryName());
		List<Item> items = DuckeryItemGroup.tab.getItems().stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
		// containsAll lets the tab hold more than these three items; the full list is printed on
		// failure.
		assertTrue(items.containsAll(List.of(RawDuckItem.block, CookedDuckItem.block, DuckItemItem.block)), items.toString());
		// The duck item has no food properties, unlike raw and cooked duck tested below.
		assertEquals(null, DuckItemItem.block.getFood());
		// Every item in the tab, not only the three above, must report speed 1 on an empty
		// BlockState; an item with a tool speed would fail here.
		items.forEach(item -> assertEquals(1f, item.func_150893_a(new ItemStack(item), new BlockState()), item.toString()));
	}

	@Test
	void rawAndCookedDuckAreMeatThatStacksTo64() {
		Food raw = RawDuckItem.block.getFood();
		assertEquals(1, raw.getHunger());
		assertEquals(0f, raw.getSaturation());
		assertTrue(raw.isMeat());
		Food cooked = CookedDuckItem.block.getFood();
		assertEquals(6, cooked.getHunger());
		assertEquals(0.5f, cooked.getSaturation());
		assertTrue(cooked.isMeat());
		assertEquals(64, RawDuckItem.block.getMaxStackSize());
		assertEquals(64, CookedDuckItem.block.getMaxStackSize());
	}
}
