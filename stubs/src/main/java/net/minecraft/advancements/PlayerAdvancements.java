// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<Advancement, AdvancementProgress>();
    private final EntityPlayerMP player;

    public PlayerAdvancements(EntityPlayerMP player) { this.player = player; }

    public AdvancementProgress func_192747_a(Advancement advancement) {
        AdvancementProgress p = progress.get(advancement);
        if (p == null) progress.put(advancement, p = new AdvancementProgress(advancement));
        return p;
    }

    /** Grants one criterion; the advancement it completes is announced to every player. */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        AdvancementProgress p = func_192747_a(advancement);
        if (!p.grantCriterion(criterion)) return false;
        // Announces every completion; Minecraft does so only if the display asks for it and
        // announceAdvancements is on, and it also gives rewards.
        if (p.func_192105_a()) player.field_71133_b.func_184103_al().func_148539_a(new TextComponentString(player.func_70005_c_() + " has made the advancement [" + advancement + "]"));
        return true;
    }
}
