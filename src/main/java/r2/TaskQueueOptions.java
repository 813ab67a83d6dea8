package r2;

/** Options of a task queue. */
public class TaskQueueOptions {
}
