package U0;

/** Holds the event service, which may be absent. */
public class T1_2 {
    public final v0 z;

    public T1_2(v0 service) {
        this.z = service;
    }

    public v0 f() {
        return z;
    }
}
