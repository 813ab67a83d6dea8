/*
 * Holds one capacity value, fixed at construction and read directly from its public final field.
 */
package B2;

/** Held by a delegate of type 18, made with its capacity. */
public class D_2 {
    public final int capacity;

    public D_2(int capacity) {
        this.capacity = capacity;
    }
}
