package X0;

/** A task that completes with a result or a failure. */
public abstract class i_2 {
    /** The failure, or null. */
    public abstract Exception e();

    /** The result. */
    public abstract Object f();
}
