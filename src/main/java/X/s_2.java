package X;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params with the view's decoration insets, a. */
public class s_2 extends ViewGroup.MarginLayoutParams {
    public final Rect a = new Rect();

    public s_2(int width, int height) {
        super(width, height);
    }
}
