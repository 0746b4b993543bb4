/*
 * Shows a picker of UPI payment apps in a four-column grid and reports the user's choice. The
 * caller passes the apps through setupiAppList and a callback through setUpiAppItemClickCallBack
 * before showing. On each showDialog the code chooses between a no-app panel and the grid, caps
 * the grid height once there is more than one row, and logs which apps were offered. Tapping an
 * app reports its id and name with isSilent false and closes the dialog. The cancel button and the
 * back key report onDialogCancel instead.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.util.ArrayList;

import analytics.AnalyticsTracker;

public class UpICheckDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private RecyclerView recycler_view;
    private TextView tvCancel;
    /**
     * The dialog's own list; every adapter built in showDialog holds this same list object.
     */
    private ArrayList<UPIAppBean> upiAppList;
    public UpiAppAdapter upiAppAdapter;
    private UpiAppItemClickListener upiAppItemClickListener;
    private LinearLayout linear_parent;
    /**
     * Panel shown instead of the grid when the list is empty.
     */
    private LinearLayout linear_no_app;

    public UpICheckDialog(@NonNull Context context) {
        super(context, StyleIds.style_dialog);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_installed_app_layout;
    }

    @Override
    public void initView() {
        recycler_view = findViewById(ViewIds.recycler_view);
        tvCancel = findViewById(ViewIds.tv_cancel);
        linear_parent = findViewById(ViewIds.linear_parent);
        linear_no_app = findViewById(ViewIds.linear_no_app);
        recycler_view.setNestedScrollingEnabled(true);
        tvCancel.setOnClickListener(this);
        // The list is created here, so setupiAppList relies on initView having already run.
        upiAppList = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // Back closes through the base first, then reports a cancel just as the cancel button
        // does.
        super.onBackPressed();
        if (upiAppItemClickListener != null){
            upiAppItemClickListener.onDialogCancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tv_cancel) {
            if (upiAppItemClickListener != null){
                // The callback runs before cancel, while the dialog is still open.
                upiAppItemClickListener.onDialogCancel();
            }
            this.cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setUpiAppItemClickCallBack(UpiAppItemClickListener upiAppItemClickListener) {
        this.upiAppItemClickListener = upiAppItemClickListener;
    }

    public void setupiAppList(ArrayList<UPIAppBean> upiAppBeans) {
        // A null argument keeps the current apps; otherwise the contents are replaced in place
        // rather than appended, so repeated calls do not duplicate entries.
        if (null != upiAppBeans) {
            upiAppList.clear();
            upiAppList.addAll(upiAppBeans);
        }
    }

    public interface UpiAppItemClickListener {
        void onUpiAppClick(String appid, String displayName, boolean isSilent);

        void onDialogCancel();
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // An empty list hides the grid, shows the no-app panel and logs "no app" as the label.
        if (upiAppList.size() == 0) {
            linear_parent.setVisibility(View.GONE);
            linear_no_app.setVisibility(View.VISIBLE);
            AnalyticsTracker.getInstance().track("upi_app", "deposit", "loadComplete", "no app", null);
        } else {
            linear_no_app.setVisibility(View.GONE);
            linear_parent.setVisibility(View.VISIBLE);
            // A new adapter is built on every show, so list changes made through setupiAppList
            // appear the next time the dialog opens.
            upiAppAdapter = new UpiAppAdapter(context, upiAppList);
            recycler_view.setLayoutManager(new GridLayoutManager(context, 4));
            recycler_view.setAdapter(upiAppAdapter);
            // With four columns, more than four apps means a second row. For example, five apps
            // get a fixed height of 190dp so the grid scrolls, while up to four wrap their
            // content.
            if (upiAppList.size() > 4) {
                ((LinearLayout.LayoutParams) recycler_view.getLayoutParams()).height = dpToPx(190);
            } else {
                ((LinearLayout.LayoutParams) recycler_view.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // Display names are joined with a comma after each one, so apps A and B are logged as
            // "A,B,".
            StringBuilder stringBuilder = new StringBuilder();
            for (UPIAppBean upiAppBean : upiAppList) {
                stringBuilder.append(upiAppBean.getDisplayName());
                stringBuilder.append(",");
            }
            AnalyticsTracker.getInstance().track("upi_app", "deposit", "loadComplete", stringBuilder.toString(), null);
        }
    }

    /**
     * Scales by the screen density and truncates toward zero; at density 2.0, 190dp becomes 380
     * pixels.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * An inner class, so item clicks can reach the dialog's callback and close the dialog.
     */
    public class UpiAppAdapter extends RecyclerView.Adapter<UpiAppAdapter.UpiAdapterViewHolder> {
        private ArrayList<UPIAppBean> upiAppList;
        private Context context;

        public UpiAppAdapter(Context context, ArrayList<UPIAppBean> upiAppList) {
            this.context = context;
            this.upiAppList = upiAppList;
        }


        @Override
        public UpiAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new UpiAdapterViewHolder(LayoutInflater.from(context).inflate(LayoutIds.adapter_app_item_layout, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(UpiAdapterViewHolder upiAdapterViewHolder, int i) {
            UPIAppBean cfupiApp = upiAppList.get(i);
            int sourceId = cfupiApp.getSourceId();
            // A positive source id is used as a drawable resource; otherwise the icon is decoded
            // from the app's base64 string into a bitmap.
            if (sourceId > 0) {
                upiAdapterViewHolder.icon.setImageResource(sourceId);
            } else {
                byte[] decodeData = Base64.decode(cfupiApp.getBase64Icon(), Base64.NO_WRAP);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodeData, 0, decodeData.length);
                upiAdapterViewHolder.icon.setImageBitmap(bitmap);
            }
            upiAdapterViewHolder.tvTitle.setText(cfupiApp.getDisplayName());
            upiAdapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the tap only records the click and the dialog stays open.
                    if (null != upiAppItemClickListener) {
                        upiAppItemClickListener.onUpiAppClick(cfupiApp.getAppId(), cfupiApp.getDisplayName(), false);
                        UpICheckDialog.this.cancel();
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return upiAppList.size();
        }


        /**
         * Holds the icon and title views of one grid cell so each bind does not look them up
         * again.
         */
        public class UpiAdapterViewHolder extends RecyclerView.ViewHolder {

            private TextView tvTitle;
            private ImageView icon;

            public UpiAdapterViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(ViewIds.iv_icon);
                tvTitle = itemView.findViewById(ViewIds.tv_title);

            }
        }
    }
}
