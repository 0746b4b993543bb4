package ui;

/**
 * An animated indicator whose values (a float[]) animators write one element at a time; refresh
 * redraws it with the new values.
 */
public abstract class ResultCallback {
    public Object values;

    public abstract void refresh();
}
