/*
 * Contract for channel messaging: five single-letter methods that take channel names, ByteBuffer
 * messages, handlers, task queues and reply callbacks.
 */
package r2;

import U0.TaskQueue;
import java.nio.ByteBuffer;

/** Sends messages on named channels and binds handlers to them. */
public interface Messenger {
    TaskQueue c(TaskQueueOptions options);

    void d(String name, MessageHandler handler, TaskQueue queue);

    void g(String name, MessageHandler handler);

    void h(String name, ByteBuffer message);

    void m(String name, ByteBuffer message, Reply callback);
}
