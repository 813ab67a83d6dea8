/*
 * Keeps only the most recent result passed to f, overwriting any earlier one; the field is
 * volatile, so another thread sees the latest write.
 */
package E0;

import D0.ConnectionResult;

/** Receives connection failures and keeps the last one. */
public class FailureRecorder {
    public volatile ConnectionResult last;

    public void f(ConnectionResult result) {
        last = result;
    }
}
