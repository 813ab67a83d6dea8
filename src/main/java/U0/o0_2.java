package U0;

/** Holds the service that level logging writes through. */
public class o0_2 {
    public final Object o;

    public o0_2(Object service) {
        this.o = service;
    }
}
