/*
 * Finds every class in the duckery mod file tagged with ModElement.Tag, builds each one whose
 * direct superclass is ModElement, sorts the results by sortid and calls initElements on each in
 * that order. Each element keeps a reference to this object, which is how it reaches the shared
 * items and entities lists. Nothing in this class fills those lists.
 */
package net.selnelin.duckery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class DuckeryModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public DuckeryModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("duckery").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName also initializes the class, so a tagged class's static fields
					// are already set before its constructor runs.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses qualify. A tagged class that extends a subclass of
					// ModElement, or that does not extend ModElement at all, is passed over
					// without an error.
					if (clazz.getSuperclass() == DuckeryModElements.ModElement.class)
						elements.add((DuckeryModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure aborts loading here. That covers a missing class, a missing
			// (DuckeryModElements) constructor, and a constructor that throws, which arrives as
			// InvocationTargetException.
			throw new IllegalStateException("Failed to load the mod elements", e);
		}
		// Collections.sort is stable, so elements with equal sortid keep the order in which the
		// scan found them.
		Collections.sort(elements);
		elements.forEach(DuckeryModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DuckeryModElements elements;
		protected final int sortid;

		public ModElement(DuckeryModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders ascending by sortid. For example, 28 minus 29 gives -1, so the element with
			// sortid 28 sorts ahead of the one with 29.
			return this.sortid - other.sortid;
		}
	}
}
