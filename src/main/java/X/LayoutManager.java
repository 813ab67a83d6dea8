/*
 * Forwards child lookup and vertical padding queries to the wrapped ViewGroup. Height is kept
 * apart in a mutable public field, set by the constructor, instead of being read from the parent.
 */
package X;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of a ViewGroup within its height. */
public class LayoutManager {
    public int height;

    private final ViewGroup parent;

    public LayoutManager(ViewGroup parent, int height) {
        this.parent = parent;
        this.height = height;
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }

    public int getPaddingBottom() {
        return parent.getPaddingBottom();
    }

    public int getPaddingTop() {
        return parent.getPaddingTop();
    }
}
