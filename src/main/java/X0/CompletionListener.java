/*
 * Single callback that is handed the Task once it has completed.
 */
package X0;

/** Called when a task completes. */
public interface CompletionListener {
    void b(Task task);
}
