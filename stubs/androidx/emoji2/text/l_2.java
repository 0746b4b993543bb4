// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (shrunk name): e handles one found emoji, c gives the result.
package androidx.emoji2.text;

public interface l_2 {
    boolean e(CharSequence cs, int start, int end, s_2 metadata);

    Object c();
}
