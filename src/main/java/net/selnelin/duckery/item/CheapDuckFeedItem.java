/*
 * Registers one item with DuckeryItemGroup.tab and Rarity.COMMON in its properties, reachable
 * afterwards through a static holder; the queued supplier builds ItemCustom only when it is
 * called.
 */
package net.selnelin.duckery.item;

import net.selnelin.duckery.DuckeryModElements;
import net.selnelin.duckery.itemgroup.DuckeryItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@DuckeryModElements.ModElement.Tag
public class CheapDuckFeedItem extends DuckeryModElements.ModElement {
	/**
	 * Forge fills this field once the item is registered, leaving it null before; its path must
	 * match the registry name set in ItemCustom.
	 */
	@ObjectHolder("duckery:cheap_duck_feed")
	public static final Item block = null;

	public CheapDuckFeedItem(DuckeryModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> {
			return new ItemCustom();
		});
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(DuckeryItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("cheap_duck_feed");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1;
		}
	}
}
