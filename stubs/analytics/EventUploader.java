// Stand-in for Cashfree's analytics event uploader (shrunk): the context, event database and network check the upload uses.
package analytics;

public class EventUploader {
    public final Object context;
    public final Object database;
    public final Object connectivityChecker;

    public EventUploader(Object context, Object database, Object connectivityChecker) {
        this.context = context;
        this.database = database;
        this.connectivityChecker = connectivityChecker;
    }
}
