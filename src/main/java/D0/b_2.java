package D0;

/** A connection result: p is 0 for success, else the error code. */
public class b_2 {
    public final int p;

    public b_2(int p) {
        this.p = p;
    }
}
