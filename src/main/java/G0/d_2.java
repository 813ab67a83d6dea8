package G0;

/** Receives the result of a connection attempt. */
public interface d_2 {
    void n(D0.b_2 result);
}
