/*
 * Single-method callback that is handed a connection result reporting failure.
 */
package G0;

/** Receives a failed connection result. */
public interface FailureListener {
    void f(D0.ConnectionResult result);
}
