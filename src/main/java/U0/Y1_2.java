package U0;

import android.os.Bundle;

/** Logs an event for an app. */
public interface Y1_2 {
    void a(String appId, String eventName, Bundle bundle);
}
