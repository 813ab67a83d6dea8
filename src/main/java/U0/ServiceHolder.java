/*
 * Wraps one service typed only as Object, so readers must cast it to its real type.
 */
package U0;

/** Holds the service that level logging writes through. */
public class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
