// Stand-in for Glide's HttpGlideUrlLoader (renamed by the app's shrinker): the key of its timeout option.
package X0;

public final class a_2 {
    public static final Object b = "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout";

    private a_2() {
    }
}
