package H;

/** A state, ranked by a. */
public class w0_2 {
    public final int a;

    public w0_2(int a) {
        this.a = a;
    }
}
