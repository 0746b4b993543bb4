package androidx.appcompat.widget;

/**
 * Seven values kept together: what a skeleton placeholder saves of a view (a text colours, b-e
 * compound drawables, f image, g background), or the parts of a fetch configuration.
 */
public final class z1 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
