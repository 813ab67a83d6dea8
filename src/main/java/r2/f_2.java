package r2;

import U0.B_2;
import java.nio.ByteBuffer;

/** Sends messages on named channels and binds handlers to them. */
public interface f_2 {
    B_2 c(k options);

    void d(String name, d_2 handler, B_2 queue);

    void g(String name, d_2 handler);

    void h(String name, ByteBuffer message);

    void m(String name, ByteBuffer message, e_2 callback);
}
