/*
 * Callback that is handed the ByteBuffer answer, which may be null.
 */
package r2;

import java.nio.ByteBuffer;

/** Receives the reply to a message, or null when nothing answered it. */
public interface Reply {
    void send(ByteBuffer reply);
}
