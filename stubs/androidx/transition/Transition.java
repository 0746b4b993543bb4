// Stand-in for androidx.transition.Transition (transition AAR): a running transition that can be ended.
package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

public abstract class Transition {

    final ArrayList<Animator> mCurrentAnimators = new ArrayList<>();
    private int mNumInstances;

    /** Ends the transition: its animators are ended and it counts as finished. */
    public void end() {
        for (Animator animator : new ArrayList<>(mCurrentAnimators)) {
            animator.end();
        }
        mCurrentAnimators.clear();
        if (mNumInstances > 0) {
            mNumInstances--;
        }
    }
}
