// Stand-in for Minecraft's IPacket (not Minecraft's code): the stand-in has no network.
package net.minecraft.network;

public interface IPacket<T> {
}
