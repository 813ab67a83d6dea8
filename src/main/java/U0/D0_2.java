package U0;

import android.os.Bundle;
import profileinstaller.ProfileInstallerDelegate;

/** Logs one event on the service's worker thread. */
public class D0_2 implements Runnable {
    private final ProfileInstallerDelegate delegate;
    private final String appId;
    private final String eventName;
    private final Bundle bundle;

    public D0_2(ProfileInstallerDelegate delegate, String appId, String eventName, Bundle bundle) {
        this.delegate = delegate;
        this.appId = appId;
        this.eventName = eventName;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        X_2 logger = ((T1_2) delegate.target).f().t;
        v0.l(logger);
        logger.z.d("Logging event", appId, eventName, bundle);
    }
}
