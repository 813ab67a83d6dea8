/*
 * Adds no fields; its type alone lets any incoming state take its place.
 */
package H;

/** A state that any state replaces. */
public class ReplaceableState extends State {
    public ReplaceableState(int rank) {
        super(rank);
    }
}
