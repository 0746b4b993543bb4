package app.customtabs;

/**
 * Pair of values handed between the parts that build and use them: a custom-tab launch is the
 * Intent (first) and its start options Bundle (second); a stored event queue is its database
 * helper and the executor its writes run on.
 */
public class DatabaseHolder {
    public Object first;
    public Object second;
    public Object helper;
    public Object executor;

    public DatabaseHolder() {
    }

    public DatabaseHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
