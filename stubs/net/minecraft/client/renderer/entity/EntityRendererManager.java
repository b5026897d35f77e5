// Stand-in for Minecraft's EntityRendererManager (not Minecraft's code): the stand-in has no renderer to manage.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
