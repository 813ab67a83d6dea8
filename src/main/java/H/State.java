/*
 * Base of all states, holding an immutable rank that subclasses pass up through the constructor.
 */
package H;

/** A state, with its rank. */
public class State {
    public final int rank;

    public State(int rank) {
        this.rank = rank;
    }
}
