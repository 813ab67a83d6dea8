/*
 * Handler called with the message bytes and a Reply through which it sends its answer.
 */
package r2;

import java.nio.ByteBuffer;

/** Handles a message sent on a channel and answers it through reply. */
public interface MessageHandler {
    void onMessage(ByteBuffer message, Reply reply);
}
