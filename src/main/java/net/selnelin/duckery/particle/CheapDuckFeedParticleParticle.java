/*
 * Declares the cheap_duck_feed_particle particle type as a mod element with sortid 28. Building
 * the element subscribes it to the mod event bus, where the particle-type registry event registers
 * the shared static BasicParticleType under that name.
 */
package net.selnelin.duckery.particle;

import net.selnelin.duckery.DuckeryModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@DuckeryModElements.ModElement.Tag
public class CheapDuckFeedParticleParticle extends DuckeryModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public CheapDuckFeedParticleParticle(DuckeryModElements instance) {
		super(instance, 28);
		// The element has to be built before the particle registry event fires; otherwise
		// registerParticleType is never called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("cheap_duck_feed_particle"));
	}
}
