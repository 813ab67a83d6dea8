package V;

import java.io.Serializable;

/** Receives the result of a profile install and its diagnostics. */
public interface d_2 {
    void e(int code, Serializable extras);

    void i();
}
