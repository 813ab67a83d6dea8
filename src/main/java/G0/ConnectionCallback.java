/*
 * Single-method callback that is handed the result of a finished connection attempt.
 */
package G0;

/** Receives the result of a connection attempt. */
public interface ConnectionCallback {
    void n(D0.ConnectionResult result);
}
