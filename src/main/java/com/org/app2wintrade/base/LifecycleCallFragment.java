/*
 * Forwards onStart, onResume and onPause to abstract hooks, skipping them while the fragment has
 * no activity or isReturnRecreateFragment is set.
 */
package com.org.app2wintrade.base;

public abstract class LifecycleCallFragment extends Base2wintradeBindingFragment {
    public abstract void callOnPause();

    public abstract void callOnResume();

    public abstract void callOnStart();

    @Override
    public void onPause() {
        super.onPause();
        // super is called before the check, so the framework step happens even when the hook is
        // skipped.
        if (getActivity() == null || isReturnRecreateFragment) {
            return;
        }
        callOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null || isReturnRecreateFragment) {
            return;
        }
        callOnResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() == null || isReturnRecreateFragment) {
            return;
        }
        callOnStart();
    }
}
