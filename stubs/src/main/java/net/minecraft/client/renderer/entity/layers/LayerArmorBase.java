// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.client.renderer.entity.layers;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
    protected T field_177189_c;
    protected T field_177186_d;
    protected final RenderLivingBase<?> renderer;
    /** armor pieces drawn by the last doRenderLayer */
    public final List<ItemStack> drawn = new ArrayList<>();

    public LayerArmorBase(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
        func_177177_a();
    }

    protected abstract void func_177177_a();

    public T getModelFromSlot(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.LEGS ? field_177189_c : field_177186_d;
    }

    /** each worn piece poses its armor model like the main model and draws it */
    @Override
    public void doRenderLayer(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        drawn.clear();
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] { EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET, EntityEquipmentSlot.HEAD }) {
            ItemStack stack = entity.func_184582_a(slot);
            // Any non-empty stack is drawn here, whereas Minecraft draws only armor items made for
            // that slot, shows just that slot's parts, binds the armor texture and adds tint and
            // glint.
            if (stack.func_190926_b()) continue;
            T model = getModelFromSlot(slot);
            model.setModelAttributes(renderer.func_177087_b());
            model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
            model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            drawn.add(stack);
        }
    }
}
