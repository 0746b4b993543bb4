package ui;

/**
 * An animated indicator whose values (an int[] or float[]) animators write one element at a time;
 * refresh redraws it with the new values.
 */
public abstract class OrderStatusCallback {
    public Object values;

    public abstract void refresh();
}
