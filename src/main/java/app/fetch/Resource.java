package app.fetch;

/**
 * A loaded resource: get() hands out the value it holds, execute() releases it. DataHandler runs
 * the release inline or posts it to its main-thread handler as message 1.
 */
public interface Resource {
    Object get();

    void execute();
}
