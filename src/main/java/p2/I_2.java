package p2;

/**
 * Two values handed on together, e.g. a custom-tabs launch (a the intent, b the start options)
 * or an event store (a its database helper).
 */
public final class I_2 {
    public final Object a;
    public final Object b;

    public I_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
