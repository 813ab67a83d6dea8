/*
 * Holds a fixed scope set and an optional failure listener, both set once in the constructor.
 * requestService records the scopes it is given in a volatile field, so a reader on another thread
 * can see which scopes were last asked for.
 */
package G0;

import java.util.Set;

/**
 * Stand-in for an API client that binds to a system service: a request for the remote service
 * keeps the scopes it asked for instead of binding.
 */
public class ApiClient {
    /** The failure listener, or null. */
    public final FailureListener listener;

    /** The scopes of the last request for the remote service, or null. */
    public volatile Set<String> requested;

    private final Set<String> scopes;

    public ApiClient(Set<String> scopes, FailureListener listener) {
        this.scopes = scopes;
        this.listener = listener;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    /** Requests the remote service for scopes. */
    public void requestService(Object accessor, Set<String> scopes) {
        // Each call overwrites the previous request rather than adding to it.
        requested = scopes;
    }
}
