// Stand-in for emoji2's EmojiCompat: only its metadata loader types are used here.
package androidx.emoji2.text;

public class EmojiCompat {

    /** Loads the emoji metadata and answers the callback. */
    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    /** Told when the emoji metadata could not be loaded. */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onFailed(Throwable throwable);
    }
}
