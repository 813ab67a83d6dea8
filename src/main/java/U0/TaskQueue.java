/*
 * An Executor backed by a single-thread executor, so posted tasks run one at a time in the order
 * they were posted.
 */
package U0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A task queue: runs what is posted to it, in order, on its own background thread. */
public class TaskQueue implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
        Thread t = new Thread(task, "TaskQueue");
        // A daemon thread lets the JVM exit even though no code here ever shuts the executor down.
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
