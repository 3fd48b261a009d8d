// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import java.util.List;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> targetClass;
    private final Predicate<? super T> targetEntitySelector;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> cls, boolean checkSight) { this(creature, cls, checkSight, false); }
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> cls, boolean checkSight, boolean onlyNearby) { this(creature, cls, 10, checkSight, onlyNearby, null); }
    /**
     * The chance and onlyNearby arguments are ignored, so the search runs every tick, where
     * Minecraft runs it on average once per chance ticks.
     */
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> cls, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super T> selector) {
        super(creature, checkSight);
        targetClass = cls;
        targetEntitySelector = selector;
        func_75248_a(1);
    }
    /** Picks the nearest entity of the class in follow range that passes the selector. */
    public boolean func_75250_a() {
        double r = getTargetDistance();
        List<T> list = taskOwner.field_70170_p.func_72872_a(targetClass, taskOwner.func_174813_aQ().func_72314_b(r, 4.0D, r));
        target = null;
        double best = Double.MAX_VALUE;
        for (T t : list) {
            double d = taskOwner.func_70068_e(t);
            if (d < best && d <= r * r && isSuitableTarget(t) && (targetEntitySelector == null || targetEntitySelector.apply(t))) { best = d; target = t; }
        }
        return target != null;
    }
}
