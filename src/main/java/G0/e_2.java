package G0;

import java.util.Set;

/**
 * Stand-in for an API client that binds to a system service: a request for the remote service
 * keeps the scopes it asked for instead of binding.
 */
public class e_2 {
    /** The failure listener, or null. */
    public final c_2 p;

    /** The scopes of the last request for the remote service, or null. */
    public volatile Set<String> requested;

    private final Set<String> scopes;

    public e_2(Set<String> scopes, c_2 listener) {
        this.scopes = scopes;
        this.p = listener;
    }

    public Set<String> l() {
        return scopes;
    }

    /** Requests the remote service for scopes. */
    public void k(Object accessor, Set<String> scopes) {
        requested = scopes;
    }
}
