/*
 * List adapter for DepositOrderDropDetailActivity with two modes chosen by kind. kind 0 lists
 * payment apps from DropImgBean items, and any other value lists rejection examples from
 * ErrorImageItem items. getLayoutId, convert and itemClick all switch on the same kind, so the
 * data list must hold the matching item type or the casts throw. Clicks call back into the
 * activity: picking an app passes its name to initExampleList and then calls showAppList, and
 * picking an example opens an image dialog.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.org.commonrequestlibrary.bean.transaction.DropImgBean;

import app.trade.list.BaseListAdapter;
import app.trade.list.CommonViewHolder;
import analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import model.ErrorImageItem;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

import java.util.List;

public final class DropItemAdapter extends BaseListAdapter {
    public final int kind;
    public final DepositOrderDropDetailActivity activity;

    public DropItemAdapter(DepositOrderDropDetailActivity activity, List list, int kind) {
        super(list);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getLayoutId(int viewType) {
        int layoutId;
        switch (this.kind) {
            case 0:
                layoutId = LayoutIds.upi_app_list_item;
                break;
            default:
                layoutId = LayoutIds.view_rejected_item;
        }

        return layoutId;
    }

    @Override
    public final void convert(CommonViewHolder holder, Object data, int position) {
        switch (this.kind) {
            case 0: {
                DropImgBean item = (DropImgBean)data;
                TextView tvName = (TextView)holder.getView(ViewIds.tv_app_name);
                LinearLayout layoutBg = (LinearLayout)holder.getView(ViewIds.layout_bg);
                String name = item.getPayAppName();
                tvName.setText(name);
                // A row is highlighted only when the activity's selectAppName is non-empty and
                // equals this row's name. The text color in either state also depends on whether
                // getThemeSetting() returns 1.
                if (!TextUtils.isEmpty(activity.selectAppName) && activity.selectAppName.equals(name)) {
                    layoutBg.setSelected(true);
                    tvName.setTextColor(ContextCompat.getColor(activity, AppUtil.getThemeSetting() == 1 ? ColorResources.color_AFC9F1 : ColorResources.color_557795));
                } else {
                    layoutBg.setSelected(false);
                    tvName.setTextColor(ContextCompat.getColor(activity, AppUtil.getThemeSetting() == 1 ? ColorResources.color_6D87A8 : ColorResources.color_8CA4B7));
                }
                break;
            }
            default: {
                ErrorImageItem itemData = (ErrorImageItem)data;
                if (itemData != null) {
                    holder.setText(ViewIds.tv_content, itemData.content);
                    ImageView imgRes = (ImageView)holder.getView(ViewIds.img_res);
                    // The bundled icon is both the placeholder and the error image, so it shows
                    // while the imageUrl loads and when loading fails.
                    Glide.with(this.activity).load(itemData.imageUrl).placeholder(itemData.imageRes).error(itemData.imageRes).into(imgRes);
                }
            }
        }

    }

    @Override
    public final void itemClick(Object data, int position) {
        switch (this.kind) {
            case 0: {
                String appName = ((DropImgBean)data).getPayAppName();
                activity.initExampleList(appName);
                activity.showAppList();
                break;
            }
            default:
                if ((ErrorImageItem)data != null) {
                    String appName = DepositOrderDropDetailActivity.getCurrentDetailBean(activity).getPayAppName();
                    String errorImg = "";
                    // With a null or empty large-error list the dialog gets an empty URL.
                    // Otherwise the list is read at the clicked position, so it needs an entry for
                    // every row.
                    if (DepositOrderDropDetailActivity.getMaxBigErrorList(activity) != null && DepositOrderDropDetailActivity.getMaxBigErrorList(activity).size() != 0) {
                        errorImg = (String)DepositOrderDropDetailActivity.getMaxBigErrorList(activity).get(position);
                    }

                    // position also indexes the four-entry otherMaxErrorId, which matches the four
                    // rows getTicketErrorList builds.
                    int errorImgId = DepositOrderDropBaseActivity.otherMaxErrorId[position];
                    AnalyticsTracker.getInstance().trackEvent("error_img", "deposit_drop_edit", "click", "appName:" + appName + ",position:" + position, null);
                    DepositOrderDropDetailActivity.invokeShowImageViewDialog(activity, errorImg, errorImgId);
                }
        }

    }
}
