// Stand-in for Minecraft's ITagCollection (not Minecraft's code): the loaded tags by name; an unknown name is empty.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> {
	private final Map<ResourceLocation, ITag<T>> tags;

	public ITagCollection(Map<ResourceLocation, ITag<T>> tags) {
		this.tags = tags;
	}

	public ITag<T> func_241834_b(ResourceLocation name) {
		return tags.getOrDefault(name, new ITag<>(Set.of()));
	}
}
