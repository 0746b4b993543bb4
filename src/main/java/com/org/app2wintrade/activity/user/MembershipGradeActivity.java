/*
 * Shows the signed-in user's membership tier and a five-column table of per-tier limits, loaded
 * through UserDataPresenter. initData casts the base binding, copies its views into fields through
 * initBindView, and then calls execute, which sends the request with this activity as the result
 * listener. The response comes back in onDataResultSuccess. That method fills the current-level
 * header from getUserLevel and then fills the table columns from the grade list. An EventBus
 * subscription re-runs the same request when a matching event arrives, so the screen can refresh
 * while it is open. The activity registers with EventBus in initData and unregisters in onDestroy.
 */
package com.org.app2wintrade.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.u0_2;

import binding.VipBaseBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.OrderResultPopup;

import tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.base.Base2wintradeActivity;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;

import analytics.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员等级
 */
public class MembershipGradeActivity extends Base2wintradeActivity implements View.OnClickListener, UIViewDataResultListener {

    /**
     * Assigned in initData from the base class's baseBinding. initBindView reads it, so the
     * assignment has to come first or every view lookup throws NullPointerException.
     */
    private VipBaseBinding binding;
    ImageView viewBack;
    TextView viewBackText;
    TextView viewTitleText;
    LinearLayout viewTitleBarLaout;

    TextView viewType1,viewType2,viewType3,viewType4,viewType5;
    /**
     * Suffixes 01 to 05 line up with positions 0 to 4 of getMembershipGradeList in
     * onDataResultSuccess. For example, the entry at index 2 fills the 03 views.
     */
    TextView viewAmount01,viewAmount02,viewAmount03,viewAmount04,viewAmount05;
    TextView viewPositions01,viewPositions02,viewPositions03,viewPositions04,viewPositions05;
    TextView viewTransaction01,viewTransaction02,viewTransaction03,viewTransaction04,viewTransaction05;
    TextView viewDay01,viewDay02,viewDay03,viewDay04,viewDay05;
    TextView viewDepositForm01,viewDepositForm02,viewDepositForm03,viewDepositForm04,viewDepositForm05;
    TextView viewDepositText01,viewDepositText02,viewDepositText03,viewDepositText04,viewDepositText05;

    ImageView view_icon_basic,view_icon_silver,view_icon_gold,view_icon_platimun,view_icon_diamond;

    /**
     * Header views for the user's current level: the badge image, the deposit row, its "from"
     * amount, and the description text.
     */
    ImageView img_user_level;
    LinearLayout llt_user_level_deposit_amount;
    TextView tv_from_amount,tv_level_desc;

    @Override
    public int layoutResID() {
        return LayoutIds.activity_membership_grade;
    }

    /**
     * Runs on each successful response. It ignores data that is not a MembershipGradeDataBean. It
     * first redraws the header for the user's level, then fills up to five table columns from the
     * grade list, so a second call overwrites the first.
     */
    @Override
    public <T> void onDataResultSuccess(T data) {
        // The response can arrive after the user has left the screen. Returning here avoids
        // touching the views of a finishing or destroyed activity.
        if(isDestroyed()||isFinishing())return;
        // The popup is a static field. Any exception from dismiss is swallowed, so a popup whose
        // window is already gone cannot stop the rendering below.
        if (OrderResultPopup.resultPopup != null) {
            try {
                OrderResultPopup.resultPopup.dismiss();
            }catch (Exception e){
            }
        }
        if(data instanceof MembershipGradeDataBean){
            MembershipGradeDataBean bean= (MembershipGradeDataBean) data;
            // Level 0 hides the deposit row, so tv_from_amount is left unchanged. A level outside
            // 0 to 5 matches no branch and leaves the header as it was.
            if(bean.getUserLevel() == 0){
                img_user_level.setImageResource(MipmapIds.icon_user_level0);
                llt_user_level_deposit_amount.setVisibility(View.GONE);
                tv_level_desc.setText(getResources().getString(AppStrings.tv_user_level_0_desc));
            }
            // Levels 1 to 4 fill the tv_level_desc format with four arguments: the current tier
            // name, the total deposit, the upgrade amount, and the next tier name. For level 1
            // these are basic, the total, the upgrade amount, and silver.
            if(bean.getUserLevel() == 1){
                img_user_level.setImageResource(MipmapIds.icon_user_level1);
                llt_user_level_deposit_amount.setVisibility(View.VISIBLE);
                String level_desc = String.format(getResources().getString(AppStrings.tv_level_desc),getResources().getString(AppStrings.tv_basic),bean.getTotalDepositAmount(),bean.getUpgradeAmount(),getResources().getString(AppStrings.tv_silver));
                tv_level_desc.setText(level_desc);
                // Level N reads the list entry at index N-1, so the size check must be greater
                // than N-1. For level 1 with an empty list the check fails, and the from-amount
                // keeps its previous text.
                if(bean.getMembershipGradeList() != null && bean.getMembershipGradeList().size() >0){
                    String fromAmount = "₹"+ StringUtil.decimalFormat(bean.getMembershipGradeList().get(0).getMinInputAmount());
                    tv_from_amount.setText(fromAmount);
                }
            }

            if(bean.getUserLevel() == 2){
                img_user_level.setImageResource(MipmapIds.icon_user_level2);
                llt_user_level_deposit_amount.setVisibility(View.VISIBLE);
                String level_desc = String.format(getResources().getString(AppStrings.tv_level_desc),getResources().getString(AppStrings.tv_silver),bean.getTotalDepositAmount(),bean.getUpgradeAmount(),getResources().getString(AppStrings.tv_gold));
                tv_level_desc.setText(level_desc);
                if(bean.getMembershipGradeList() != null && bean.getMembershipGradeList().size() >1){
                    String fromAmount = "₹"+ StringUtil.decimalFormat(bean.getMembershipGradeList().get(1).getMinInputAmount());
                    tv_from_amount.setText(fromAmount);
                }
            }

            if(bean.getUserLevel() == 3){
                img_user_level.setImageResource(MipmapIds.icon_user_level3);
                llt_user_level_deposit_amount.setVisibility(View.VISIBLE);
                String level_desc = String.format(getResources().getString(AppStrings.tv_level_desc),getResources().getString(AppStrings.tv_gold),bean.getTotalDepositAmount(),bean.getUpgradeAmount(),getResources().getString(AppStrings.tv_platimun));
                tv_level_desc.setText(level_desc);
                if(bean.getMembershipGradeList() != null && bean.getMembershipGradeList().size() >2){
                    String fromAmount = "₹"+ StringUtil.decimalFormat(bean.getMembershipGradeList().get(2).getMinInputAmount());
                    tv_from_amount.setText(fromAmount);
                }
            }

            if(bean.getUserLevel() == 4){
                img_user_level.setImageResource(MipmapIds.icon_user_level4);
                llt_user_level_deposit_amount.setVisibility(View.VISIBLE);
                String level_desc = String.format(getResources().getString(AppStrings.tv_level_desc),getResources().getString(AppStrings.tv_platimun),bean.getTotalDepositAmount(),bean.getUpgradeAmount(),getResources().getString(AppStrings.tv_diamond));
                tv_level_desc.setText(level_desc);
                if(bean.getMembershipGradeList() != null && bean.getMembershipGradeList().size() >3){
                    String fromAmount = "₹"+ StringUtil.decimalFormat(bean.getMembershipGradeList().get(3).getMinInputAmount());
                    tv_from_amount.setText(fromAmount);
                }
            }

            // The top level shows a fixed highest-level string instead of the formatted next-tier
            // description. It still shows the from-amount of list entry 4 when the list has at
            // least five entries.
            if(bean.getUserLevel() == 5){
                img_user_level.setImageResource(MipmapIds.icon_user_level5);
                llt_user_level_deposit_amount.setVisibility(View.VISIBLE);
                tv_level_desc.setText(getResources().getString(AppStrings.tv_highest_level));
                if(bean.getMembershipGradeList() != null && bean.getMembershipGradeList().size() >4){
                    String fromAmount = "₹"+ StringUtil.decimalFormat(bean.getMembershipGradeList().get(4).getMinInputAmount());
                    tv_from_amount.setText(fromAmount);
                }
            }

            // The null check sits in the loop condition, so a null list skips the table entirely.
            // Entries past index 4 have no columns and are read but not shown. Each view is
            // null-checked before use.
            for (int i = 0; bean.getMembershipGradeList() != null && i < bean.getMembershipGradeList().size();i++){
                MembershipGradeDataBean.MembershipGrade gradeInfo = bean.getMembershipGradeList().get(i);
                if(i == 0){
                    if(viewAmount01 != null){
                        u0_2.w("₹", gradeInfo.getMaxInvestmentAmount(), viewAmount01);
                    }
                    if(viewPositions01 != null){
                        viewPositions01.setText(gradeInfo.getMaxOpenPositions());
                    }
                    if(viewTransaction01 != null){
                        u0_2.w("₹", gradeInfo.getMaxWithdrawAmount(), viewTransaction01);
                    }
                    if(viewDay01 != null){
                        viewDay01.setText(gradeInfo.getMaxWithdrawNumber());
                    }
                    if(viewDepositText01 != null){
                        u0_2.w("₹", gradeInfo.getMinInputAmount(), viewDepositText01);
                    }
                }
                if(i == 1){
                    if(viewAmount02 != null){
                        u0_2.w("₹", gradeInfo.getMaxInvestmentAmount(), viewAmount02);
                    }
                    if(viewPositions02 != null){
                        viewPositions02.setText(gradeInfo.getMaxOpenPositions());
                    }
                    if(viewTransaction02 != null){
                        u0_2.w("₹", gradeInfo.getMaxWithdrawAmount(), viewTransaction02);
                    }
                    if(viewDay02 != null){
                        viewDay02.setText(gradeInfo.getMaxWithdrawNumber());
                    }
                    if(viewDepositText02 != null){
                        u0_2.w("₹", gradeInfo.getMinInputAmount(), viewDepositText02);
                    }

                }
                if(i == 2){
                    if(viewAmount03 != null){
                        u0_2.w("₹", gradeInfo.getMaxInvestmentAmount(), viewAmount03);
                    }
                    if(viewPositions03 != null){
                        viewPositions03.setText(gradeInfo.getMaxOpenPositions());
                    }
                    if(viewTransaction03 != null){
                        u0_2.w("₹", gradeInfo.getMaxWithdrawAmount(), viewTransaction03);
                    }
                    if(viewDay03 != null){
                        viewDay03.setText(gradeInfo.getMaxWithdrawNumber());
                    }
                    if(viewDepositText03 != null){
                        u0_2.w("₹", gradeInfo.getMinInputAmount(), viewDepositText03);
                    }

                }
                if(i == 3){
                    if(viewAmount04 != null){
                        u0_2.w("₹", gradeInfo.getMaxInvestmentAmount(), viewAmount04);
                    }
                    if(viewPositions04 != null){
                        viewPositions04.setText(gradeInfo.getMaxOpenPositions());
                    }
                    if(viewTransaction04 != null){
                        u0_2.w("₹", gradeInfo.getMaxWithdrawAmount(), viewTransaction04);
                    }
                    if(viewDay04 != null){
                        viewDay04.setText(gradeInfo.getMaxWithdrawNumber());
                    }
                    if(viewDepositText04 != null){
                        u0_2.w("₹", gradeInfo.getMinInputAmount(), viewDepositText04);
                    }

                }
                // This column sets the same five values as the others, only in a different order.
                // The order does not change the result.
                if(i == 4){
                    if(viewAmount05 != null){
                        u0_2.w("₹", gradeInfo.getMaxInvestmentAmount(), viewAmount05);
                    }
                    if(viewPositions05 != null){
                        viewPositions05.setText(gradeInfo.getMaxOpenPositions());
                    }
                    if(viewDay05 != null){
                        viewDay05.setText(gradeInfo.getMaxWithdrawNumber());
                    }
                    if(viewDepositText05 != null){
                        u0_2.w("₹", gradeInfo.getMinInputAmount(), viewDepositText05);
                    }
                    if(viewTransaction05 != null){
                        u0_2.w("₹", gradeInfo.getMaxWithdrawAmount(), viewTransaction05);
                    }
                }

            }
        }
    }

    @Override
    public <T> void onDataResultFailure(T data) {

    }

    /**
     * Copies the binding's views into the fields used by onDataResultSuccess and onClick. It must
     * run after binding is set, and before any response arrives.
     */
    public void initBindView() {
        viewBack = binding.titleBar.viewBack;
        viewBackText = binding.titleBar.viewBackText;
        viewTitleText = binding.titleBar.viewTitleText;
        viewTitleBarLaout = binding.titleBar.viewTitleBarLayout;

        viewType1 = binding.viewType1;
        viewType2= binding.viewType2;
        viewType3= binding.viewType3;
        viewType4= binding.viewType4;
        viewType5= binding.viewType5;

        viewAmount01=binding.viewAmount01;
        viewAmount02=binding.viewAmount02;
        viewAmount03=binding.viewAmount03;
        viewAmount04=binding.viewAmount04;
        viewAmount05=binding.viewAmount05;

        viewPositions01=binding.viewPositions01;
        viewPositions02=binding.viewPositions02;
        viewPositions03=binding.viewPositions03;
        viewPositions04=binding.viewPositions04;
        viewPositions05=binding.viewPositions05;

        viewTransaction01=binding.viewTransaction01;
        viewTransaction02=binding.viewTransaction02;
        viewTransaction03=binding.viewTransaction03;
        viewTransaction04=binding.viewTransaction04;
        viewTransaction05=binding.viewTransaction05;

        viewDay01=binding.viewDay01;
        viewDay02=binding.viewDay02;
        viewDay03=binding.viewDay03;
        viewDay04=binding.viewDay04;
        viewDay05=binding.viewDay05;

        viewDepositForm01=binding.viewDepositForm01;
        viewDepositText01=binding.viewDepositText01;
        viewDepositForm02=binding.viewDepositForm02;
        viewDepositText02=binding.viewDepositText02;
        viewDepositForm03=binding.viewDepositForm03;
        viewDepositText03=binding.viewDepositText03;
        viewDepositForm04=binding.viewDepositForm04;
        viewDepositText04=binding.viewDepositText04;
        viewDepositForm05=binding.viewDepositForm05;
        viewDepositText05=binding.viewDepositText05;

        view_icon_basic=binding.viewIconBasic;
        view_icon_silver=binding.viewIconSilver;
        view_icon_gold=binding.viewIconGold;
        view_icon_platimun=binding.viewIconPlatimun;
        view_icon_diamond=binding.viewIconDiamond;

        img_user_level = binding.imgUserLevel;
        llt_user_level_deposit_amount = binding.lltUserLevelDepositAmount;
        tv_from_amount = binding.tvFromAmount;
        tv_level_desc = binding.tvLevelDesc;

        // Only these three views get this listener. Clicking the title matches no branch in
        // onClick and is only reported to tracking.
        viewBack.setOnClickListener(this);
        viewBackText.setOnClickListener(this);
        viewTitleText.setOnClickListener(this);
    }

    /**
     * Extra key under which the deposit amount text goes to TopUpHomeActivity.
     */
    private static final String BUNDLE_PARAM = "deposit_amount";
    /**
     * The back arrow and back text both close the screen. The deposit button starts
     * TopUpHomeActivity. Every path, including the debounce return, reports the click to
     * ThinkingData exactly once.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        int viewId = v.getId();
        if (viewId == ViewIds.view_back||viewId == ViewIds.view_back_text) {
            finish();
        } else if (viewId == ViewIds.btn_to_deposit) {
            // The debounce is keyed by the button id, so a fast repeat click on this button is
            // tracked but starts no second activity.
            if (ButtonUtils.isFastDoubleClick(ViewIds.btn_to_deposit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Always sends the first column's deposit text, whatever the user's level. If that
            // view is null, the bundle goes out with no extra.
            String deposit_amount = null;
            EventTracker.logEvent("deposit_basic", "level_status", "click", null, null);
            if (viewDepositText01 != null) {
                deposit_amount = viewDepositText01.getText().toString();
                bundle.putString(BUNDLE_PARAM, deposit_amount);
            }
            startActivity(TopUpHomeActivity.class, bundle);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    /**
     * Order matters here. Registering with EventBus first means a refresh event received while the
     * screen is open is handled. The binding cast and initBindView must run before execute,
     * because the response writes into the bound fields.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setStatusBarColor(this,getAppSource().getColor(ColorResources.colorBar));
        binding = (VipBaseBinding) baseBinding;
        initBindView();
        viewTitleBarLaout.setBackgroundResource(ColorResources.colorBar);
        // Overwrites whatever title the layout sets with a fixed string.
        viewTitleText.setText("Level Status");


        execute();

        initComboTouchEffects(viewBackText,viewBack);
        AnalyticsTracker.getInstance().trackEvent("level_status","level_status","loadComplete",null,null);

    }

    /**
     * Delivered on the main thread because execute leads to view updates. Only events whose code
     * equals 5000 re-run the request; all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController controller) {
        if (controller.getEventCode() == 5000) {
            execute();
        }
    }

    /**
     * Pairs with the register call in initData. Without it, EventBus would keep a reference to the
     * destroyed activity and keep delivering events to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a new presenter on each call and passes this activity both as the result listener and
     * as the exception handler. The grade data therefore returns through onDataResultSuccess, and
     * failures through onDataResultFailure.
     */
    private void execute() {
        UserDataPresenter dataPresenter =new UserDataPresenter(this);
        dataPresenter.setBaseExceptionInterface(MembershipGradeActivity.this);
        dataPresenter.membershipGrade(MyContext.getCommonParams());
    }

}
