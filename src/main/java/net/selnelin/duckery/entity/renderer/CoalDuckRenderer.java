/*
 * Defines how the coal duck is drawn on the client. A registration handler binds
 * CoalDuckEntity.entity to a factory that wraps a new Modelduck and one fixed texture path in a
 * MobRenderer. The model's parts are built once in its constructor. The pose method then stores
 * the head, leg and wing angles on those part objects, and the render method draws every top-level
 * part with the angles currently stored.
 */
package net.selnelin.duckery.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.selnelin.duckery.entity.CoalDuckEntity;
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
public class CoalDuckRenderer {
    /**
     * Because registerModels is not static, an object of this class has to be placed on the event
     * bus before the handler can fire.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is called to make each renderer, so every renderer it makes holds a
            // separate Modelduck; 0.5f sets MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(CoalDuckEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelduck(), 0.5f) {
                    // This returns one texture location no matter which entity is passed.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("duckery:textures/entities/coal_duck.png");
                    }
                };
            });
        }
    }
    public static class Modelduck extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer beak;
        private final ModelRenderer leg0;
        private final ModelRenderer leg1;
        private final ModelRenderer wing0;
        private final ModelRenderer wing1;
        
        public Modelduck() {
            field_78090_t = 64;
            field_78089_u = 64;
            
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 16.0F, 0.0F);
            // 1.5708 ≈ π/2 radians is set as body's x angle, and nothing in func_225597_a_ touches
            // body afterwards.
            setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
            body.func_78784_a(0, 15).func_228303_a_(-3.0F, -4.0F, -3.0F, 6.0F, 9.0F, 6.0F, 0.0F, false);
            // -4 + 9 = 5, so this 4×1×4 box starts exactly where the 6×9×6 box above it stops.
            body.func_78784_a(24, 25).func_228303_a_(-2.0F, 5.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
            
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 15.0F, -4.0F);
            head.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, -2.0F, 6.0F, 7.0F, 5.0F, 0.0F, false);
            
            beak = new ModelRenderer(this);
            beak.func_78793_a(0.0F, 0.0F, 0.0F);
            // beak becomes part of head through head.func_78792_a and gets no draw call of its own
            // below.
            head.func_78792_a(beak);
            // The beak covers z -5 to -2, butting against the head box's front face at z -2.
            beak.func_78784_a(25, 0).func_228303_a_(-3.0F, -4.0F, -5.0F, 6.0F, 2.0F, 3.0F, 0.0F, false);
            
            leg0 = new ModelRenderer(this);
            leg0.func_78793_a(-2.0F, 19.0F, 1.0F);
            leg0.func_78784_a(43, 0).func_228303_a_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(1.0F, 19.0F, 1.0F);
            leg1.func_78784_a(43, 0).func_228303_a_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
            
            wing0 = new ModelRenderer(this);
            // Offset -1 with width 1 about pivot x -3 places this wing at x -4 to -3, beside the
            // body's x -3 to 3; wing1's boxes sit at 3 to 4.
            wing0.func_78793_a(-3.0F, 13.0F, 0.0F);
            wing0.func_78784_a(24, 11).func_228303_a_(-1.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F, 0.0F, false);
            wing0.func_78784_a(38, 16).func_228303_a_(-1.0F, 0.0F, 3.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
            wing0.func_78784_a(44, 17).func_228303_a_(-1.0F, 1.0F, 5.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            
            wing1 = new ModelRenderer(this);
            wing1.func_78793_a(3.0F, 13.0F, 0.0F);
            wing1.func_78784_a(24, 11).func_228303_a_(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F, 0.0F, false);
            wing1.func_78784_a(38, 16).func_228303_a_(0.0F, 0.0F, 3.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
            wing1.func_78784_a(44, 17).func_228303_a_(0.0F, 1.0F, 5.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
        }
        
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            wing0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            wing1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The 180/π divisor (about 57.3) converts degrees to radians, so a yaw of 45 becomes
            // about 0.785.
            head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            head.field_78795_f = headPitch / (180F / (float) Math.PI);
            leg0.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0f)* 1.0f*limbSwingAmount;
            // leg1 gets the negated leg0 term, keeping the two legs mirrored; both angles are zero
            // whenever limbSwingAmount is zero.
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0f)* -1.0f*limbSwingAmount;
            wing1.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662f)*limbSwingAmount;
            // Adding π shifts wing0's phase relative to wing1; the rate of 0.6662 and the scaling
            // by limbSwingAmount are shared.
            wing0.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662f + (float) Math.PI)*limbSwingAmount;
        }
    }
}
