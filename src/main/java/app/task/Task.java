package app.task;

/**
 * Defines a task interface
 */
public interface Task {
    /**
     * No arguments and no result; any failure surfaces only as an unchecked exception.
     */
    void run();
}
