/*
 * Margin layout params plus one Rect of decoration insets, made once per params object and changed
 * in place through decorInsets.set.
 */
package X;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params with the view's decoration insets. */
public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
