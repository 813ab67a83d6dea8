package X0;

/** A completed task: its result, its failure or null, and whether it was cancelled (d). */
public class q_2 extends i_2 {
    public final boolean d;
    private final Exception failure;
    private final Object result;

    public q_2(Object result, Exception failure, boolean cancelled) {
        this.result = result;
        this.failure = failure;
        this.d = cancelled;
    }

    @Override
    public Exception e() {
        return failure;
    }

    @Override
    public Object f() {
        return result;
    }
}
