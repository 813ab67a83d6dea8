package i2;

import U0.B_2;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import r2.d_2;
import r2.e_2;
import r2.k;

/**
 * Stand-in for the engine side of the message channels: a message is delivered to the handler
 * bound to its name in this process, on that handler's queue when it has one.
 */
public class j_2 {
    private record Binding(d_2 handler, B_2 queue) {}

    private final Map<String, Binding> bindings = new ConcurrentHashMap<>();

    public B_2 c(k options) {
        return new B_2();
    }

    /** Binds handler, and queue or null, to name, replacing any earlier one. */
    public void d(String name, d_2 handler, B_2 queue) {
        bindings.put(name, new Binding(handler, queue));
    }

    /** Gives message to name's handler and its reply to callback; with no handler, callback gets null. */
    public void m(String name, ByteBuffer message, e_2 callback) {
        e_2 reply = callback != null ? callback : r -> { };
        Binding binding = bindings.get(name);
        if (binding == null) {
            reply.a(null);
        } else if (binding.queue == null) {
            binding.handler.a(message, reply);
        } else {
            binding.queue.execute(() -> binding.handler.a(message, reply));
        }
    }
}
