// Stand-in for emoji2's MetadataRepoLoaderCallback (shrunk name): told when the emoji metadata could not be loaded.
package i2;

public abstract class f_2 {
    public abstract void onFailed(Throwable throwable);
}
