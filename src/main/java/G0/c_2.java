package G0;

/** Receives a failed connection result. */
public interface c_2 {
    void f(D0.b_2 result);
}
