/*
 * Two entry points: e takes a code with optional Serializable extras, and i takes no arguments.
 */
package V;

import java.io.Serializable;

/** Receives the result of a profile install and its diagnostics. */
public interface DiagnosticsCallback {
    void e(int code, Serializable extras);

    void i();
}
