/*
 * Nine fixed channels, each bound to one Log priority when the Logger is made. Several channels
 * share a priority, so the field a caller picks, not the level, tells kinds of message apart.
 */
package U0;

import android.util.Log;

/** The service's logger: one channel for each priority and kind of message. */
public class Logger {
    public final LogChannel t = new LogChannel(Log.WARN);
    public final LogChannel u = new LogChannel(Log.WARN);
    public final LogChannel v_2 = new LogChannel(Log.WARN);
    public final LogChannel w = new LogChannel(Log.ERROR);
    public final LogChannel x = new LogChannel(Log.ERROR);
    public final LogChannel y = new LogChannel(Log.ERROR);
    /**
     * z is the only INFO channel.
     */
    public final LogChannel z = new LogChannel(Log.INFO);
    public final LogChannel A = new LogChannel(Log.VERBOSE);
    public final LogChannel B = new LogChannel(Log.DEBUG);
}
