// Stand-in for Minecraft's IVertexBuilder (not Minecraft's code): the stand-in has no renderer; it takes each box
// that a model part draws.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void box(float x, float y, float z, float width, float height, float depth);
}
