// Stand-in for Minecraft's MatrixStack (not Minecraft's code): the stand-in draws nothing, so it holds no transforms.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
