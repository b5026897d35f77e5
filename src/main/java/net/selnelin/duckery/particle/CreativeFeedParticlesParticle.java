/*
 * Declares the creative_feed_particles particle type as a mod element with sortid 29, so it sorts
 * right after the cheap feed particle. Its constructor subscribes it to the mod event bus, and the
 * registry event then registers the single static BasicParticleType.
 */
package net.selnelin.duckery.particle;

import net.selnelin.duckery.DuckeryModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@DuckeryModElements.ModElement.Tag
public class CreativeFeedParticlesParticle extends DuckeryModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public CreativeFeedParticlesParticle(DuckeryModElements instance) {
		super(instance, 29);
		// This registration ties the particle to mod loading, so the element must be built before
		// particle types are registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("creative_feed_particles"));
	}
}
