package app.fetch;

/**
 * A unit of work that DataHandler runs inline or posts to its main-thread handler as message 1.
 */
public interface Task2 {
    void execute();
}
