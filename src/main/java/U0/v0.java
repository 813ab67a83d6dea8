package U0;

/**
 * Stand-in for the event service: it logs each event through its logger instead of sending it
 * anywhere, on its one worker thread.
 */
public class v0 {
    public final X_2 t;

    private final B_2 worker = new B_2();

    public v0(X_2 logger) {
        this.t = logger;
    }

    /** Checks that the logger exists before it is used. */
    public static void l(X_2 logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Runs the task on the service's worker thread. */
    public void v(Runnable task) {
        worker.execute(task);
    }
}
