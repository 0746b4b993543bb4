package app.dispatch;

/**
 * The source and the parameters a fetch request is made from.
 */
public class DispatchHolder {
    public Object source;
    public Object params;
}
