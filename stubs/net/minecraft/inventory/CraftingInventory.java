// Stand-in for Minecraft's CraftingInventory (not Minecraft's code): a crafting grid's slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
	private final List<ItemStack> slots;

	public CraftingInventory(int width, int height) {
		slots = new ArrayList<>(Collections.nCopies(width * height, ItemStack.field_190927_a));
	}

	@Override
	public int func_70302_i_() {
		return slots.size();
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// A past-the-end slot throws; Minecraft's gives the empty stack.
		return slots.get(slot);
	}

	/** Marks the slots changed for the client to sync: the stand-in has no client, so nothing waits on it. */
	@Override
	public void func_70296_d() {
	}
}
