/*
 * Registers the cooked duck as a food item stackable to 64. initElements queues a supplier that
 * builds ItemCustom, whose constructor puts the item in the mod's tab with food values 6 and 0.5f,
 * and the static block field later holds the item registered as duckery:cooked_duck.
 */
package net.selnelin.duckery.item;

import net.selnelin.duckery.DuckeryModElements;
import net.selnelin.duckery.itemgroup.DuckeryItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@DuckeryModElements.ModElement.Tag
public class CookedDuckItem extends DuckeryModElements.ModElement {
	@ObjectHolder("duckery:cooked_duck")
	public static final Item block = null;

	public CookedDuckItem(DuckeryModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> {
			return new ItemCustom();
		});
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// DuckeryItemGroup.tab is read when this constructor runs, so the tab must already
			// exist; otherwise null is passed as the group.
			super(new Item.Properties().func_200916_a(DuckeryItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.5f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_duck");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Returns 1 for every stack and block, ignoring both arguments.
			return 1;
		}
	}
}
