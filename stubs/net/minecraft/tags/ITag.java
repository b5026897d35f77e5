// Stand-in for Minecraft's ITag (not Minecraft's code): a named set of registry entries.
package net.minecraft.tags;

import java.util.Set;

public class ITag<T> {
	private final Set<T> values;

	public ITag(Set<T> values) {
		this.values = values;
	}

	public boolean func_230235_a_(T value) {
		return values.contains(value);
	}
}
