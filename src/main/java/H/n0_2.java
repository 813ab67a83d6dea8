package H;

/** A state that any state replaces. */
public class n0_2 extends w0_2 {
    public n0_2(int a) {
        super(a);
    }
}
