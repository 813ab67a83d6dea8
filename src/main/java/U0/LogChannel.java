/*
 * Formats a message and up to three arguments into one line and writes it to android.util.Log
 * under the fixed tag, at the channel's priority. The log overloads only forward their parameters
 * to write, and subclasses can override write to capture the output.
 */
package U0;

import android.util.Log;
import java.util.Arrays;
import java.util.stream.Collectors;

/** One logger channel: writes each line at its own android.util.Log priority. */
public class LogChannel {
    static final String TAG = "EventLogger";

    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String msg) {
        write(msg);
    }

    public void log(Object arg, String msg) {
        write(msg, arg);
    }

    public void log(Object arg1, Object arg2, String msg) {
        write(msg, arg1, arg2);
    }

    /**
     * Unlike the other overloads, this one takes msg first.
     */
    public void log(String msg, Object arg1, Object arg2, Object arg3) {
        write(msg, arg1, arg2, arg3);
    }

    /** Writes the message, then the args given, as one line. */
    protected void write(String msg, Object... args) {
        // With args, the line is msg, a colon and the args joined by commas, so write("failed",
        // "a", 2) gives "failed: a, 2". With no args the line is msg alone, with no trailing
        // colon, and a null arg prints as null through String.valueOf.
        String line = args.length == 0 ? msg : msg + ": "
                + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", "));
        Log.println(priority, TAG, line);
    }
}
