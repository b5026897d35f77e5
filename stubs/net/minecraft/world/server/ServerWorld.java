// Stand-in for Minecraft's ServerWorld (not Minecraft's code): the server's world. It keeps each particle spawn it
// is given (a client would draw them), so that a run can show them.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final List<Object[]> particles = new ArrayList<>();

	public ServerWorld() {
		super(false);
	}

	/** Answers the number of players it was sent to: the stand-in has no client connected. */
	public int func_195598_a(IParticleData particle, double x, double y, double z, int count, double dx, double dy, double dz,
			double speed) {
		particles.add(new Object[] { particle, x, y, z, count });
		return 0;
	}

	/** Each spawn: the particle data, x, y, z and the count. */
	public List<Object[]> getParticles() {
		return particles;
	}
}
