// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
    private final EntityLivingBase living;
    public LivingEvent(EntityLivingBase entity) { super(entity); living = entity; }
    public EntityLivingBase getEntityLiving() { return living; }
}
