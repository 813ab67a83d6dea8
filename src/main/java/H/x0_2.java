package H;

/** The initial state, which any state replaces. */
public final class x0_2 extends w0_2 {
    public static final x0_2 b = new x0_2();

    private x0_2() {
        super(0);
    }
}
