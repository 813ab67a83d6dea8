/*
 * Adds no data to State, so only its type sets it apart from other states of the same rank.
 */
package H;

/** A final state, never replaced. */
public class FinalState extends State {
    public FinalState(int rank) {
        super(rank);
    }
}
