// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityFlyHelper extends EntityMoveHelper {
    public EntityFlyHelper(EntityLiving entity) { super(entity); }

    /**
     * Steps straight in 3D, while Minecraft also toggles gravity.
     */
    public void onUpdateMoveHelper() {
        if (!moving) return;
        moving = false;
        step(posY - entity.field_70163_u, true, attribute(SharedMonsterAttributes.field_193334_e));
    }
}
