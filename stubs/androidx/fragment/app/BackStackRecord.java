// Stand-in for androidx.fragment.app.BackStackRecord (fragment AAR): a transaction bound to its FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction {

    /** The manager that runs this transaction. */
    public final FragmentManager mManager;
    boolean mCommitted;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    /** Commits: queues this transaction on its manager, to run on the main looper. */
    public int commitInternal(boolean allowStateLoss) {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mManager.enqueueAction(this, allowStateLoss);
        // This is always -1, while the library returns a back stack index when addToBackStack was
        // called.
        return -1;
    }

    /** Runs the operations against the manager. */
    void executeOps() {
        for (Op op : new ArrayList<>(mOps)) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.addFragment(f);
                    animate(f, mEnterAnim);
                    break;
                case OP_REPLACE:
                    for (Fragment old : mManager.mFragmentStore.getFragments()) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            mManager.removeFragment(old);
                        }
                    }
                    mManager.addFragment(f);
                    animate(f, mEnterAnim);
                    break;
                // Removes, hides and detaches play no exit animation here, unlike the library,
                // which applies mExitAnim to them.
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    animate(f, mEnterAnim);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }

    private void animate(Fragment f, int anim) {
        View view = f.mView;
        if (anim != 0 && view != null && f.mHost != null) {
            view.startAnimation(AnimationUtils.loadAnimation(f.mHost, anim));
        }
    }
}
