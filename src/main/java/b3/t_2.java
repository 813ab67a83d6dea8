package b3;

/** A named marker object. */
public final class t_2 {
    private final String name;

    public t_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
