/*
 * Adds no fields; its type alone selects the rank comparison when a new state arrives.
 */
package H;

/** A state that only a state of higher rank replaces. */
public class RankedState extends State {
    public RankedState(int rank) {
        super(rank);
    }
}
