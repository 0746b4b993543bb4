/*
 * Hosts two child fragments, active deals and deal history, in one container and switches between
 * them by hiding one and showing the other rather than replacing them. initData builds the
 * two-element fragments list, reusing children the child FragmentManager restored under the
 * "deals_tab_" tags, then commits the first tab. Later tab changes go through setIndexSelected,
 * reached from the static selectIndex and switchTab, which tracks the visible tab in currentIndex
 * and refreshes the tab it shows. The fragment is registered on the EventBus in initData and
 * unregistered in onDestroy.
 */
package com.org.app2wintrade.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.AppUtil;
import app.binding.RadioTabBaseBinding;
import analytics.AnalyticsTracker;

import com.org.app2wintrade.base.LifecycleCallFragment;
import com.org.app2wintrade.fragment.deals.DealsActiveFragment;
import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;
import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.org.viewlibrary.event.EventResultController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows active and history deals in two switchable tabs.
 */
public class DealsFragment extends LifecycleCallFragment {

    private RadioTabBaseBinding binding;

    /**
     * Index 0 is the active-deals fragment and index 1 the history fragment; the list is filled
     * once in initData and never reordered.
     */
    private List<Fragment> fragments;

    /**
     * Index into fragments of the tab currently shown; it starts at 0 to match the first commit in
     * fragmentTransactionLogic.
     */
    private int currentIndex = 0;

    /**
     * Suffixed with the tab index, this gives the tags under which children are added and looked
     * up again after recreation.
     */
    private static final String TAB_TAG = "deals_tab_";

    @Override
    public int layoutID() {
        return ResourceIds.LayoutIds.fragment_deals;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController event) {
        event.getEventCode();
    }


    @Override
    public void callOnPause() {

    }

    @Override
    public void callOnStart() {

    }


    @Override
    public void callOnResume() {
        // The status bar colour depends on the theme setting: 1 picks colorBar from getAppSource,
        // any other value picks white. onHiddenChanged repeats this when the fragment is shown
        // again.
        if (getActivity() == null) return;
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(getActivity(), getAppSource().getColor(ResourceIds.ColorResources.colorBar));
        } else {
            setStatusBarColor(getActivity(), getResources().getColor(ResourceIds.ColorResources.white));
        }
    }


    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        binding = (RadioTabBaseBinding) baseBinding;
        // Landscape wires the back image to this fragment's onClick and adds touch effects; if the
        // binding or the image is missing, an analytics event is sent instead.
        if (isLand()) {
            if (binding != null && binding.backImage != null) {
                binding.backImage.setOnClickListener(this);
                initViewTouchEffects(new View[]{binding.backImage});
            } else {
                AnalyticsTracker.getInstance().trackEvent("img_full", TAG, "loadComplete", null, null);
            }
        } else {
            // Portrait hides the bar's right icon and title and uses the right text as the "Deals"
            // heading at size 18.
            if (binding.barInclude != null) {
                binding.barInclude.rightIcon.setVisibility(View.INVISIBLE);
                binding.barInclude.titleText.setVisibility(View.INVISIBLE);
                binding.barInclude.rightCompleteText.setText("Deals");
                binding.barInclude.rightCompleteText.setTextSize(18);
            }
        }

        // After recreation the child FragmentManager may already hold the tabs under these tags;
        // reusing them keeps a second copy from being added to the container.
        Fragment restoredActive = getChildFragmentManager().findFragmentByTag(TAB_TAG + 0);
        Fragment restoredHistory = getChildFragmentManager().findFragmentByTag(TAB_TAG + 1);
        fragments.add(restoredActive != null ? restoredActive : new DealsActiveFragment());
        fragments.add(restoredHistory != null ? restoredHistory : new DealsHistoryFragment());

        fragmentTransactionLogic();
    }


    /**
     * Shows the active tab, adding it with its tag if needed, and hides history if it is already
     * attached; history is otherwise added only on first selection.
     */
    private void fragmentTransactionLogic() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!fragments.get(0).isAdded()) {
            fragmentTransaction.add(ResourceIds.ViewIds.frame_container, fragments.get(0), TAB_TAG + 0);
        } else {
            fragmentTransaction.show(fragments.get(0));
        }
        if (fragments.get(1).isAdded()) {
            fragmentTransaction.hide(fragments.get(1));
        }
        fragmentTransaction.commit();

        // The first tab is checked before the listener is attached, so this initial check is not
        // reported to RadioCheckListener.
        binding.tabGroup.check(ResourceIds.ViewIds.rb_active);

        binding.tabGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));

    }

    public static void selectIndex(DealsFragment dealsFragment, int index) {
        dealsFragment.setIndexSelected(index);
    }


    /**
     * Does nothing for an index past the list or for a fragment not yet attached; otherwise
     * dispatches to refreshData on the matching fragment type.
     */
    private void refreshData(int index) {
        if (fragments.size() <= index)
            return;

        Fragment selectFragment = fragments.get(index);

        if (!selectFragment.isAdded())
            return;

        if (selectFragment instanceof DealsActiveFragment) {
            DealsActiveFragment dealsActiveFragment = (DealsActiveFragment) selectFragment;
            dealsActiveFragment.refreshData();

        } else if (selectFragment instanceof DealsHistoryFragment) {
            DealsHistoryFragment dealsHistoryFragment = (DealsHistoryFragment) selectFragment;
            dealsHistoryFragment.refreshData();

        } else if (selectFragment instanceof DealsListFragment) {
            DealsListFragment dealListFragment = (DealsListFragment) selectFragment;
            dealListFragment.refreshData();

        }

    }

    /**
     * Selecting the current tab is a no-op. The old tab is hidden and the new one shown in one
     * transaction, with the new one added under its tag on first use.
     */
    private void setIndexSelected(int index) {
        if (currentIndex == index)
            return;

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragments.get(currentIndex));
        if (!fragments.get(index).isAdded()) {
            ft.add(ResourceIds.ViewIds.frame_container, fragments.get(index), TAB_TAG + index);
            ft.show(fragments.get(index));
        } else {
            ft.show(fragments.get(index));
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved. It
        // only schedules the transaction, so a fragment first added here may not yet report
        // isAdded(), and refreshData then skips it.
        ft.commitAllowingStateLoss();
        currentIndex = index;

        refreshData(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ResourceIds.ViewIds.img_full:
                startActivity(DealsFullActivity.class);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view also refreshes the tab that was showing.
        if (!hidden) {
            if (getActivity() == null)
                return;
            if (AppUtil.getThemeSetting() == 1) {
                setStatusBarColor(getActivity(), getAppSource().getColor(ResourceIds.ColorResources.colorBar));
            } else {
                setStatusBarColor(getActivity(), getResources().getColor(ResourceIds.ColorResources.white));
            }

            refreshData(currentIndex);

        }
    }

    public static void switchTab(DealsFragment fragment, int index) {
        fragment.setIndexSelected(index);
    }
}
