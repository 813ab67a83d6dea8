package Z2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Holds the current state; an absent state is stored as the marker a3.i_2.a_3. */
public class w_2 {
    public static final AtomicReferenceFieldUpdater<w_2, Object> s =
            AtomicReferenceFieldUpdater.newUpdater(w_2.class, Object.class, "value");

    private volatile Object value;

    public w_2(Object initial) {
        value = initial == null ? a3.i_2.a_3 : initial;
    }

    /** Sets update when the stored value is still expect. */
    public boolean a(Object expect, Object update) {
        return s.compareAndSet(this, expect, update);
    }
}
