// Stand-in for Glide's DiskCacheStrategy (renamed by the app's shrinker): b is NONE.
package S0;

public final class l_2 {
    public static final l_2 a = new l_2("ALL");
    public static final l_2 b = new l_2("NONE");

    private final String name;

    private l_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
