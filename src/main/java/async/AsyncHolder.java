package async;

/**
 * Holds the object a finished load-more animation belongs to.
 */
public class AsyncHolder {

    public Object holder;
}
