// Stand-in for Minecraft's EntityTypeTags (not Minecraft's code): the entity type tags that the loader read from the
// mods' data (data/<namespace>/tags/entity_types/<name>.json).
package net.minecraft.tags;

import java.util.Map;

import net.minecraft.entity.EntityType;

public class EntityTypeTags {
	private static ITagCollection<EntityType<?>> collection = new ITagCollection<>(Map.of());

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return collection;
	}

	public static void setCollection(ITagCollection<EntityType<?>> loaded) {
		collection = loaded;
	}
}
