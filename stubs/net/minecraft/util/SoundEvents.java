// Stand-in for Minecraft's SoundEvents (not Minecraft's code): the vanilla sounds that the mod names.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String name : new String[] { "ambient", "step", "hurt", "death" })
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent().setRegistryName("minecraft:entity.chicken." + name));
	}

	public static void bootstrap() {
	}
}
