// Stand-in for Forge's FMLPlayMessages (not Forge's code): the message that tells a client to spawn an entity; the
// stand-in has no client to send it to, so it carries nothing.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		public SpawnEntity(Entity entity) {
		}
	}
}
