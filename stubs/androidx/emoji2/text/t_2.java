// Stand-in for emoji2's EmojiSpan (shrunk name): the span that marks one emoji in a text.
package androidx.emoji2.text;

public class t_2 {
    public final s_2 metadata;

    public t_2(s_2 metadata) {
        this.metadata = metadata;
    }
}
