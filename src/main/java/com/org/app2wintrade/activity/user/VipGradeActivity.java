/*
 * Shows the user's VIP membership level. initData builds five pager pages, starts a
 * membershipGrade request and wires listeners, and the static accessors at the end let outside
 * callback and listener objects reach private members. setViewData, reached through setViewDataOf,
 * fills the description text, sizes the progress highlight and pushes each grade into its
 * VipItemFragment before posting a scroll task for the current level. A loading view is shown for
 * the request and closed on several early exits, and the pager is cleared in onDestroy.
 */
package com.org.app2wintrade.activity.user;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.trade.list.FragmentTabAdapter;
import analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import app.binding.LevelLayoutBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import task.LevelScrollTask;
import tracking.EventTracker;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VipGradeActivity extends Base2wintradeBindingActivity implements View.OnClickListener {
    /**
     * Cast from baseBinding in initData; the view methods below all read it, so they depend on
     * initData having run.
     */
    private LevelLayoutBinding binding;
    /**
     * Currency unit string placed before both amounts in the description sentence; read in
     * initData.
     */
    private String mUnit;
    /**
     * Five VipItemFragment pages built in initViewPage; page i shows grade i as level i+1.
     */
    private List<Fragment> pageData;

    /**
     * Builds the sentence from current level, deposit total, upgrade amount and next level, joined
     * by four localized pieces, then colours the four inserted values orange. Each span starts at
     * the previous span's end plus the next separator's length. The amounts are prefixed with
     * mUnit before the offsets are computed, so the offsets include the unit. Example: if s1 has
     * length 20 and the vip label has length 2, the first span covers 20 to 22, and an s2 of
     * length 25 puts the deposit total at 47.
     */
    private void setDesLogic(String min, String ac, String vip, String nextVip) {
        min = mUnit + StringUtil.decimalFormat(min);
        ac = mUnit + StringUtil.decimalFormat(ac);
        StringBuilder sb = new StringBuilder();
        String s1 = getAppSource().getString(AppStrings.your_current_level) + " ";
        String s2 = ", " + getAppSource().getString(AppStrings.you_have_recharged) + " ";
        String s3 = ", " + getAppSource().getString(AppStrings.but_still) + " ";
        String s4 = ", " + getAppSource().getString(AppStrings.you_can_upgrade_to) + " ";
        sb.append(s1).append(vip).append(s2).append(min).append(s3).append(ac).append(s4).append(nextVip);
        String allStr = sb.toString();
        SpannableStringBuilder style = new SpannableStringBuilder(allStr);
        int startCurrentVip = s1.length();
        int endCurrentVip = s1.length() + vip.length();
        ForegroundColorSpan orange = new ForegroundColorSpan(getAppSource().getColor(ColorResources.color_FF7700));
        style.setSpan(orange, startCurrentVip, endCurrentVip, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startAmount = s2.length() + endCurrentVip;
        int endAmount = min.length() + startAmount;
        style.setSpan(new ForegroundColorSpan(getAppSource().getColor(ColorResources.color_FF7700)), startAmount, endAmount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int startLookAmount = s3.length() + endAmount;
        int endLookAmount = ac.length() + startLookAmount;
        style.setSpan(new ForegroundColorSpan(getAppSource().getColor(ColorResources.color_FF7700)), startLookAmount, endLookAmount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startVip = s4.length() + endLookAmount;
        int endVip = nextVip.length() + startVip;
        style.setSpan(new ForegroundColorSpan(getAppSource().getColor(ColorResources.color_FF7700)), startVip, endVip, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDes.setText(style);
    }

    /**
     * Chooses the small badge for the current level. Levels 1 to 5 have their own icons, and any
     * other value, including 0, keeps the level-0 icon. At level 5 the next-level view becomes
     * invisible but keeps its space in the layout.
     */
    private void initLeverInfo(int lever) {
        int id = MipmapIds.icon_vip_0_small;
        switch (lever) {
            case 1:
                id = MipmapIds.icon_vip_1_small;
                break;
            case 2:
                id = MipmapIds.icon_vip_2_small;
                break;
            case 3:
                id = MipmapIds.icon_vip_3_small;
                break;
            case 4:
                id = MipmapIds.icon_vip_4_small;
                break;
            case 5:
                id = MipmapIds.icon_vip_5_small_light;
                binding.nextLevelView.setVisibility(View.INVISIBLE);
                break;
        }
        binding.ivCurrentLevel.setImageResource(id);
    }

    /**
     * Level label built by EventTracker.concat from the number and "V"; VipItemFragment builds
     * card titles the same way.
     */
    private String lvToString(int lever) {
        return EventTracker.concat(lever, "V");
    }

    private void initCurrentLever(int lever) {
        binding.tvCurrentLevel.setText(lvToString(lever));
        initLeverInfo(lever);
    }

    /**
     * Order is description, then progress highlight, then pages and the scroll task. initDes and
     * initViewAlpha catch their own exceptions, so a failure in either still lets the later steps
     * run.
     */
    private void setViewData(MembershipGradeDataBean mData) {
        initDes(mData);
        initViewAlpha(mData);
        initViewData(mData);
    }

    /**
     * Text for the top level: the current level in orange, then the lv5 content, then a trailing
     * call to action that is both orange and carries a LinkClickSpan. The plain string and the
     * span builder are appended identically, so allStr's length gives the span positions. The +1
     * skips the space after s1, and the call-to-action span runs from allStr.length() minus its
     * own length to the end.
     */
    private void initV5Des(String vip) {
        String s1 = getAppSource().getString(AppStrings.your_current_level);
        String s2 = getAppSource().getString(AppStrings.lv5_content);
        String clickStr = getAppSource().getString(AppStrings.tv_level5_trade_now);
        StringBuilder sb = new StringBuilder();
        sb.append(s1).append(" ").append(vip).append(", ")
                .append(s2).append(" ").append(clickStr);
        String allStr = sb.toString();
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(s1).append(" ").append(vip).append(", ")
                .append(s2).append(" ").append(clickStr);
        LinkClickSpan linkClickSpan = new LinkClickSpan(this, 2);
        int startCurrentVip = s1.length() + 1;
        int endCurrentVip = s1.length() + vip.length() + 1;
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorResources.color_FF7700)), startCurrentVip, endCurrentVip, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        int startClickStr = allStr.length() - clickStr.length();
        style.setSpan(linkClickSpan, startClickStr, allStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorResources.color_FF7700)), startClickStr, allStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Routes touches on the text to its spans, which the call-to-action span relies on.
        binding.tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDes.setText(style);
    }

    /**
     * Picks the values for the description sentence. Nothing happens when the data or its grade
     * list is missing or empty. For level 1 or above, the values are filled only when the list has
     * more entries than the level; otherwise setDesLogic receives empty strings. Level 0 or below
     * always takes the amounts from the data. Any exception is printed and ends the method.
     */
    private void initDes(MembershipGradeDataBean mData) {
        try {
            if (mData == null || (mData.getMembershipGradeList() == null || mData.getMembershipGradeList().size() <= 0)) {
                return;
            }
            int lever = mData.getUserLevel();
            initCurrentLever(lever);

            String needTotalAmount = "";
            String nowTotalAmount = "";
            String currentLv = "";
            String nextLv = "";


            if (lever >= 1) {
                int hasLv = lever;
                int nextLever = lever + 1;
                if (mData.getMembershipGradeList().size() > lever) {
                    currentLv = lvToString(hasLv);
                    nextLv = lvToString(nextLever);
                    nowTotalAmount = mData.getTotalDepositAmount();
                    needTotalAmount = mData.getUpgradeAmount();
                }

                // Level 5 has no next level, so the label repeats the current one and the special
                // text replaces the usual sentence.
                if (lever == 5) {
                    List<String> list = new ArrayList<>();
                    nextLv = lvToString(hasLv);
                    list.add(nextLv);
                    initV5Des(nextLv);
                    return;
                }

                // An upgrade amount of exactly "0" hides the text view, but setDesLogic below
                // still fills it.
                if ("0".equals(mData.getUpgradeAmount())) {
                    binding.tvDes.setVisibility(View.GONE);
                }
            } else {
                currentLv = lvToString(mData.getUserLevel());
                nextLv = lvToString(mData.getUserLevel() + 1);
                nowTotalAmount = mData.getTotalDepositAmount();
                needTotalAmount = mData.getUpgradeAmount();
            }
            setDesLogic(nowTotalAmount, needTotalAmount, currentLv, nextLv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the highlighted part of the progress bar, which is split into five equal steps, and
     * moves progressText so its centre sits on the highlight's end. Example: a 1000-pixel bar
     * gives 200 per step. At level 2 the highlight is 400 wide, and with an existing margin of 10
     * and a 60-pixel label, the label's left margin becomes 410 minus 30, which is 380. The layout
     * params are edited in place.
     */
    private void initViewAlpha(MembershipGradeDataBean mData) {
        try {
            int allWidth = binding.progressLayout.getWidth();
            int itemWidth = allWidth / 5;
            RelativeLayout.LayoutParams bgAlphaParams = (RelativeLayout.LayoutParams) binding.bgAlpha.getLayoutParams();
            RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) binding.progressText.getLayoutParams();
            int lever = mData.getUserLevel();
            int offset = binding.progressText.getWidth() / 2;
            // Level 0 only shifts the label back by half its width, closes the loading view and
            // leaves the highlight hidden.
            if (lever == 0) {
                textViewParams.leftMargin = textViewParams.leftMargin - offset;
                closeLoading();
                return;
            } else if (lever == 5) {
                binding.progressText.setVisibility(View.GONE);
                bgAlphaParams.width = allWidth;
            } else {
                int bgAlphaWidth = mData.getUserLevel() * itemWidth;
                bgAlphaParams.width = bgAlphaWidth;
                int moveX = bgAlphaWidth + textViewParams.leftMargin;
                textViewParams.leftMargin = moveX - offset;
            }
            binding.bgAlpha.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any failure here, for example null data, still closes the loading view.
            closeLoading();
        }
    }

    /**
     * Hands grade i to page i as level i+1 and skips grades that have no page. When there are at
     * least as many pages as the user level, the pager is set to 538 dp tall and a LevelScrollTask
     * for that level is posted to the pager's message queue. Otherwise the loading view is closed
     * here.
     */
    private void initViewData(MembershipGradeDataBean mData) {

        if (null != mData) {
            List<MembershipGradeDataBean.MembershipGrade> gradeList = mData.getMembershipGradeList();
            if (gradeList == null) {
                return;
            }
            for (int i = 0; i < gradeList.size(); i++) {
                MembershipGradeDataBean.MembershipGrade grade = mData.getMembershipGradeList().get(i);
                if (null == pageData || pageData.size() <= i) {
                    continue;
                }
                VipItemFragment itemFragment = (VipItemFragment) pageData.get(i);
                itemFragment.initDatas(grade, mData.getUserLevel(), i + 1);
            }
            int lv = mData.getUserLevel();

            // With five pages, levels 0 to 5 pass this check; a level of 6 would close the loading
            // view and skip the scroll.
            if (null == pageData || pageData.size() < lv) {
                closeLoading();
                return;
            }
            if (pageData.size() > 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewPager.getLayoutParams();
                params.height = CommonTools.dip2px(VipGradeActivity.this, 538.0F);
                binding.viewPager.setLayoutParams(params);
            }
            LevelScrollTask task = new LevelScrollTask(lv, 3, VipGradeActivity.this);
            binding.viewPager.post(task);
        }
    }

    /**
     * Marks the selected indicator dot by disabling it and enabling every other dot. A position
     * past the end is clamped to the last dot, so 7 with five dots becomes 4. With no dots the
     * index becomes -1, getChildAt returns null and the method returns.
     */
    private void dotLogic(int pos) {
        int size = binding.dotLayout.getChildCount();
        pos = pos > size - 1 ? size - 1 : pos;
        for (int i = 0; i < size; i++) {
            View view = binding.dotLayout.getChildAt(i);
            if (null != view) {
                view.setEnabled(true);
            }
        }
        View view = binding.dotLayout.getChildAt(pos);
        if (null == view) {
            return;
        }
        view.setEnabled(false);
    }

    /**
     * Creates five fragments, one per level card, hands them to the adapter and sets a 20 dp gap
     * between pages. The offscreen limit equals the page count, so every page stays created and
     * initViewData can reach each fragment, not just the visible one.
     */
    private void initViewPage() {
        pageData = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            VipItemFragment fragment = new VipItemFragment();
            pageData.add(fragment);
        }
        FragmentTabAdapter mPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), pageData);
        binding.viewPager.setAdapter(mPagerAdapter);
        TransactionCallback transactionCallback = new TransactionCallback(4);
        binding.viewPager.setPageTransformer(true, transactionCallback);
        int pageMargin = CommonTools.dip2px(this, 20.0F);
        binding.viewPager.setPageMargin(pageMargin);
        binding.viewPager.setOffscreenPageLimit(pageData.size());
    }

    /**
     * 请求网络配置
     */
    private void reqVipConfig() {
        // The loading view stays up until one of the closeLoading paths runs. Presenter exceptions
        // are reported to this activity, and the result goes to a UserActionCallback built with
        // this activity and 5.
        showLoading();
        UserDataPresenter presenter = new UserDataPresenter();
        presenter.setBaseExceptionInterface(this);
        presenter.membershipGrade(MyContext.getCommonParams(), new UserActionCallback(this, 5));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AnalyticsTracker.getInstance();
        AnalyticsTracker.track("statuses", "statuses", "loadStart", null, null);
        // Theme setting 1 uses colorBar for the status bar; any other value uses white.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(this, getResources().getColor(ColorResources.colorBar));
        } else {
            setStatusBarColor(this, getResources().getColor(ColorResources.white));
        }
        // The binding is cast first because every later step reads it.
        binding = (LevelLayoutBinding) baseBinding;
        // A standalone copy of the page item layout, inflated without a parent, is passed to
        // viewPager.addHeight at the end.
        View view = LayoutInflater.from(this).inflate(LayoutIds.layout_vip_page_item, null);
        mUnit = getAppSource().getString(AppStrings.tv_indian_unit);
        // The pages and mUnit are set up before the request goes out, so both are ready when
        // setViewData shows the response.
        initViewPage();
        reqVipConfig();
        initListener();
        binding.titleBar.tvTitle.setText(getResources().getString(AppStrings.tv_statuses_big));

        binding.viewPager.addHeight(view);
        AnalyticsTracker.getInstance();
        AnalyticsTracker.track("statuses", "statuses", "loadComplete", null, null);
    }

    public void initListener() {
        binding.titleBar.layoutBack.setOnClickListener(this);
        initComboTouchEffects(binding.titleBar.ivBack, binding.titleBar.layoutBack);
        // Page changes go to a PageChangeListener built with this activity and 1.
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 1));
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_vip_page_layout;
    }

    /**
     * closeLoading
     *
     */
    public void closeLoading() {
        cancelLoadingWithView(binding.loadingView);
    }

    /**
     * openLoading
     *
     */
    @Override
    public void showLoading() {
        showLoadingWithView(binding.loadingView);
    }

    /**
     * A new ClickDelegate is attached to the retry button each time the error view is shown;
     * hiding the view leaves the last listener in place.
     */
    private void showErrorView(boolean show) {
        if (show) {
            binding.errorView.setVisibility(View.VISIBLE);
            binding.btnRetry.setOnClickListener(new ClickDelegate(this, 0));
        } else {
            binding.errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // A rapid second click is still tracked but otherwise ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        int id = v.getId();
        // Only the title bar's back area has an action.
        if (id == ViewIds.layout_back) {
            onBackPressed();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onDestroy() {
        // Clears the pager before the base teardown; the null check covers a destroy that happens
        // before initData set the binding.
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.clear();
        }
        super.onDestroy();
    }

    // Accessors used by the listeners and callbacks of this screen
    public static LevelLayoutBinding getBinding(VipGradeActivity activity) {
        return activity.binding;
    }

    public static void dotLogicOf(VipGradeActivity activity, int pos) {
        activity.dotLogic(pos);
    }

    public static void reqVipConfigOf(VipGradeActivity activity) {
        activity.reqVipConfig();
    }

    public static void setViewDataOf(VipGradeActivity activity, MembershipGradeDataBean mData) {
        activity.setViewData(mData);
    }

    public static void showErrorViewOf(VipGradeActivity activity, boolean show) {
        activity.showErrorView(show);
    }
}
