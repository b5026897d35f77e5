/*
 * Registers a client-side renderer for SoulSandDuckEntity.entity and defines the duck model it
 * draws. When ModelRegistryEvent fires, registerModels gives RenderingRegistry a factory that
 * wraps a new Modelduck in a MobRenderer with one fixed texture. Modelduck builds its parts once
 * in the constructor. Per frame, func_225597_a_ sets head, leg and wing angles from the entity's
 * motion and look, then func_225598_a_ passes the shared matrix stack, buffer, light and overlay
 * to six top-level parts.
 */
package net.selnelin.duckery.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.selnelin.duckery.entity.SoulSandDuckEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SoulSandDuckRenderer {
    /**
     * registerModels is an instance method, so it runs only once an instance of this handler is
     * registered on the bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
@SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // The factory builds a fresh Modelduck for every renderer it creates; 0.5f is the
            // shadow size handed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(SoulSandDuckEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelduck(), 0.5f) {
                        // The entity argument is ignored, so every duck of this type shares this
                        // one texture.
                        public ResourceLocation func_110775_a(final Entity entity) {
                            return new ResourceLocation("duckery:textures/entities/soul_sand_duck.png");
                        }
                    });
        }
    }
@SuppressWarnings("FieldCanBeLocal")
    public static class Modelduck extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer beak;
        private final ModelRenderer leg0;
        private final ModelRenderer leg1;
        private final ModelRenderer wing0;
        private final ModelRenderer wing1;

        public Modelduck() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0f, 16.0f, 0.0f);
            // 1.5708 is a quarter turn in the radian units func_225597_a_ works in (90 / (180 / π)
            // ≈ 1.5708). No method here touches body again, so this tilt holds for the model's
            // life.
            this.setRotationAngle(this.body, 1.5708f, 0.0f, 0.0f);
            this.body.func_78784_a(0, 15).func_228303_a_(-3.0f, -4.0f, -3.0f, 6.0f, 9.0f, 6.0f, 0.0f, false);
            this.body.func_78784_a(24, 25).func_228303_a_(-2.0f, 5.0f, -2.0f, 4.0f, 1.0f, 4.0f, 0.0f, false);
            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0f, 15.0f, -4.0f);
            this.head.func_78784_a(0, 0).func_228303_a_(-3.0f, -7.0f, -2.0f, 6.0f, 7.0f, 5.0f, 0.0f, false);
            (this.beak = new ModelRenderer(this)).func_78793_a(0.0f, 0.0f, 0.0f);
            // beak becomes a child of head with a zero offset, so it shares head's pivot.
            // func_225598_a_ gives it no call of its own.
            this.head.func_78792_a(this.beak);
            this.beak.func_78784_a(25, 0).func_228303_a_(-3.0f, -4.0f, -5.0f, 6.0f, 2.0f, 3.0f, 0.0f, false);
            this.leg0 = new ModelRenderer(this);
            // leg0 and leg1 use the same box and texture offset (43, 0) and differ only in pivot
            // x, -2 against 1.
            this.leg0.func_78793_a(-2.0f, 19.0f, 1.0f);
            this.leg0.func_78784_a(43, 0).func_228303_a_(-1.0f, 0.0f, -3.0f, 3.0f, 5.0f, 3.0f, 0.0f, false);
            this.leg1 = new ModelRenderer(this);
            this.leg1.func_78793_a(1.0f, 19.0f, 1.0f);
            this.leg1.func_78784_a(43, 0).func_228303_a_(-1.0f, 0.0f, -3.0f, 3.0f, 5.0f, 3.0f, 0.0f, false);
            this.wing0 = new ModelRenderer(this);
            this.wing0.func_78793_a(-3.0f, 13.0f, 0.0f);
            this.wing0.func_78784_a(24, 11).func_228303_a_(-1.0f, 0.0f, -3.0f, 1.0f, 4.0f, 6.0f, 0.0f, false);
            this.wing0.func_78784_a(38, 16).func_228303_a_(-1.0f, 0.0f, 3.0f, 1.0f, 3.0f, 2.0f, 0.0f, false);
            this.wing0.func_78784_a(44, 17).func_228303_a_(-1.0f, 1.0f, 5.0f, 1.0f, 2.0f, 2.0f, 0.0f, false);
            this.wing1 = new ModelRenderer(this);
            this.wing1.func_78793_a(3.0f, 13.0f, 0.0f);
            this.wing1.func_78784_a(24, 11).func_228303_a_(0.0f, 0.0f, -3.0f, 1.0f, 4.0f, 6.0f, 0.0f, false);
            this.wing1.func_78784_a(38, 16).func_228303_a_(0.0f, 0.0f, 3.0f, 1.0f, 3.0f, 2.0f, 0.0f, false);
            this.wing1.func_78784_a(44, 17).func_228303_a_(0.0f, 1.0f, 5.0f, 1.0f, 2.0f, 2.0f, 0.0f, false);
        }
/**
 * Six parts are drawn in a fixed order; beak is not among them and is tied in only through head.
 */
public void func_225598_a_(final MatrixStack matrixStack, final IVertexBuilder buffer, final int packedLight, final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
            this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.wing0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.wing1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
public void func_225597_a_(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
            // head angles arrive in degrees; divide to get radians
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Both legs take the same func_76134_b value, with signs +1 and -1, so their x angles
            // are always equal and opposite. Both are scaled by limbSwingAmount, so a value of 0
            // leaves both at 0.
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            // The wings use limbSwing * 0.6662 rather than the legs' limbSwing * 1.0. For example,
            // limbSwing 10 gives the legs 10 and wing1 6.662.
            this.wing1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            // wing0's argument is wing1's shifted by π: 6.662 + 3.1416 ≈ 9.80 in the example
            // above.
            this.wing0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
        }
    }
}
