/*
 * Supplier-style interface whose get returns an object typed only as Object.
 */
package Y1;

/** Provides an object. */
public interface Provider {
    Object get();
}
