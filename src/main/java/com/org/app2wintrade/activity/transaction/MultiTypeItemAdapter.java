/*
 * One list adapter serves seven screens: deposit pay channels, deposit drop orders, transaction
 * history and four email suggestion lists. The view type chosen at construction decides, in each
 * of getLayoutId, convert and itemClick, which item class the list holds and which class the host
 * object is cast to, so the two must match. convert fills a row from its item. itemClick either
 * moves the selection flag across the top-up host's channel beans, starts a detail screen with a
 * Bundle, or copies a chosen email into the host's input field.
 */
package com.org.app2wintrade.activity.transaction;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.trade.list.BaseListAdapter;
import app.trade.list.CommonViewHolder;
import app.ui.AppUtil;
import tracking.EventTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.tab.TransactionDepositDropListActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropProcessActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.app2wintrade.activity.user.FbBindEmailActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.app2wintrade.util.InputEmailCheckView;
import com.org.commonrequestlibrary.bean.transaction.DepositPayChannelTypeBean;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.util.StringUtil;

import java.util.List;

public final class MultiTypeItemAdapter extends BaseListAdapter {

    /**
     * Fixed per adapter: 0 is pay channels on TopUpHomeActivity, 1 is drop orders on
     * TransactionDepositDropListActivity, 2 is orders on TransactionsActivity, 3 is
     * FbBindEmailActivity, 4 is UserLoginActivity, 5 is UserRegisterActivity, and any other value
     * is InputEmailCheckView; all three dispatch methods switch on it.
     */
    public final int viewType;
    /**
     * Cast to the class matching viewType inside each branch; a host of another class throws
     * ClassCastException at the first cast.
     */
    public final Object host;

    /**
     * The item list goes straight to BaseListAdapter; its items must be of the class the viewType
     * expects, or the casts in convert and itemClick fail.
     */
    public MultiTypeItemAdapter(Object host, List list, int viewType) {
        super(list);
        this.viewType = viewType;
        this.host = host;
    }

    /**
     * Dispatches a tap by view type. The item arrives as Object and is cast to the class the list
     * holds; a null item returns early in cases 0 and 2 and is skipped by the null and empty
     * checks in the others.
     */
    @Override
    public void itemClick(Object o, int position) {
        switch (viewType) {
            case 0: {
                DepositPayChannelTypeBean channelTypeBean = (DepositPayChannelTypeBean) o;
                if (channelTypeBean == null) {
                    return;
                }

                // Stays -1 when no channel in the full list was selected, which suppresses the
                // second row refresh below.
                int payTypeIndex = -1;
                TopUpHomeActivity payThis = (TopUpHomeActivity) host;

                // Scans the host's full pay-type list, not the shown list, and clears only the
                // first selected channel it finds; for example, if index 2 was selected, it is
                // cleared and payTypeIndex becomes 2.
                for (int i = 0; i < TopUpHomeActivity.getPayTypeTotalList(payThis).size(); i++) {
                    DepositPayChannelTypeBean chooseTypeBean = TopUpHomeActivity.getPayTypeTotalList(payThis).get(i);
                    if (chooseTypeBean.isSeleccted()) {
                        chooseTypeBean.setSeleccted(false);
                        payTypeIndex = i;
                        break;
                    }
                }
                // Because the tapped bean is marked after the scan, tapping the already selected
                // channel clears it and then sets it again, so it ends selected.
                channelTypeBean.setSeleccted(true);
                TopUpHomeActivity.setCurrentSelectChannel(payThis, channelTypeBean);
                // Refreshes the tapped row, and then refreshes the previously selected row only
                // when its index is inside the shown list's size; with 3 shown rows and a previous
                // index of 5, only the tapped row is refreshed.
                notifyItemChanged(position);
                if (payTypeIndex != -1 && payTypeIndex < TopUpHomeActivity.getShowTypeList(payThis).size()) {
                    notifyItemChanged(payTypeIndex);
                }

                // Runs only after the new channel has been stored on the host through
                // setCurrentSelectChannel; the host's top-up item adapter is then fully redrawn.
                payThis.checkDepositAdapterAndInput();
                TopUpHomeActivity.getTopUpItemAdapter(payThis).notifyDataSetChanged();
                break;
            }

            case 1: {
                DropOrderDetailDataBean dataBeanDrop = (DropOrderDetailDataBean) o;
                if (dataBeanDrop != null) {
                    String applyNo = dataBeanDrop.getApplyNo();
                    // Without an apply number the tap does nothing; otherwise the number is passed
                    // under the key applyNo to the drop-process screen.
                    if (!TextUtils.isEmpty(applyNo)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("applyNo", applyNo);
                        ((TransactionDepositDropListActivity) host).startActivity(DepositOrderDropProcessActivity.class, bundle);
                    }
                }
                break;
            }

            case 2: {
                RechargeOrderDetailDataBean dataBean = (RechargeOrderDetailDataBean) o;
                if (dataBean == null) {
                    return;
                }

                // Only order types 10 and 01 open a detail page; any other type, including null,
                // ignores the tap.
                if (
                        "10".equals(dataBean.getOrderType()) ||
                                "01".equals(dataBean.getOrderType())) {

                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", dataBean.getOrderNo());
                    // The detail screen receives OrderType 1 for 01 and 2 for 10, since only those
                    // two types reach this line.
                    bundle.putInt("OrderType", "01".equals(dataBean.getOrderType()) ? 1 : 2);
                    bundle.putString("orderDepositType", dataBean.getDepositType());

                    ((TransactionsActivity) host).startActivity(TransactionDetailNewActivity.class, bundle);
                }
                break;
            }

            case 3: {
                // Cases 3 to 5 and default differ only in the host class and in whether a length
                // cap limits the cursor move.
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    FbBindEmailActivity emailThis = (FbBindEmailActivity) host;
                    // Focus is requested before the text is set, and the selection call afterwards
                    // puts the cursor after the last character of the inserted email.
                    FbBindEmailActivity.getBinding(emailThis).etEmail.requestFocus();
                    FbBindEmailActivity.getBinding(emailThis).etEmail.setText(email);

                    Editable emailEditable = FbBindEmailActivity.getBinding(emailThis).etEmail.getText();
                    String emailContent = emailEditable.toString();
                    // The cursor is moved only for 1 to 60 characters; for a 61-character email
                    // the text is set but the selection call is skipped.
                    if (emailContent != null && emailContent.length() > 0 && emailContent.length() <= 60) {
                        FbBindEmailActivity.getBinding(emailThis).etEmail.setSelection(emailContent.length());
                    }
                }
                break;
            }

            case 4: {
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    UserLoginActivity emailThis = (UserLoginActivity) host;
                    UserLoginActivity.getBinding(emailThis).etEmail.requestFocus();
                    UserLoginActivity.getBinding(emailThis).etEmail.setText(email);

                    Editable emailEditable = UserLoginActivity.getBinding(emailThis).etEmail.getText();
                    String emailContent = emailEditable.toString();
                    // Same 1 to 60 character limit as the bind-email case before the cursor is
                    // moved to the end.
                    if (emailContent != null && emailContent.length() > 0 && emailContent.length() <= 60) {
                        UserLoginActivity.getBinding(emailThis).etEmail.setSelection(emailContent.length());
                    }
                }
                break;
            }

            case 5: {
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    UserRegisterActivity emailThis = (UserRegisterActivity) host;
                    UserRegisterActivity.getBinding(emailThis).etEmail.requestFocus();
                    UserRegisterActivity.getBinding(emailThis).etEmail.setText(email);

                    Editable editable = UserRegisterActivity.getBinding(emailThis).etEmail.getText();
                    String emailContent = editable.toString();
                    // Unlike the login and bind cases, registration moves the cursor to the end
                    // for any non-empty length.
                    if (emailContent != null && emailContent.length() > 0) {
                        UserRegisterActivity.getBinding(emailThis).etEmail.setSelection(emailContent.length());
                    }
                }
                break;
            }

            default: {
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    // Here the host is the email check view itself, and its emailInput field
                    // receives the text without being focused first.
                    InputEmailCheckView emailThis = (InputEmailCheckView) host;
                    emailThis.emailInput.setText(email);
                    Editable emailEditable = emailThis.emailInput.getText();
                    String emailContent = emailEditable.toString();
                    if (emailContent != null && emailContent.length() > 0) {
                        emailThis.emailInput.setSelection(emailContent.length());
                    }
                }
                break;
            }
        }
    }

    /**
     * Binds one row; the same view type switch picks the bean class and the host that supplies
     * strings, colors and touch effects.
     */
    @Override
    public void convert(CommonViewHolder holder, Object o, int position) {
        switch (viewType) {
            case 0: {
                DepositPayChannelTypeBean channelTypeBean = (DepositPayChannelTypeBean) o;
                if (channelTypeBean == null) {
                    return;
                }

                ImageView ivSelect = (ImageView) holder.getView(ViewIds.iv_selected);
                View viewBg = holder.getView(ViewIds.view_bg);

                // One flag sets the selected state of both the check icon and the row background,
                // keeping the two in step.
                boolean isSelect = channelTypeBean.isSeleccted();

                ivSelect.setSelected(isSelect);
                viewBg.setSelected(isSelect);

                TextView tvPayName = (TextView) holder.getView(ViewIds.tv_pay_name);
                String showName = channelTypeBean.getShowName();
                if (!TextUtils.isEmpty(showName)) {
                    tvPayName.setText(showName);
                }
                //渠道图片
                int imgId = channelTypeBean.getImgId();
                ImageView payIcon = (ImageView) holder.getView(ViewIds.pay_icon);
                // A zero or negative image id hides the icon with INVISIBLE, which keeps its
                // layout space.
                if (imgId > 0) {
                    payIcon.setImageResource(imgId);
                    payIcon.setVisibility(View.VISIBLE);
                } else {
                    payIcon.setVisibility(View.INVISIBLE);
                }
                //推荐图标的显示
                String recommendFlag = channelTypeBean.getRecommendFlag();
                View iv_recommend = holder.getView(ViewIds.iv_recommend);
                // Only the flag value 1 shows the badge; null or any other value hides it while
                // keeping its space.
                if ("1".equals(recommendFlag)) {
                    iv_recommend.setVisibility(View.VISIBLE);
                } else {
                    iv_recommend.setVisibility(View.INVISIBLE);
                }

                //最小金额 --最大金额的显示
                String minAmount = channelTypeBean.getMinAmount();
                String maxAmount = channelTypeBean.getMaxAmount();

                TextView tv = (TextView) holder.getView(ViewIds.tv_pay_amount_range);
                // The range is shown only when both bounds are non-empty. For example, min 100 and
                // max 5000 give the unit string, 100, " - ", the unit again and 5000; a missing
                // bound collapses the view with GONE.
                if (!TextUtils.isEmpty(maxAmount) && !TextUtils.isEmpty(minAmount)) {
                    String unit = ((TopUpHomeActivity) host).getResources().getString(AppStrings.tv_indian_unit);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(unit + minAmount + " - " + unit + maxAmount);
                } else {
                    tv.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {
                DropOrderDetailDataBean dataBeanDrop = (DropOrderDetailDataBean) o;
                // The update time is shown as time of day and date on two lines, joined by a
                // space-padded newline.
                long updateTime = dataBeanDrop.getUpdateTime();
                String hourMinuteSecond = TimeUtil.getHourMinuteSecond(updateTime);
                String mmmDD = TimeUtil.getDateDDMMM(updateTime);
                TextView tvDate = (TextView) holder.getView(ViewIds.tv_date);
                tvDate.setText(hourMinuteSecond + " \n " + mmmDD);

                String amount = dataBeanDrop.getAmount();
                TextView tvAmount = (TextView) holder.getView(ViewIds.tv_amount);
                // A space is appended to the unit here, so the amount reads as unit, space,
                // amount.
                String unit = ((TransactionDepositDropListActivity) host).getAppSource().getString(AppStrings.tv_indian_unit) + " ";
                tvAmount.setText(unit + amount);


                long createTime = dataBeanDrop.getCreateTime();
                String mmmDDyyandTime = TimeUtil.getDDMMMYYAndTime(createTime);
                TextView tvCreateTime = (TextView) holder.getView(ViewIds.tv_create_time);
                tvCreateTime.setText(mmmDDyyandTime);

                String status = dataBeanDrop.getStatus();
                TransactionDepositDropListActivity thisDrop = ((TransactionDepositDropListActivity) host);
                // The host maps the raw status to both a text color and a display text, and both
                // are written to the same tv_status view.
                int color = thisDrop.getColorByState(status);
                TextView tvStatus = (TextView) holder.getView(ViewIds.tv_status);
                tvStatus.setTextColor(color);
                String orderStatus = thisDrop.getContentByState2(status);
                TextView tvStatus2 = (TextView) holder.getView(ViewIds.tv_status);
                tvStatus2.setText(orderStatus);

                // One branch hides the arrow and clears touch feedback, and the other shows the
                // arrow and sets feedback up again, so each bind sets both states explicitly.
                if ("03".equals(orderStatus)) {
                    holder.getView(ViewIds.img_arrow).setVisibility(View.INVISIBLE);
                    thisDrop.clearViewTouchEffects(holder.itemView);
                } else {
                    holder.getView(ViewIds.img_arrow).setVisibility(View.VISIBLE);
                    thisDrop.initViewTouchEffects(holder.itemView);
                }

                break;
            }

            case 2: {
                RechargeOrderDetailDataBean dataBean = (RechargeOrderDetailDataBean) o;
                if (dataBean == null) {
                    return;
                }

                TransactionsActivity orderThis = ((TransactionsActivity) host);
                // Effects are cleared and then set up on every bind, so each bind starts from a
                // cleared state.
                orderThis.clearViewTouchEffects(holder.itemView);
                orderThis.initViewTouchEffects(holder.itemView);

                // Deposit type 2 replaces the bean's title with the compensation string resource.
                if ("2".equals(dataBean.getDepositType())) {
                    holder.setText(ViewIds.tv_title, orderThis.getAppSource().getString(AppStrings.tv_deposit_compensation));
                } else {
                    holder.setText(ViewIds.tv_title, dataBean.getTitle());
                }

                TextView tvHaveIssues = (TextView) holder.getView(ViewIds.tv_have_issues);
                View viewLine = holder.getView(ViewIds.view_line);
                View viewClickSpace = holder.getView(ViewIds.view_click_space);
                View viewNoSpace = holder.getView(ViewIds.view_no_space);
                // 重置 避免复用问题
                if (tvHaveIssues.getVisibility() == View.VISIBLE) {
                    tvHaveIssues.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    viewClickSpace.setVisibility(View.GONE);
                    viewNoSpace.setVisibility(View.VISIBLE);
                }
                String applyAmount = dataBean.getApplyAmount();

                String orderStatus = dataBean.getOrderStatus();
                // The applied amount goes through StringUtil.decimalFormat and is prefixed with
                // the unit string resource.
                String depositMoney = orderThis.getAppSource().getString(AppStrings.tv_indian_unit) + StringUtil.decimalFormat(applyAmount);

                // Order types 10 and -1 show a minus sign and never show the issue views; every
                // other type shows a plus sign.
                if (("10".equals(dataBean.getOrderType()) || "-1".equals(dataBean.getOrderType()))) {
                    holder.setText(ViewIds.tv_amount, EventTracker.signAmount(" - ", depositMoney));
                } else {
                    holder.setText(ViewIds.tv_amount, EventTracker.signAmount(" + ", depositMoney));
                    //根据需要设置 显示与否
                    if ("1".equals(dataBean.getApplyNoType())) {
                        //显示Have Issues
                        if ("01".equals(orderStatus)) {
                            //有问题  已解决
                            tvHaveIssues.setText(orderThis.getAppSource().getString(AppStrings.tv_ticket_resolved));
                        } else {
                            //有问题
                            tvHaveIssues.setText(orderThis.getAppSource().getString(AppStrings.tv_having_issues));
                        }

                        // Views are switched only when currently hidden, which pairs with the
                        // reset above: after a reset, the issue text, line and click space become
                        // visible and the no-space spacer is hidden.
                        if (tvHaveIssues.getVisibility() == View.GONE) {
                            tvHaveIssues.setVisibility(View.VISIBLE);

                            viewLine.setVisibility(View.VISIBLE);
                            viewClickSpace.setVisibility(View.VISIBLE);
                            viewNoSpace.setVisibility(View.GONE);
                        }
                        // Each of the three issue views is handed to the host's item issues click
                        // logic with the same bean, so all three share one target.
                        TransactionsActivity.callItemIssuesClickLogic(orderThis, tvHaveIssues, dataBean);
                        TransactionsActivity.callItemIssuesClickLogic(orderThis, viewLine, dataBean);
                        TransactionsActivity.callItemIssuesClickLogic(orderThis, viewClickSpace, dataBean);
                    }
                }

                TextView tvStatus = holder.setText(ViewIds.tv_status, dataBean.getStatusContent());
                // Status colors: 01 uses color_00B154; 00, 04, 06, 07 and 09 use color_FF7700; 02
                // and 05 use color_FF4D4D, or color_FF0000 when the theme setting is 2; anything
                // else, including null, uses colorText1.
                if ("01".equals(dataBean.getOrderStatus())) {
                    tvStatus.setTextColor(orderThis.getAppSource().getColor(ColorResources.color_00B154));
                } else if ("00".equals(dataBean.getOrderStatus()) || "04".equals(dataBean.getOrderStatus())
                        || "06".equals(dataBean.getOrderStatus())
                        || "07".equals(dataBean.getOrderStatus())
                        || "09".equals(dataBean.getOrderStatus())) {
                    tvStatus.setTextColor(orderThis.getAppSource().getColor(ColorResources.color_FF7700));
                } else if ("02".equals(dataBean.getOrderStatus()) || "05".equals(dataBean.getOrderStatus())) {
                    tvStatus.setTextColor(orderThis.getAppSource().getColor(ColorResources.color_FF4D4D));
                    if (AppUtil.getThemeSetting() == 2) {
                        tvStatus.setTextColor(orderThis.getAppSource().getColor(ColorResources.color_FF0000));
                    }
                } else {
                    tvStatus.setTextColor(orderThis.getAppSource().getColor(ColorResources.colorText1));
                }

                holder.setText(ViewIds.tv_date, dataBean.getTime2());

                //存款时候额外加上要显示的存款金额
                TextView tvDepositMoney = (TextView) holder.getView(ViewIds.tv_deposit_amount);
                // Order type 2 shows the deposit amount after a fixed English label, type 10 shows
                // the collection account, and any other type shows the order number.
                if ("2".equals(dataBean.getOrderType())) {
                    String depositMoneyBack = orderThis.getAppSource().getString(AppStrings.tv_indian_unit) + StringUtil.decimalFormat(dataBean.getDepositAmount());
                    tvDepositMoney.setText("Deposit amount:" + depositMoneyBack);
                    tvDepositMoney.setVisibility(View.VISIBLE);
                } else if ("10".equals(dataBean.getOrderType())) {
                    String showStr = "";
                    // Collection account type 01 is shown as a bank with its IFSC code and account
                    // number; any other value is shown with the tv_paytm_wallet label and its
                    // wallet number.
                    if ("01".equals(dataBean.getCollectionAccountType())) {
                        showStr = MyContext.instance.getResources().getString(AppStrings.tv_bank_account) + "\n"
                                + MyContext.instance.getResources().getString(AppStrings.tv_to_bank)
                                + dataBean.getIfscCode() + "  " + dataBean.getBankNum();

                    } else {
                        showStr = MyContext.instance.getResources().getString(AppStrings.tv_paytm_wallet) + "\n" +
                                MyContext.instance.getResources().getString(AppStrings.tv_to_no) + dataBean.getPaytmNo();
                    }
                    tvDepositMoney.setText(showStr);
                    tvDepositMoney.setVisibility(View.VISIBLE);
                } else {
                    String orderNo = dataBean.getOrderNo();
                    if (!TextUtils.isEmpty(orderNo)) {
                        tvDepositMoney.setText(orderThis.getAppSource().getString(AppStrings.tv_order_no) + " " + orderNo);
                        tvDepositMoney.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing the text as well as hiding the view keeps a recycled row from
                        // carrying a previous order number.
                        tvDepositMoney.setText("");
                        tvDepositMoney.setVisibility(View.INVISIBLE);
                    }
                }

                break;
            }

            case 3: {
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    // Cases 3 to 5 and default bind identically: the email becomes the row title,
                    // and an empty or null email sets nothing.
                    holder.setText(ViewIds.tv_title, email);
                }
                break;
            }

            case 4: {
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    holder.setText(ViewIds.tv_title, email);
                }
                break;
            }

            case 5: {
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    holder.setText(ViewIds.tv_title, email);
                }
                break;
            }

            default: {
                String email = (String) o;
                if (!TextUtils.isEmpty(email)) {
                    holder.setText(ViewIds.tv_title, email);
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId(int position) {
        switch (viewType) {
            case 0:
                return LayoutIds.new_view_deposit_pay_item_layout;

            case 1:
                return LayoutIds.view_deposit_drop_item;

            case 2:
                return LayoutIds.view_transaction_item;

            case 3:
                return LayoutIds.view_email_list_item;

            case 4:
                return LayoutIds.view_email_list_item;

            case 5:
                return LayoutIds.view_email_list_item;

            default:
                return LayoutIds.view_email_list_item;
        }
    }
}
