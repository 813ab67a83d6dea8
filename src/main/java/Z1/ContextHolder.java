/*
 * Keeps the Android Context it was built with in a public final field.
 */
package Z1;

import android.content.Context;

/** Made from a context, which it holds. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
