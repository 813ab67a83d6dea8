/*
 * A Runnable that captures one event at construction. When it runs on the worker, it fetches the
 * logger through the delegate's target, checks the logger, and writes the event on the info
 * channel.
 */
package U0;

import android.os.Bundle;
import profileinstaller.ProfileInstallerDelegate;

/** Logs one event on the service's worker thread. */
public class LogEventTask implements Runnable {
    private final ProfileInstallerDelegate delegate;
    private final String appId;
    private final String eventName;
    private final Bundle bundle;

    public LogEventTask(ProfileInstallerDelegate delegate, String appId, String eventName, Bundle bundle) {
        this.delegate = delegate;
        this.appId = appId;
        this.eventName = eventName;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // The target is cast to ServiceContainer, so the delegate must wrap one; the logger is
        // read when the task runs, not when it is made.
        Logger logger = ((ServiceContainer) delegate.target).getService().logger;
        EventService.checkLogger(logger);
        // The three values follow the message as comma-separated args, for example "Logging event:
        // app2, open, null".
        logger.z.log("Logging event", appId, eventName, bundle);
    }
}
