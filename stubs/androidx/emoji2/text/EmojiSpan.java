// Stand-in for emoji2's EmojiSpan: the span that marks one emoji in a text.
package androidx.emoji2.text;

public class EmojiSpan {
    public final TypefaceEmojiRasterizer metadata;

    public EmojiSpan(TypefaceEmojiRasterizer metadata) {
        this.metadata = metadata;
    }
}
