package W2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import u1.u0_2;

/** A continuation that waits on a task and keeps its outcome for the waiter. */
public class h_2 {
    private final CountDownLatch resumed = new CountDownLatch(1);
    private volatile Object outcome;

    /** Resumes with the outcome: a result, or a u0_2 for a failure. */
    public void j(Object outcome) {
        this.outcome = outcome;
        resumed.countDown();
    }

    /** Cancels: resumes with a failure of cause, or a CancellationException when cause is null. */
    public void p(Throwable cause) {
        j(u0_2.g(cause != null ? cause : new CancellationException()));
    }

    /** Waits until resumed and returns the outcome. */
    public Object await() throws InterruptedException {
        resumed.await();
        return outcome;
    }
}
