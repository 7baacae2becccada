// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** Tasks run by priority (lower first); tasks sharing a mutex bit don't run together. */
public class EntityAITasks {
    private final List<EntityAITaskEntry> taskEntries = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) { taskEntries.add(new EntityAITaskEntry(priority, task)); }

    public void func_75774_a() {
        for (EntityAITaskEntry entry : taskEntries) {
            if (entry.using) {
                if (!canUse(entry) || !entry.action.func_75253_b()) {
                    entry.using = false;
                    entry.action.func_75251_c();
                }
            } else if (canUse(entry) && entry.action.func_75250_a()) {
                entry.using = true;
                entry.action.func_75249_e();
            }
        }
        for (EntityAITaskEntry entry : taskEntries) if (entry.using) entry.action.func_75246_d();
    }

    /** No running task of the same or a higher priority holds one of its mutex bits. */
    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : taskEntries) {
            if (other != entry && other.using && other.priority <= entry.priority && (other.action.func_75247_h() & entry.action.func_75247_h()) != 0) return false;
        }
        return true;
    }

    class EntityAITaskEntry {
        final EntityAIBase action;
        final int priority;
        boolean using;

        EntityAITaskEntry(int priority, EntityAIBase task) {
            this.priority = priority;
            this.action = task;
        }
    }
}
