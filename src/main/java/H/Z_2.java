package H;

/** A final state, never replaced. */
public class Z_2 extends w0_2 {
    public Z_2(int a) {
        super(a);
    }
}
