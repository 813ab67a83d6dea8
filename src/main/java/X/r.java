package X;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of a ViewGroup within the height g. */
public class r {
    public int g;

    private final ViewGroup parent;

    public r(ViewGroup parent, int height) {
        this.parent = parent;
        this.g = height;
    }

    public View o(int index) {
        return parent.getChildAt(index);
    }

    public int r() {
        return parent.getPaddingBottom();
    }

    public int u() {
        return parent.getPaddingTop();
    }
}
