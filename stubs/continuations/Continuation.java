// Stand-in for Kotlin's Continuation of a created suspend block: resuming it runs the block.
package continuations;

import callbacks.Completion;

public interface Continuation extends Completion {
}
