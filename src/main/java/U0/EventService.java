/*
 * Pairs a Logger with a private single-thread TaskQueue. Tasks given to post run there one at a
 * time, in the order they were posted. checkLogger guards a logger that was fetched from the
 * service before a task uses it.
 */
package U0;

/**
 * Stand-in for the event service: it logs each event through its logger instead of sending it
 * anywhere, on its one worker thread.
 */
public class EventService {
    public final Logger logger;

    private final TaskQueue worker = new TaskQueue();

    public EventService(Logger logger) {
        this.logger = logger;
    }

    /** Checks that the logger exists before it is used. */
    public static void checkLogger(Logger logger) {
        if (logger == null) {
            // Failing here turns an absent logger into a clear exception instead of a
            // NullPointerException at the first channel access.
            throw new IllegalStateException("Component not created");
        }
    }

    /** Runs the task on the service's worker thread. */
    public void post(Runnable task) {
        worker.execute(task);
    }
}
