/*
 * Singleton start state with rank 0. The private constructor keeps INSTANCE the only object of
 * this type, so identity checks against it hold.
 */
package H;

/** The initial state, which any state replaces. */
public final class InitialState extends State {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(0);
    }
}
