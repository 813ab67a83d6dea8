package Z2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** Holds the current state; an absent state is stored as the marker NullSurrogateKt.NULL. */
public class w_2 {
    public static final AtomicReferenceFieldUpdater<w_2, Object> s =
            AtomicReferenceFieldUpdater.newUpdater(w_2.class, Object.class, "value");

    private volatile Object value;

    public w_2(Object initial) {
        value = initial == null ? NullSurrogateKt.NULL : initial;
    }

    /** Sets update when the stored value is still expect. */
    public boolean a(Object expect, Object update) {
        return s.compareAndSet(this, expect, update);
    }
}
