// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

/** Per-item cooldowns, counted in ticks. */
public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<Item, int[]>();
    private int ticks;

    public boolean hasCooldown(Item item) { return getCooldown(item, 0.0F) > 0.0F; }
    /** Fraction of the cooldown still to run (1 just set, 0 done). */
    public float getCooldown(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0.0F;
        float total = c[1] - c[0];
        float left = c[1] - (ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }
    public void tick() {
        ticks++;
        for (Iterator<int[]> it = cooldowns.values().iterator(); it.hasNext(); ) if (it.next()[1] <= ticks) it.remove();
    }
    public void func_185145_a(Item item, int ticksIn) { if (ticksIn > 0) cooldowns.put(item, new int[] { ticks, ticks + ticksIn }); else cooldowns.remove(item); }
}
