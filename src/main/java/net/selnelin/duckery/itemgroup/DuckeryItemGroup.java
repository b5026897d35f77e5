/*
 * Creates the mod's creative tab when initElements runs and keeps it in the static tab field that
 * item constructors read, so this element must be initialised before those items are built. The
 * tab's icon is a new stack of DuckItemItem.block on each call, and it has no search bar.
 */
package net.selnelin.duckery.itemgroup;

import net.selnelin.duckery.DuckeryModElements;
import net.selnelin.duckery.item.DuckItemItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DuckeryModElements.ModElement.Tag
public class DuckeryItemGroup extends DuckeryModElements.ModElement {
	public static ItemGroup tab;

	public DuckeryItemGroup(DuckeryModElements instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabduckery") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DuckItemItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
