// Stand-in for emoji2's MetadataRepoLoader (shrunk name): loads the emoji metadata and answers the callback.
package androidx.emoji2.text;

public interface h {
    void a(i2.f_2 callback);
}
