// Stand-in for Glide's LockedResource under its R8 name: a pooled holder of a resource whose get gives the held one's object.
package S0;

public class x_2 implements y_2 {
    /** The held resource, or null. */
    public y_2 a;

    @Override
    public Object get() {
        return a == null ? null : a.get();
    }
}
