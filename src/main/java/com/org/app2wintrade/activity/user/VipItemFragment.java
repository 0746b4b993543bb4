/*
 * One VIP level card inside the VipGradeActivity pager. initData caches the binding and currency
 * unit and attaches the deposit button listener. initDatas then receives a grade, the user's level
 * and the card's 1-based position, and fills the amounts, the priority row and the status tag.
 * Comparing position with the user level decides whether the card reads as achieved, current or
 * upgradeable and whether it is dimmed. Static accessors expose the binding and the top-up
 * navigation to outside listeners.
 */
package com.org.app2wintrade.activity.user;

import android.text.TextUtils;
import android.view.View;

import app.binding.BaseLeverItemBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import tracking.EventTracker;
import app.ui.AppUtil;

import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.base.Base2wintradeBindingFragment;
import com.org.commonrequestlibrary.bean.user.MembershipGradeDataBean;
import com.org.viewlibrary.util.StringUtil;

public class VipItemFragment extends Base2wintradeBindingFragment {
    private BaseLeverItemBinding binding;
    /**
     * Currency unit placed before each amount on the card.
     */
    private String mUnit;

    public VipItemFragment() {

    }

    @Override
    public void initData() {
        binding = (BaseLeverItemBinding) baseBinding;
        mUnit = getAppSource().getString(AppStrings.tv_indian_unit);
        initViewTouchEffects(new View[]{binding.tvDeposit});
        initListener();
    }

    /**
     * 数据填充
     * 如果改动了layout_vip_page_item 的顺序 或者 id 需要 同步改动此处对应赋值逻辑
     */
    public void initDatas(MembershipGradeDataBean.MembershipGrade grade, int nowLv, int position) {
        // Calls on a fragment that is not resumed are dropped, and so are calls with a null grade;
        // the card then keeps its previous content.
        if (!isResumed()) {
            return;
        }
        if (grade == null) {
            return;
        }
        // position is the 1-based level number, so the first page gets the level-1 label.
        String lever = lvToString(position);
        String deposit = grade.getMinInputAmount();
        binding.tvLevel.setText(lever);
        // Each field is updated only when the server value is non-empty; an empty value leaves
        // whatever text the view already had.
        if (!TextUtils.isEmpty(deposit)) {
            binding.tvFrom.setText("/" + getAppSource().getString(AppStrings.tv_from) + " " + mUnit + StringUtil.decimalFormat2(deposit));
        }
        String traderFund = grade.getMaxInvestmentAmount();
        if (!TextUtils.isEmpty(traderFund)) {
            binding.tvMaxInvestment.setText(mUnit + StringUtil.decimalFormat2(traderFund));
        }
        String traderCount = grade.getMaxOpenPositions();
        if (!TextUtils.isEmpty(traderCount)) {
            binding.tvMaxOpenPositions.setText(traderCount);
        }
        String maxAmount = grade.getMaxWithdrawAmount();
        if (!TextUtils.isEmpty(maxAmount)) {
            binding.tvMaxWithdraw.setText(mUnit + StringUtil.decimalFormat2(maxAmount));
        }
        // 会员优先级
        setLeverInfo(nowLv, position);
        // lv 标签
        initCardTag(grade, nowLv, position);
    }

    /**
     * Sets the tag and the deposit button by comparing the card's level with the user's. For a
     * user at level 2, cards 3 to 5 show upgrade with a grey tag and an enabled button quoting the
     * minimum deposit. Card 2 shows current with a disabled button. Card 1 shows achieved with an
     * enabled button.
     */
    private void initCardTag(MembershipGradeDataBean.MembershipGrade grade, int HasLv, int position) {
        String deposit = grade.getMinInputAmount();
        if (!TextUtils.isEmpty(deposit)) {
            deposit = StringUtil.decimalFormat2(deposit).toString();
        }
        // Text colour is reset to white first, so only the current card overrides it, depending on
        // the theme.
        binding.tvDeposit.setTextColor(getContext().getResources().getColor(ColorResources.white));

        if (position > HasLv) {
            // Theme 1 takes the plain grey tag; any other theme takes the light grey one.
            if (AppUtil.getThemeSetting() == 1) {
                binding.tvTag.setBackgroundResource(DrawableIds.view_vip_item_tag_gray);
            } else {
                binding.tvTag.setBackgroundResource(DrawableIds.view_vip_item_tag_gray_light);
            }

            binding.tvTag.setText(getAppSource().getString(AppStrings.tv_upgrade));
            binding.tvDeposit.setEnabled(true);
            binding.tvDeposit.setText(
                    String.format("%s %s%s",
                            getAppSource().getText(AppStrings.tv_deposit_low), mUnit, deposit));

        } else if (position == HasLv) {
            binding.tvTag.setBackgroundResource(DrawableIds.view_vip_item_tag);
            binding.tvTag.setText(getAppSource().getString(AppStrings.tv_current));
            binding.tvDeposit.setEnabled(false);
            binding.tvDeposit.setText(getAppSource().getString(AppStrings.tv_active_low));
            if (AppUtil.getThemeSetting() == 1) {
                binding.tvDeposit.setTextColor(getContext().getResources().getColor(ColorResources.white));
            } else {
                binding.tvDeposit.setTextColor(getContext().getResources().getColor(ColorResources.color_333333));
            }

        } else {
            binding.tvTag.setBackgroundResource(DrawableIds.view_vip_item_tag);
            binding.tvTag.setText(getAppSource().getString(AppStrings.tv_achieved));
            binding.tvDeposit.setEnabled(true);
            binding.tvDeposit.setText(
                    String.format("%s %s%s",
                            getAppSource().getText(AppStrings.tv_deposit_low), mUnit, deposit));
        }
    }

    /**
     * Picks the large badge and the priority texts by card position. Positions 0 and 1 share the
     * normal tier, and positions outside 0 to 5 keep the level-1 badge with empty texts. The card
     * is dimmed to half opacity when its level is above the user's or the user is at level 0, so a
     * level-0 user sees every card dimmed. Otherwise setBgLight restores full opacity, which
     * matters because the same views are set again on each call.
     */
    private void setLeverInfo(int HasLv, int position) {
        int vipId = MipmapIds.icon_vip_1_big;

        String priority;
        String priorityDes = "";
        switch (position) {
            case 5:
                vipId = MipmapIds.icon_vip_5_big;
                priority = getAppSource().getString(AppStrings.tv_top_priority);
                priorityDes = getAppSource().getString(AppStrings.tv_receive_in_few);
                break;
            case 4:
                vipId = MipmapIds.icon_vip_4_big;
                priority = getAppSource().getString(AppStrings.tv_high_priority);
                priorityDes = getAppSource().getString(AppStrings.tv_faster_approval);
                break;
            case 3:
                vipId = MipmapIds.icon_vip_3_big;
                priority = getAppSource().getString(AppStrings.tv_major_priority);
                priorityDes = getAppSource().getString(AppStrings.tv_fast_previlige);
                break;
            case 2:
                vipId = MipmapIds.icon_vip_2_big;
                priority = getAppSource().getString(AppStrings.tv_medium_priority);
                priorityDes = getAppSource().getString(AppStrings.tv_receive_fast);
                break;
            case 1:
            case 0:
                vipId = MipmapIds.icon_vip_1_big;
                priority = getAppSource().getString(AppStrings.tv_normal_priority);
                priorityDes = getAppSource().getString(AppStrings.tv_receive_24_hours);
                break;
            default:
                priority = "";
                break;
        }
        binding.tvPriority.setText(priority);
        binding.tvPriorityDes.setText(priorityDes);
        binding.ivLevel.setImageResource(vipId);

        if (HasLv < position || HasLv == 0) {
            binding.tvLevel.setAlpha(0.5f);
            binding.tvFrom.setAlpha(0.5f);
            binding.levelBg.setAlpha(0.5f);
            binding.ivLevel.setAlpha(0.5f);
            return;
        }

        setBgLight();
    }

    private void setBgLight() {
        binding.tvLevel.setAlpha(1f);
        binding.tvFrom.setAlpha(1f);
        binding.levelBg.setAlpha(1f);
        binding.ivLevel.setAlpha(1f);
    }

    private String lvToString(int lever) {
        return EventTracker.concat(lever, "V");
    }


    @Override
    public int layoutID() {
        return LayoutIds.layout_vip_page_item;
    }

    public void initListener() {
        // The deposit button's clicks go to a ClickDelegate built with this fragment and 1, not to
        // this fragment's empty onClick.
        binding.tvDeposit.setOnClickListener(new ClickDelegate(this, 1));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 充值界面
     */
    private void toDeposit() {
        // Opens the top-up screen; toDepositOf and openDeposit both lead here.
        startActivity(TopUpHomeActivity.class);
    }

    // Accessors used by the click listener of this page
    public static BaseLeverItemBinding getBinding(VipItemFragment fragment) {
        return fragment.binding;
    }

    public static void toDepositOf(VipItemFragment fragment) {
        fragment.toDeposit();
    }

    public static void openDeposit(VipItemFragment fragment) {
        fragment.toDeposit();
    }
}
