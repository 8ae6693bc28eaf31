package app.task;

/** Runs tasks and hands back their results. */
public interface TaskRunner {

  /** A task that runs. */
  interface Task<T> {

    /** Executes the task and returns a result. */
    T execute();
  }

  /**
   * Execute the given {@link Task} and receive the result.
   *
   * @param task The {@link Task} to execute.
   * @return The result of the execution.
   */
  <T> T runTask(Task<T> task);
}
