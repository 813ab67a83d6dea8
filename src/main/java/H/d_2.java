package H;

/** A state that only a state of higher rank replaces. */
public class d_2 extends w0_2 {
    public d_2(int a) {
        super(a);
    }
}
