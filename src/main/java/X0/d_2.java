package X0;

/** Called when a task completes. */
public interface d_2 {
    void b(i_2 task);
}
