/*
 * Full-screen host for the same two deal tabs, active and history, kept in a two-element list and
 * switched by hiding and showing them in frame_container. initData sets up the back bar, creates
 * fresh tab fragments and commits the first one. Tab changes come through the static selectIndex
 * and switchTab into setIndexSelected, which updates currentIndex and refreshes the newly shown
 * tab. Children restored by the system are removed rather than reused. The activity is on the
 * EventBus from initData until onDestroy.
 */
package com.org.app2wintrade.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.AppUtil;
import app.binding.BaseRadioBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.fragment.deals.DealsActiveFragment;
import com.org.app2wintrade.fragment.deals.DealsHistoryFragment;
import com.org.viewlibrary.event.EventResultController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen page with the active and history deals tabs.
 */
public class DealsFullActivity extends Base2wintradeBindingActivity implements View.OnClickListener {

    private BaseRadioBinding binding;

    /**
     * Always freshly created in initData: index 0 is active deals, index 1 is history.
     */
    private List<Fragment> fragments;

    private int currentIndex = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Theme setting 1 uses colorBar from getAppSource for the status bar and any other value
        // uses white; this runs on every resume.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(this, getAppSource().getColor(ResourceIds.ColorResources.colorBar));
        } else {
            setStatusBarColor(this, getResources().getColor(ResourceIds.ColorResources.white));
        }

    }

    @Override
    public int layoutResID() {
        return ResourceIds.LayoutIds.activity_deals_full_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController event) {
        event.getEventCode();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        binding = (BaseRadioBinding) baseBinding;

        // The bar's right icon and title are made visible and the right text becomes the "Deals"
        // label at size 18.
        binding.backBarBinding.rightIcon.setVisibility(View.VISIBLE);
        binding.backBarBinding.titleText.setVisibility(View.VISIBLE);
        binding.backBarBinding.rightCompleteText.setText("Deals");
        binding.backBarBinding.rightCompleteText.setTextSize(18);

        // The back layout routes to onClick, which finishes the activity.
        binding.backBarBinding.backLayout.setOnClickListener(this);

        fragments.add(new DealsActiveFragment());
        fragments.add(new DealsHistoryFragment());

        fragmentTransactionLogic();
    }

    private void fragmentTransactionLogic() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After recreation the support FragmentManager may still hold children in frame_container;
        // they are removed in the same transaction, so only the new active fragment is left there.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == ResourceIds.ViewIds.frame_container) {
                fragmentTransaction.remove(restored);
            }
        }
        // Added without a tag, since nothing is looked up by tag here; the history fragment is
        // added only when first selected.
        fragmentTransaction.add(ResourceIds.ViewIds.frame_container, fragments.get(0));
        fragmentTransaction.commit();

        binding.radioGroup.check(ResourceIds.ViewIds.rb_active);

        // Attached after the initial check, so that check is not reported to the listener.
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));

    }


    public static void selectIndex(DealsFullActivity dealsFullActivity, int index) {
        dealsFullActivity.setIndexSelected(index);
    }


    /**
     * Ignores out-of-range indices and fragments not yet attached, then calls refreshData on the
     * active or history fragment.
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
        }

    }

    /**
     * Same hide and show switch as the embedded fragment: a no-op for the current tab, and first
     * use adds the fragment untagged. commitAllowingStateLoss only schedules the change, so a
     * fragment just added can be skipped by refreshData.
     */
    private void setIndexSelected(int index) {
        if (currentIndex == index)
            return;

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragments.get(currentIndex));
        if (!fragments.get(index).isAdded()) {
            ft.add(ResourceIds.ViewIds.frame_container, fragments.get(index));
            ft.show(fragments.get(index));
        } else {
            ft.show(fragments.get(index));
        }
        ft.commitAllowingStateLoss();
        currentIndex = index;

        refreshData(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ResourceIds.ViewIds.layout_back:
                finish();
                break;
        }
        // Tracked for every click, including ones that match no case.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void switchTab(DealsFullActivity activity, int index) {
        activity.setIndexSelected(index);
    }
}
