/*
 * Five methods for one layout axis: one returns a View by index, the rest return int.
 */
package X;

import android.view.View;

/** Bounds of a layout's children along one axis. */
public interface BoundsCallback {
    View j(int index);

    int k();

    int l();

    int o(View view);

    int p(View view);
}
