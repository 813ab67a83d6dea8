/*
 * One-call sink for an event, keyed by app id and event name, with a Bundle of parameters that may
 * be null.
 */
package U0;

import android.os.Bundle;

/** Logs an event for an app. */
public interface EventLogger {
    void a(String appId, String eventName, Bundle bundle);
}
