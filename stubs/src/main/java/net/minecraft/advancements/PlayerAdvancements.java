// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<Advancement, AdvancementProgress>();

    public AdvancementProgress func_192747_a(Advancement advancement) {
        AdvancementProgress p = progress.get(advancement);
        if (p == null) progress.put(advancement, p = new AdvancementProgress(advancement));
        return p;
    }

    public boolean func_192750_a(Advancement advancement, String criterion) { return func_192747_a(advancement).grantCriterion(criterion); }
}
