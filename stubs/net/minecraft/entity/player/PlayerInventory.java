// Stand-in for Minecraft's PlayerInventory (not Minecraft's code): 36 main slots, the selected one held in the main
// hand, and the off hand's slot.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
	final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(37, ItemStack.field_190927_a));
	static final int OFF_HAND_SLOT = 36;
	public int field_70461_c;

	@Override
	public int func_70302_i_() {
		return slots.size();
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slots.get(slot);
	}

	/** Marks the slots changed for the client to sync: the stand-in has no client, so nothing waits on it. */
	@Override
	public void func_70296_d() {
	}

	/**
	 * Takes up to count items that match out of these slots and then the crafting grid's (count < 0: all of them), and
	 * answers how many it took.
	 */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftInventory) {
		int taken = 0;
		for (IInventory inventory : new IInventory[] { this, craftInventory }) {
			for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
				ItemStack stack = inventory.func_70301_a(slot);
				if (stack.func_190926_b() || !matches.test(stack))
					continue;
				int take = count < 0 ? stack.func_190916_E() : Math.min(count - taken, stack.func_190916_E());
				stack.func_190920_e(stack.func_190916_E() - take);
				taken += take;
				if (count >= 0 && taken >= count)
					return taken;
			}
		}
		return taken;
	}
}
