/*
 * Wraps an EventService reference, possibly null, which getService returns unchanged.
 */
package U0;

/** Holds the event service, which may be absent. */
public class ServiceContainer {
    public final EventService service;

    public ServiceContainer(EventService service) {
        this.service = service;
    }

    public EventService getService() {
        return service;
    }
}
