// Stand-in for Minecraft's MobRenderer (not Minecraft's code): a mob's model and shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

/**
 * Extends EntityRenderer directly, with no LivingRenderer between as in Minecraft, so it has no
 * layers or render pass; it only stores the model and shadow size for the getters.
 */
public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M model;
	private final float shadowSize;

	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.model = model;
		this.shadowSize = shadowSize;
	}

	public M func_217764_d() {
		return model;
	}

	public float getShadowSize() {
		return shadowSize;
	}
}
