package Z1;

import android.content.Context;

/** Made from a context, which it holds. */
public class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
