/*
 * Routes messages by channel name within one process. setMessageHandler records a handler and an
 * optional TaskQueue in a concurrent map. send looks the name up at send time, so a later binding
 * replaces an earlier one for every following send. A handler with a queue runs on that queue's
 * thread; one without runs on the sender's thread.
 */
package i2;

import U0.TaskQueue;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import r2.MessageHandler;
import r2.Reply;
import r2.TaskQueueOptions;

/**
 * Stand-in for the engine side of the message channels: a message is delivered to the handler
 * bound to its name in this process, on that handler's queue when it has one.
 */
public class LocalMessenger {
    private record Binding(MessageHandler handler, TaskQueue queue) {}

    private final Map<String, Binding> bindings = new ConcurrentHashMap<>();

    public TaskQueue makeTaskQueue(TaskQueueOptions options) {
        // Each call gives a new queue with its own thread, so handlers on different queues never
        // wait on each other.
        return new TaskQueue();
    }

    /** Binds handler, and queue or null, to name, replacing any earlier one. */
    public void setMessageHandler(String name, MessageHandler handler, TaskQueue queue) {
        bindings.put(name, new Binding(handler, queue));
    }

    /** Gives message to name's handler and its reply to callback; with no handler, callback gets null. */
    public void send(String name, ByteBuffer message, Reply callback) {
        // A null callback becomes a no-op Reply, so handlers can always call reply.send without a
        // null check.
        Reply reply = callback != null ? callback : r -> { };
        Binding binding = bindings.get(name);
        if (binding == null) {
            // With no binding, the callback gets null at once on the sender's thread, so a sender
            // waiting for an answer is not left hanging.
            reply.send(null);
        } else if (binding.queue == null) {
            binding.handler.onMessage(message, reply);
        } else {
            binding.queue.execute(() -> binding.handler.onMessage(message, reply));
        }
    }
}
