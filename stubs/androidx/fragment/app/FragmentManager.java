// Stand-in for androidx.fragment.app.FragmentManager (fragment AAR): runs transactions on the main looper and moves its fragments through the host's lifecycle.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    final FragmentActivity mHost;
    final Fragment mParent;
    /** The added fragments. */
    public final FragmentStore mFragmentStore = new FragmentStore();
    private final ArrayList<BackStackRecord> mPendingActions = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = () -> execPendingActions(true);
    int mCurState = Fragment.INITIALIZING;
    boolean mStateSaved;
    boolean mDestroyed;
    private boolean mExecutingActions;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.mHost = host;
        this.mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        List<Fragment> added = mFragmentStore.getFragments();
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        // Only added fragments are searched, and only by container id, while the library also
        // looks through removed fragments that are still active and matches a fragment's own id.
        List<Fragment> added = mFragmentStore.getFragments();
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (f.mContainerId == id) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return mFragmentStore.getFragments();
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public boolean executePendingTransactions() {
        boolean updates = execPendingActions(true);
        forcePostponedTransactions();
        return updates;
    }

    void enqueueAction(BackStackRecord record, boolean allowStateLoss) {
        if (!allowStateLoss && mStateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        synchronized (mPendingActions) {
            if (mDestroyed) {
                if (!allowStateLoss) {
                    throw new IllegalStateException("FragmentManager has been destroyed");
                }
                return;
            }
            mPendingActions.add(record);
            if (mPendingActions.size() == 1) {
                mHandler.removeCallbacks(mExecCommit);
                mHandler.post(mExecCommit);
            }
        }
    }

    /** Runs the pending transactions now; returns whether there were any. */
    public boolean execPendingActions(boolean allowStateLoss) {
        // The allowStateLoss argument is ignored in this stub, while the library throws when it is
        // false and the state is already saved.
        if (mExecutingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        boolean didSomething = false;
        while (true) {
            ArrayList<BackStackRecord> records;
            synchronized (mPendingActions) {
                if (mPendingActions.isEmpty()) {
                    break;
                }
                records = new ArrayList<>(mPendingActions);
                mPendingActions.clear();
                mHandler.removeCallbacks(mExecCommit);
            }
            mExecutingActions = true;
            try {
                for (BackStackRecord record : records) {
                    record.executeOps();
                }
            } finally {
                mExecutingActions = false;
            }
            didSomething = true;
        }
        return didSomething;
    }

    /** Runs postponed transactions; no transaction is postponed here. */
    public void forcePostponedTransactions() {
    }

    /** Runs one transaction right away, without queueing it. */
    public void execSingleAction(BackStackRecord record, boolean allowStateLoss) {
        if (mHost == null || mDestroyed) {
            if (allowStateLoss) {
                return;
            }
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        if (mExecutingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        execPendingActions(allowStateLoss);
        mExecutingActions = true;
        try {
            record.executeOps();
        } finally {
            mExecutingActions = false;
        }
    }

    void addFragment(Fragment f) {
        f.mFragmentManager = this;
        f.mParentFragment = mParent;
        if (!f.mDetached) {
            mFragmentStore.add(f);
            f.mAdded = true;
            f.mRemoving = false;
        }
        moveToState(f);
    }

    void removeFragment(Fragment f) {
        if (!f.mDetached || f.mAdded) {
            mFragmentStore.remove(f);
        }
        f.mAdded = false;
        f.mRemoving = true;
        moveToState(f);
    }

    void hideFragment(Fragment f) {
        if (!f.mHidden) {
            f.mHidden = true;
            if (f.mView != null) {
                f.mView.setVisibility(View.GONE);
            }
            f.onHiddenChanged(true);
        }
    }

    void showFragment(Fragment f) {
        if (f.mHidden) {
            f.mHidden = false;
            if (f.mView != null) {
                f.mView.setVisibility(View.VISIBLE);
            }
            f.onHiddenChanged(false);
        }
    }

    void detachFragment(Fragment f) {
        if (!f.mDetached) {
            f.mDetached = true;
            if (f.mAdded) {
                mFragmentStore.remove(f);
                f.mAdded = false;
            }
            moveToState(f);
        }
    }

    void attachFragment(Fragment f) {
        if (f.mDetached) {
            f.mDetached = false;
            if (!f.mAdded) {
                mFragmentStore.add(f);
                f.mAdded = true;
            }
            moveToState(f);
        }
    }

    /** Moves every added fragment to the given state. */
    void moveTo(int state) {
        mCurState = state;
        for (Fragment f : mFragmentStore.getFragments()) {
            moveToState(f);
        }
    }

    private void moveToState(Fragment f) {
        int target = mCurState;
        // Every removed fragment is destroyed here because the stub keeps no back stack, while the
        // library stops a removed fragment at CREATED while its transaction is on the back stack.
        if (f.mRemoving || mHost == null) {
            target = Fragment.INITIALIZING;
        } else if (f.mDetached) {
            target = Math.min(target, Fragment.CREATED);
        }
        moveToState(f, target);
    }

    void moveToState(Fragment f, int newState) {
        while (f.mState < newState) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = mHost;
                    f.mCalled = false;
                    f.onAttach((android.content.Context) mHost);
                    checkCalled(f, "onAttach");
                    // Saved state is never restored in this stub: onCreate, onCreateView,
                    // onViewCreated and onActivityCreated always get null, while the library
                    // passes the fragment's saved Bundle when there is one.
                    f.onCreate(null);
                    checkCalled(f, "onCreate");
                    f.mState = Fragment.CREATED;
                    f.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    f.mState = Fragment.STARTED;
                    f.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                case Fragment.STARTED:
                    f.onResume();
                    f.mState = Fragment.RESUMED;
                    f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    break;
                default:
                    return;
            }
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.moveTo(f.mState);
            }
        }
        while (f.mState > newState) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.moveTo(f.mState - 1);
            }
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    f.onPause();
                    f.mState = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    f.onStop();
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.onDestroyView();
                    if (f.mContainer != null && f.mView != null && f.mView.getParent() == f.mContainer) {
                        f.mContainer.removeView(f.mView);
                    }
                    f.mView = null;
                    f.mContainer = null;
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.onDestroy();
                    f.onDetach();
                    f.mHost = null;
                    f.mChildFragmentManager = null;
                    f.mState = Fragment.INITIALIZING;
                    break;
                default:
                    return;
            }
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            View root = mParent != null ? mParent.mView : mHost.getWindow().getDecorView();
            container = root != null ? (ViewGroup) root.findViewById(f.mContainerId) : null;
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " for fragment " + f);
            }
        }
        f.mContainer = container;
        View view = f.onCreateView(mHost.getLayoutInflater(), container, null);
        f.mView = view;
        if (view != null) {
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            if (f.mHidden) {
                view.setVisibility(View.GONE);
            }
            f.onViewCreated(view, null);
        }
        f.mCalled = false;
        f.onActivityCreated(null);
        checkCalled(f, "onActivityCreated");
    }

    private static void checkCalled(Fragment f, String method) {
        if (!f.mCalled) {
            throw new IllegalStateException("Fragment " + f + " did not call through to super." + method + "()");
        }
    }

    void dispatchCreate() {
        mStateSaved = false;
        moveTo(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        mStateSaved = false;
        moveTo(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        mStateSaved = false;
        moveTo(Fragment.STARTED);
    }

    void dispatchResume() {
        mStateSaved = false;
        moveTo(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveTo(Fragment.STARTED);
    }

    void dispatchStop() {
        mStateSaved = true;
        moveTo(Fragment.VIEW_CREATED);
    }

    void dispatchDestroy() {
        mDestroyed = true;
        execPendingActions(true);
        moveTo(Fragment.INITIALIZING);
    }
}
