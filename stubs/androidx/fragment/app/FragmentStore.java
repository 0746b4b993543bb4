// Stand-in for androidx.fragment.app.FragmentStore (fragment AAR): the fragments a FragmentManager has added, in order.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {

    final ArrayList<Fragment> mAdded = new ArrayList<>();

    /** Returns a copy of the added fragments. */
    public List<Fragment> getFragments() {
        synchronized (mAdded) {
            return new ArrayList<>(mAdded);
        }
    }

    void add(Fragment fragment) {
        synchronized (mAdded) {
            if (mAdded.contains(fragment)) {
                throw new IllegalStateException("Fragment already added: " + fragment);
            }
            mAdded.add(fragment);
        }
    }

    void remove(Fragment fragment) {
        synchronized (mAdded) {
            mAdded.remove(fragment);
        }
    }
}
