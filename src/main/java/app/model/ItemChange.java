package app.model;

/**
 * A change of list items to show: one item at positionStart when itemCount is 0, else the range
 * with its payload.
 */
public class ItemChange {
    public int positionStart;
    public int itemCount;
    public Object payload;
}
