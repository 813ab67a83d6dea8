package U0;

import android.util.Log;

/** The service's logger: one channel for each priority and kind of message. */
public class X_2 {
    public final V_2 t = new V_2(Log.WARN);
    public final V_2 u = new V_2(Log.WARN);
    public final V_2 v_2 = new V_2(Log.WARN);
    public final V_2 w = new V_2(Log.ERROR);
    public final V_2 x = new V_2(Log.ERROR);
    public final V_2 y = new V_2(Log.ERROR);
    public final V_2 z = new V_2(Log.INFO);
    public final V_2 A = new V_2(Log.VERBOSE);
    public final V_2 B = new V_2(Log.DEBUG);
}
