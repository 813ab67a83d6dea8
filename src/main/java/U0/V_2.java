package U0;

import android.util.Log;
import java.util.Arrays;
import java.util.stream.Collectors;

/** One logger channel: writes each line at its own android.util.Log priority. */
public class V_2 {
    static final String TAG = "EventLogger";

    private final int priority;

    public V_2(int priority) {
        this.priority = priority;
    }

    public void a(String msg) {
        write(msg);
    }

    public void b(Object arg, String msg) {
        write(msg, arg);
    }

    public void c(Object arg1, Object arg2, String msg) {
        write(msg, arg1, arg2);
    }

    public void d(String msg, Object arg1, Object arg2, Object arg3) {
        write(msg, arg1, arg2, arg3);
    }

    /** Writes the message, then the args given, as one line. */
    protected void write(String msg, Object... args) {
        String line = args.length == 0 ? msg : msg + ": "
                + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", "));
        Log.println(priority, TAG, line);
    }
}
