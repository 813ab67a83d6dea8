package r2;

import java.nio.ByteBuffer;

/** Handles a message sent on a channel and answers it through reply. */
public interface d_2 {
    void a(ByteBuffer message, e_2 reply);
}
