/*
 * Forwards ViewPager page selections to the activity that owns the pager, picking the target by
 * kind; scroll callbacks do nothing.
 */
package com.org.app2wintrade.activity.user;

import androidx.viewpager.widget.ViewPager;

import com.org.app2wintrade.base.Base2wintradeBindingActivity;

/**
 * ViewPager 翻页监听
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * 0 expects a UserLoginRegisterActivity and any other value a VipGradeActivity; a mismatched
     * activity throws ClassCastException on the first page selection.
     */
    public final int kind;
    public final Base2wintradeBindingActivity activity;

    public PageChangeListener(Base2wintradeBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void onPageScrollStateChangedForKind0(final int state) {
    }

    private final void onPageScrollStateChangedForKind1(final int state) {
    }

    private final void onPageScrolledForKind0(int position, float positionOffset, int positionOffsetPixels) {
    }

    private final void onPageScrolledForKind1(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        switch (kind) {
        }
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        switch (kind) {
        }
    }


    @Override
    public final void onPageSelected(final int position) {
        switch (this.kind) {
            case 0:
                // Asks the pager to lay itself out again after each page change.
                UserLoginRegisterActivity.getBinding((UserLoginRegisterActivity) this.activity).viewPager.requestLayout();
                break;
            default:
                // Passes the newly selected page index to the VIP grade screen's dot handling.
                VipGradeActivity.dotLogicOf((VipGradeActivity) this.activity, position);
                break;
        }
    }
}
