// Stand-in for androidx.fragment.app.BackStackRecord (fragment AAR): a transaction bound to its FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction {

    /** The manager that runs this transaction. */
    public final FragmentManager p;
    boolean mCommitted;

    public BackStackRecord(FragmentManager manager) {
        this.p = manager;
    }

    @Override
    public int commit() {
        return f(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return f(true);
    }

    /** Commits: queues this transaction on its manager, to run on the main looper. */
    public int f(boolean allowStateLoss) {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        p.enqueueAction(this, allowStateLoss);
        return -1;
    }

    /** Runs the operations against the manager. */
    void executeOps() {
        for (Op op : new ArrayList<>(a)) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    p.addFragment(f);
                    animate(f, b);
                    break;
                case OP_REPLACE:
                    for (Fragment old : p.c.f()) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            p.removeFragment(old);
                        }
                    }
                    p.addFragment(f);
                    animate(f, b);
                    break;
                case OP_REMOVE:
                    p.removeFragment(f);
                    break;
                case OP_HIDE:
                    p.hideFragment(f);
                    break;
                case OP_SHOW:
                    p.showFragment(f);
                    animate(f, b);
                    break;
                case OP_DETACH:
                    p.detachFragment(f);
                    break;
                case OP_ATTACH:
                    p.attachFragment(f);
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
