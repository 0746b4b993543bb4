// Stand-in for emoji2's EmojiProcessor: only its callback and state machine types are used here.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

public class EmojiProcessor {

    /** handleEmoji handles one found emoji, getResult gives the result. */
    public interface EmojiProcessCallback {
        boolean handleEmoji(CharSequence cs, int start, int end, TypefaceEmojiRasterizer metadata);

        Object getResult();
    }

    /**
     * Walks the metadata trie codepoint by codepoint (mState 1 default / 2 walking; mCurrentNode = node,
     * mFlushNode = matched node, mLastCodepoint = last codepoint, mCurrentDepth = depth).
     */
    public static class ProcessorSm {
        public int mState = 1;
        public final MetadataRepo.Node root;
        public MetadataRepo.Node mCurrentNode;
        public MetadataRepo.Node mFlushNode;
        public int mLastCodepoint;
        public int mCurrentDepth;

        public ProcessorSm(MetadataRepo.Node root) {
            this.root = root;
            this.mCurrentNode = root;
        }

        /** Back to the root. */
        public void reset() {
            mState = 1;
            mCurrentNode = root;
            mCurrentDepth = 0;
        }

        /** Whether the single codepoint at the current node is shown as an emoji. */
        public boolean shouldUseEmojiPresentationStyleForSingleCodepoint() {
            if (mLastCodepoint == 0xFE0F) {
                return true;
            }
            if (mCurrentNode.mData == null) {
                return false;
            }
            Table table = mCurrentNode.mData.getMetadataItem();
            int offset = table.fieldOffset(6);
            return offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0;
        }
    }
}
