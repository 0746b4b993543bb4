/*
 * Pager adapter that shows a fixed list of fragments and batches their add, reattach and detach
 * steps into one pending transaction. d creates or reuses the fragment for a page, a detaches one,
 * f marks the primary page and b commits the batch, so the work of d and a takes effect only after
 * b. Fragments are tagged by pager id and position, which is how a later d call finds an existing
 * instance. h rejects a pager without a view id because that id is part of every tag.
 */
package app.trade.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FragmentTabAdapter extends PagerAdapter {

    public final List fragments;
    /**
     * Pending transaction shared by d, a and b. It is created lazily on first use and reset to
     * null by b.
     */
    public BackStackRecord currentTransaction = null;
    public final FragmentManager fragmentManager;
    /**
     * Primary page, whose menu and user-visible hint are on. d hands out other fragments with both
     * off.
     */
    public Fragment currentFragment = null;
    /**
     * True only while b runs the transaction, so a nested b call skips running it again.
     */
    public boolean committing;

    public FragmentTabAdapter(FragmentManager fm, List fragments) {
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object d(ViewPager container, int position) {

        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }

        // Tag example: pager id 5 and position 2 give "android:switcher:5:2". findFragmentByTag
        // returns the fragment added earlier under that tag, if there is one.
        long itemId = position;
        int id = container.getId();
        String name = "android:switcher:" + id + ":" + itemId;
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // reuse the fragment already registered under this tag
            this.currentTransaction.addOp(new FragmentTransaction.Op(7, fragment));
        } else {
            // No fragment is tagged for this page yet, so the list entry for this position is
            // added to the pager container under the tag.
            fragment = (Fragment) this.fragments.get(position);
            this.currentTransaction.doAddOp(container.getId(), fragment,
                    "android:switcher:" + container.getId() + ":" + itemId, 1);
        }

        // Fragments other than the current primary start hidden. f turns on the one that becomes
        // primary.
        if (fragment != this.currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void a(ViewPager container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }

        currentTransaction.detach(fragment);
        // Clearing the primary when it is detached means the next f call has no previous page to
        // hide.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public void f(Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only when the primary changes. The old primary's menu and hint are turned off
        // before the new one's are turned on.
        if (fragment != this.currentFragment) {
            if (this.currentFragment != null) {
                this.currentFragment.setMenuVisibility(false);
                this.currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentFragment = fragment;
        }
    }

    @Override
    public void b() {
        if (this.currentTransaction != null) {
            // commits the pending transaction right away
            if (!this.committing) {
                try {
                    this.committing = true;
                    // A transaction marked for the back stack is rejected. Otherwise it is
                    // executed at once through the manager instead of being queued.
                    if (currentTransaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    } else {
                        currentTransaction.mManager.execSingleAction(currentTransaction, true);
                    }
                } finally {
                    this.committing = false;
                }
            }
            // The pending transaction is dropped even when running it was skipped because another
            // run was in progress.
            this.currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page view belongs to the fragment whose root view it is.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void h(ViewPager container) {
        if (container.getId() == View.NO_ID) {
            throw new java.lang.IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }
}
