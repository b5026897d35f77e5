// Stand-in for Minecraft's Attribute (not Minecraft's code): a named value that an entity type's map gives.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final String name;

	public Attribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
