// Stand-in for Minecraft's BlockState (not Minecraft's code): the stand-in's world has no blocks.
package net.minecraft.block;

public class BlockState {
}
