// Stand-in for Minecraft 1.12.2 (stubs/, not shipped with the mod).
package net.minecraft.util;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

/** Tasks handed to the client's or the server's thread, run on its next tick. */
public class ScheduledTasks {
    private final Queue<ListenableFutureTask<Object>> tasks = new ArrayDeque<>();

    public ListenableFuture<Object> add(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(Executors.callable(task));
        tasks.add(future);
        return future;
    }

    /** Runs them in order; a task that failed fails the tick. */
    public void run() {
        while (!tasks.isEmpty()) {
            ListenableFutureTask<Object> task = tasks.poll();
            task.run();
            Futures.getUnchecked(task);
        }
    }
}
