/*
 * An already finished Task whose result, failure and cancelled flag are fixed at construction,
 * with getException and getResult returning them as given. cancelled is a public field here, not
 * part of Task, so a reader needs a CompletedTask to see it.
 */
package X0;

/** A completed task: its result, its failure or null, and whether it was cancelled. */
public class CompletedTask extends Task {
    public final boolean cancelled;
    private final Exception failure;
    private final Object result;

    public CompletedTask(Object result, Exception failure, boolean cancelled) {
        this.result = result;
        this.failure = failure;
        this.cancelled = cancelled;
    }

    @Override
    public Exception getException() {
        return failure;
    }

    @Override
    public Object getResult() {
        return result;
    }
}
