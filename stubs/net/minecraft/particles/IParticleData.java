// Stand-in for Minecraft's IParticleData (not Minecraft's code).
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
