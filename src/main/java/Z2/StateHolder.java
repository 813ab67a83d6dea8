/*
 * Keeps one value that changes only by compare-and-set through a static
 * AtomicReferenceFieldUpdater. The constructor stores a null initial value as the NULL marker.
 */
package Z2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** Holds the current state; an absent state is stored as the marker NullSurrogateKt.NULL. */
public class StateHolder {
    /**
     * The updater names the field by string, so value must stay a volatile Object field with
     * exactly that name, or newUpdater fails when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "value");

    private volatile Object value;

    public StateHolder(Object initial) {
        value = initial == null ? NullSurrogateKt.NULL : initial;
    }

    /** Sets update when the stored value is still expect. */
    public boolean compareAndSet(Object expect, Object update) {
        // Comparison is by reference, so expect must be the very object stored, including the NULL
        // marker when the state is absent.
        return STATE.compareAndSet(this, expect, update);
    }
}
