// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> criteria = new LinkedHashMap<String, Boolean>();

    public AdvancementProgress(Advancement advancement) {
        for (String c : advancement.getCriteria()) criteria.put(c, false);
    }

    /**
     * Needs every criterion; Minecraft checks the advancement's requirement groups, where one
     * criterion of a group can be enough.
     */
    public boolean func_192105_a() { return !criteria.isEmpty() && !criteria.containsValue(false); }

    public boolean grantCriterion(String name) {
        if (!Boolean.FALSE.equals(criteria.get(name))) return false;
        criteria.put(name, true);
        return true;
    }

    public Iterable<String> func_192107_d() {
        List<String> left = new ArrayList<String>();
        for (Map.Entry<String, Boolean> e : criteria.entrySet()) if (!e.getValue()) left.add(e.getKey());
        return left;
    }
}
