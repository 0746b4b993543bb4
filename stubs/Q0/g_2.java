// Stand-in for Glide's Option under its R8 name: a named load option with a default value.
package Q0;

public final class g_2 {
    public final Object defaultValue;
    public final String key;

    private g_2(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    /** An option whose value is defaultValue until a load sets another. */
    public static g_2 a(Object defaultValue, String key) {
        return new g_2(defaultValue, key);
    }
}
