/*
 * Shows a dialog that cannot be cancelled by the back key or an outside touch. It offers a choice
 * between a cancel option with a selectable list of orders and a continue option. initView binds
 * the views and builds the list adapter. initListener must follow it, and notifyList fills the
 * rows, resets the choice to cancel and sums the selected amounts and fees into a summary line.
 * The adapter, the selection rules and getSelectItems all read the same dataList. The confirm
 * button reports the outcome through IDialogCallback. A loading overlay can be shown or hidden
 * around data loading.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import app.trade.list.BaseListAdapter;
import app.trade.list.CommonViewHolder;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelBean;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class WidgetDialogWithdrawalList extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * These values identify which option is highlighted; refreshItemView and the confirm button
     * both branch on them.
     */
    private static final int CANCEL_ITEM = 2;
    private static final int CONTINUE_ITEM = 1;

    private int currentSelectItem = CANCEL_ITEM;//默认高亮item

    private TextView tvCancelWithdrawal;

    private RelativeLayout layoutLoading;
    private LottieAnimationView loadingView;
    private LinearLayout layoutList;
    private RecyclerView recyclerWithdrawal;

    private TextView tvCancelDes;

    private LinearLayout layoutParent;

    private LinearLayout layoutContinue;

    private TextView tvContinueTitle;

    private TextView tvCancelTitle;

    private ImageView iv_cancel;
    private ImageView imgCancel;
    private ImageView imgContinue;

    private List<OrderCancelBean> dataList;

    private String currency;
    private BaseListAdapter quickAdapter;

    public WidgetDialogWithdrawalList(Context context) {
        super(context, StyleIds.style_dialog);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_withdrawal_list;
    }

    /**
     * Returns the order numbers of the selected rows in list order, skipping selected rows with an
     * empty or null order number. It iterates dataList, so initView must have created that list.
     */
    public List<String> getSelectItems() {
        List<String> selectedItems = new ArrayList<>();
        for (OrderCancelBean orderCancelBean : dataList) {
            if (orderCancelBean.isSelect()) {
                String orderNo = orderCancelBean.getOrderNo();
                if (!TextUtils.isEmpty(orderNo)) {
                    selectedItems.add(orderNo);
                }
            }
        }
        return selectedItems;
    }

    /**
     * Must run after initView, since only the confirm button is null-checked before its listener
     * is set. A null callback is allowed: it only suppresses the notifications, and the closing
     * handlers still cancel the dialog.
     */
    public void initListener(IDialogCallback iDialogCallback) {
        // Tapping the outer layout counts as a dismissal, like the cancel icon below: the callback
        // hears dismissClick first, then the dialog cancels.
        layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iDialogCallback) {
                    iDialogCallback.dismissClick();
                }
                WidgetDialogWithdrawalList.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iDialogCallback) {
                    iDialogCallback.dismissClick();
                }
                WidgetDialogWithdrawalList.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        layoutContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择continue item
                currentSelectItem = CONTINUE_ITEM;
                refreshItemView();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        // The three parts of the cancel option share onClick, which selects CANCEL_ITEM; the
        // continue option has its own handler above.
        tvCancelTitle.setOnClickListener(this);
        tvCancelDes.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        //set button
        if (tvCancelWithdrawal != null) {
            tvCancelWithdrawal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm button leaves the dialog open and only reports the choice.
                    // Continue sends sureClick with an empty string and anything else sends
                    // cancelClick, so the caller decides when to dismiss.
                    if (CONTINUE_ITEM == currentSelectItem) {
                        if (null != iDialogCallback) {
                            iDialogCallback.sureClick("");
                        }
                    } else {
                        if (null != iDialogCallback) {
                            iDialogCallback.cancelClick();
                        }
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                }
            });
        }
    }

    @Override
    public void initView() {
        // Without a context no view is bound and no adapter is created, so later calls that touch
        // these fields meet nulls. notifyList and refreshHeadInfo return early on the same check.
        if (context==null){
            return;
        }
        layoutParent = findViewById(ViewIds.layout_parent);
        // The currency unit is cached here and prefixed to every amount, fee and total shown.
        currency = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit);
        recyclerWithdrawal = findViewById(ViewIds.recycle_withdrawal);
        tvCancelDes = findViewById(ViewIds.tv_cancel_des);
        tvCancelWithdrawal = findViewById(ViewIds.tv_cancel_withdrawal);
        tvCancelTitle = findViewById(ViewIds.tv_cancel_title);

        layoutContinue = findViewById(ViewIds.layout_continue);
        imgCancel = findViewById(ViewIds.img_cancel);
        imgContinue = findViewById(ViewIds.img_continue);
        tvContinueTitle = findViewById(ViewIds.tv_continue_title);
        iv_cancel = findViewById(ViewIds.iv_cancel);

        layoutLoading = findViewById(ViewIds.layout_loading);
        loadingView = findViewById(ViewIds.view_lottie_loading);
        layoutList = findViewById(ViewIds.layout_list);

        dataList = new ArrayList<>();
        quickAdapter = new BaseListAdapter<OrderCancelBean>(dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return LayoutIds.dialog_withdrawal_item;
            }

            @Override
            public void convert(CommonViewHolder holder, OrderCancelBean item, int pos) {
                if (item == null) {
                    return;
                }
                String orderNo = item.getOrderNo();
                String amount = item.getAmount();
                String serviceFee = item.getServiceFee();
                boolean select = item.isSelect();

                if (TextUtils.isEmpty(currency)) {
                    currency = MyContext.instance.getResources().getString(AppStrings.tv_indian_unit);
                }

                if (!TextUtils.isEmpty(orderNo)) {
                    // The first column shows the row's 1-based position, not the order number. The
                    // order number only decides whether the position appears, so a row with an
                    // empty order number shows a blank.
                    holder.setText(ViewIds.tv_order_id, pos + 1 + "");
                } else {
                    holder.setText(ViewIds.tv_order_id, "");
                }
                if (!TextUtils.isEmpty(amount)) {
                    holder.setText(ViewIds.tv_amount, currency + amount);
                } else {
                    holder.setText(ViewIds.tv_amount, "");
                }
                if (!TextUtils.isEmpty(serviceFee)) {
                    holder.setText(ViewIds.tv_fee, currency + serviceFee);
                } else {
                    holder.setText(ViewIds.tv_fee, "");
                }
                // The divider under the last row is hidden, so three rows draw only two
                // separators.
                if (pos == dataList.size() - 1) {
                    holder.getView(ViewIds.view_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(ViewIds.view_line).setVisibility(View.VISIBLE);
                }
                if (select) {
                    holder.setImage(ViewIds.img_icon, MipmapIds.icon_dialog_list_item_select);
                } else {
                    holder.setImage(ViewIds.img_icon, MipmapIds.icon_dialog_list_item_unselect);
                }
            }

            @Override
            public void itemClick(OrderCancelBean orderCancelBean, int position) {
                if (null != orderCancelBean) {
                    if (!orderCancelBean.isSelect()) {
                        orderCancelBean.setSelect(true);
                        refreshHeadInfo(dataList);
                        notifyDataSetChanged();
                        return;
                    }
                    if (!canUnSelectItem()) {
                        return;
                    } else {
                        // isSelect() is true at this point, so canChange is false and the row is
                        // deselected.
                        boolean canChange = !orderCancelBean.isSelect();
                        orderCancelBean.setSelect(canChange);
                        notifyDataSetChanged();
                        refreshHeadInfo(dataList);
                    }
                }
            }
        };
        recyclerWithdrawal.setLayoutManager(new LinearLayoutManager(context));
        recyclerWithdrawal.setAdapter(quickAdapter);
    }

    /**
     * Returns true when two or more rows are selected. For example, two selected rows give a count
     * of 2, so one of them may be removed.
     */
    private boolean canUnSelectItem() {
        int selectedCount = 0;
        for (OrderCancelBean orderCancelBean : dataList) {
            if (orderCancelBean.isSelect()) {
                selectedCount++;
            }
        }
        return selectedCount > 1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.img_cancel || id == ViewIds.tv_cancel_des || id == ViewIds.tv_cancel_title) {
            currentSelectItem = CANCEL_ITEM;
            refreshItemView();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    /**
     * Both options are first reset to unselected with the muted colour, then the chosen one is
     * highlighted. Choosing continue hides the order list and choosing cancel shows it. Any
     * exception, for instance from views not yet bound, is swallowed and may leave the views
     * partly updated.
     */
    private void refreshItemView() {
        try {
            imgCancel.setSelected(false);
            imgContinue.setSelected(false);
            tvCancelTitle.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_A7BAD8));
            tvContinueTitle.setTextColor(MyContext.instance.getResources().getColor(ColorResources.color_A7BAD8));
            if (CONTINUE_ITEM == currentSelectItem) {
                imgContinue.setSelected(true);
                tvContinueTitle.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextWhite));
                if (layoutList != null)
                    layoutList.setVisibility(View.GONE);
            } else {
                tvCancelTitle.setTextColor(MyContext.instance.getResources().getColor(ColorResources.colorTextWhite));
                imgCancel.setSelected(true);
                if (layoutList != null)
                    layoutList.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Sums amount and service fee over the selected, non-null rows with BigDecimal, so decimal
     * figures add exactly. Selected rows of "100.50"/"2" and "200"/"3.5" give 300.50 and 5.5, and
     * no selection gives 0 and 0. A value that fails to parse is recorded to Crashlytics. If the
     * amount fails, that row's fee is skipped too, because both sit in one try block.
     */
    private void refreshHeadInfo(List<OrderCancelBean> dataList) {
        BigDecimal feeByAmount = new BigDecimal(BigInteger.ZERO);
        BigDecimal serviceFee = new BigDecimal(BigInteger.ZERO);
        for (OrderCancelBean orderCancelBean : dataList) {
            if (orderCancelBean == null) {
                continue;
            }
            boolean selected = orderCancelBean.isSelect();
            if (selected) {
                String amount = orderCancelBean.getAmount();
                String fee = orderCancelBean.getServiceFee();
                try {
                    if (!TextUtils.isEmpty(amount)) {
                        feeByAmount = feeByAmount.add(new BigDecimal(amount));
                    }
                    if (!TextUtils.isEmpty(fee)) {
                        serviceFee = serviceFee.add(new BigDecimal(fee));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        String feeByAmount1 = feeByAmount.toString();
        String serviceFee1 = serviceFee.toString();

        if (context==null){
            return;
        }
        if (tvCancelDes != null) {
            String descriptionFormat = MyContext.instance.getResources().getString(AppStrings.tv_no_payment_required);
            // Both totals get the cached currency prefix and are passed to the localised format
            // string in amount-then-fee order.
            String finalString = String.format(descriptionFormat, currency + feeByAmount1, currency + serviceFee1);
            tvCancelDes.setText(finalString);
        }
    }

    /**
     * Registering a dismiss listener also hides the loading overlay and stops its animation.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        cancelLoading();
    }

    /**
     * Does nothing until initView has bound the overlay; the animation plays only when its view
     * exists too.
     */
    public void showLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.playAnimation();
            }
        }
    }

    /**
     * Hides the overlay, then cancels and clears the Lottie animation; with the overlay unbound it
     * does nothing.
     */
    public void cancelLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
            if (loadingView != null) {
                loadingView.cancelAnimation();
                loadingView.clearAnimation();
            }
        }
    }

    /**
     * Each refill shows the list and resets the highlight to the cancel option; a null argument
     * keeps the previous rows. The rows are cleared and re-added into the existing list instead of
     * replacing the field, because the adapter callbacks and the selection helpers read that
     * field. The summary is then recomputed from the new rows' select flags.
     */
    public void notifyList(List<OrderCancelBean> dataList) {
        if (context==null){
            return;
        }
        if (layoutList != null)
            layoutList.setVisibility(View.VISIBLE);
        if (imgCancel != null) {
            currentSelectItem = CANCEL_ITEM;
            refreshItemView();
        }
        if (dataList != null) {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            this.dataList.clear();
            this.dataList.addAll(dataList);
            quickAdapter.notifyDataSetChanged();
            refreshHeadInfo(dataList);
        }
    }
}
