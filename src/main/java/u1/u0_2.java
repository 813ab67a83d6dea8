package u1;

/** A failure outcome. */
public final class u0_2 {
    public final Throwable a;

    private u0_2(Throwable a) {
        this.a = a;
    }

    public static u0_2 g(Throwable exception) {
        return new u0_2(exception);
    }
}
