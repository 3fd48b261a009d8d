// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.entity.layers;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;

public class LayerHeldItem implements LayerRenderer<EntityLivingBase> {
    protected final RenderLivingBase<?> field_177206_a;
    /** held stacks placed by the last doRenderLayer */
    public final List<ItemStack> drawn = new ArrayList<>();

    public LayerHeldItem(RenderLivingBase<?> renderer) { this.field_177206_a = renderer; }

    @Override
    public void doRenderLayer(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        drawn.clear();
        EnumHandSide main = entity.func_184591_cq();
        // The main hand goes first here, whereas Minecraft draws the right side first.
        renderHeldItem(entity, entity.func_184614_ca(), main);
        renderHeldItem(entity, entity.func_184592_cb(), main == EnumHandSide.RIGHT ? EnumHandSide.LEFT : EnumHandSide.RIGHT);
    }

    /**
     * This only poses the arm, whereas Minecraft also draws the item here.
     */
    protected void renderHeldItem(EntityLivingBase entity, ItemStack stack, EnumHandSide side) {
        if (stack.func_190926_b()) return;
        func_191361_a(side);
        drawn.add(stack);
    }

    protected void func_191361_a(EnumHandSide side) {
        ((ModelBiped) field_177206_a.func_177087_b()).func_187073_a(0.0625F, side);
    }
}
