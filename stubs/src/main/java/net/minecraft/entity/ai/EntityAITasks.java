// Stand-in for Minecraft: holds only what this mod calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    public final List<EntityAITaskEntry> taskEntries = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) {
        int i = 0;
        while (i < taskEntries.size() && taskEntries.get(i).priority <= priority) i++;
        taskEntries.add(i, new EntityAITaskEntry(priority, task));
    }
    /** Stops tasks that may not go on, starts the ones that may, then updates every running task. */
    public void onUpdateTasks() {
        // Every tick runs the full start and stop pass, while Minecraft does so only every third
        // tick and otherwise just re-checks running tasks.
        for (EntityAITaskEntry e : new ArrayList<>(taskEntries)) {
            if (e.using) {
                if (!canUse(e) || !e.action.func_75253_b()) { e.using = false; e.action.func_75251_c(); }
            } else if (canUse(e) && e.action.func_75250_a()) {
                e.using = true;
                e.action.func_75249_e();
            }
        }
        for (EntityAITaskEntry e : new ArrayList<>(taskEntries)) if (e.using) e.action.func_75246_d();
    }
    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry o : taskEntries) {
            if (o == entry || !o.using) continue;
            if (entry.priority >= o.priority && (entry.action.getMutexBits() & o.action.getMutexBits()) != 0) return false;
        }
        return true;
    }

    public static class EntityAITaskEntry {
        public final int priority;
        public final EntityAIBase action;
        public boolean using;

        public EntityAITaskEntry(int priority, EntityAIBase action) { this.priority = priority; this.action = action; }
    }
}
