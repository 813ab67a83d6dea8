package X0;

/** A task that completes with a result or a failure. */
public abstract class Task {
    /** The failure, or null. */
    public abstract Exception getException();

    /** The result. */
    public abstract Object getResult();
}
