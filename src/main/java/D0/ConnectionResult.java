/*
 * Wraps one immutable status code that readers take straight from the public final field.
 */
package D0;

/** A connection result: statusCode is 0 for success, else the error code. */
public class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
