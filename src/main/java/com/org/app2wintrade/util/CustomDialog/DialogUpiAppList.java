/*
 * Shows a dialog with a four-column grid of UPI payment apps and opens the tapped app with the
 * payment link the dialog was built with. Apps come from UpiAppManager into sourceUpiList.
 * resolveInfoList is the displayed subset: at most 8 apps while the arrow is visible, and every
 * app once it is tapped. The dialog and PayAppAdapter share the same resolveInfoList instance, so
 * the dialog edits that list and then calls notifyDataSetChanged. Tapping an enabled item may
 * rewrite the link into an app-specific scheme, launches the app, reports the result through
 * AppOpenCallBack and closes the dialog.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import app.ui.UpiAppListCallback;
import app.ui.UpiAppManager;

import analytics.AnalyticsTracker;

import tracking.EventTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DialogUpiAppList extends WidgetDialogNormalBase {
    /**
     * Optional; it is null-checked before each use.
     */
    private AppOpenCallBack appOpenCallBack;
    private ImageView arrowImg;
    private PayAppAdapter payAppAdapter;
    private String payUrl;
    /**
     * Displayed apps, passed by reference to PayAppAdapter. It must be non-null before
     * initListAdapter builds the adapter, or the adapter's getItemCount fails.
     */
    private ArrayList<UPIAppBean> resolveInfoList;
    private RecyclerView rvAppList;
    /**
     * Full app list, either loaded through UpiAppManager or replaced by updateList.
     */
    private ArrayList<UPIAppBean> sourceUpiList;
    /**
     * These package names are matched against the tapped app's id in resetApiUrl to choose a URL
     * scheme.
     */
    String paytmPKName = "net.one97.paytm";
    String bhimPKName = "in.org.npci.upiapp";
    String gPayPKName = "com.google.android.apps.nbu.paisa.user";
    String mobiKwikPKName = "com.mobikwik_new";
    String phonePePKName = "com.phonepe.app";

    /**
     * Called once for each tap on an enabled item, after the launch attempt. opened is the result
     * from launchUpiIntent.
     */
    public interface AppOpenCallBack {
        void onAppOpenResult(boolean opened, String displayName, String appId);
    }

    public DialogUpiAppList(Context context, String payUrl, AppOpenCallBack appOpenCallBack) {
        super(context, StyleIds.style_dialog);
        this.payUrl = payUrl;
        this.appOpenCallBack = appOpenCallBack;
        initListAdapter();
    }

    /**
     * Expects initView to have set resolveInfoList and the views already, because it hands the
     * list to the adapter and looks up recycler_view. The adapter is created only once, so a
     * second call reuses it.
     */
    private void initListAdapter() {
        if (this.payAppAdapter == null) {
            this.payAppAdapter = new PayAppAdapter(this.context, this.resolveInfoList, this.payUrl);
        }
        this.rvAppList = (RecyclerView) findViewById(ViewIds.recycler_view);
        this.rvAppList.setLayoutManager(new GridLayoutManager(this.context, 4));
        this.rvAppList.setAdapter(this.payAppAdapter);
        initAppResultList();
    }

    // Shows at most 8 apps; the arrow expands the full list
    private void initAppResultList() {
        if (this.sourceUpiList == null) {
            this.sourceUpiList = new ArrayList<>();
        }
        if (this.sourceUpiList.isEmpty()) {
            // Loads apps only when none are cached. The callback fills both lists and sets the
            // arrow, but it does not notify the adapter itself.
            UpiAppManager.getInstance().loadApps(getContext(), new UpiAppListCallback() {
                @Override
                public void appList(List payAppList) {
                    if (payAppList != null && payAppList.size() > 0) {
                        DialogUpiAppList.this.sourceUpiList.clear();
                        DialogUpiAppList.this.sourceUpiList.addAll(payAppList);
                    } else {
                        DialogUpiAppList.this.sourceUpiList.clear();
                    }
                    DialogUpiAppList.this.resolveInfoList.clear();
                    // For example, 5 apps shows all 5 with the arrow hidden, and 11 apps shows the
                    // first 8 with the arrow visible.
                    if (DialogUpiAppList.this.sourceUpiList.isEmpty() || DialogUpiAppList.this.sourceUpiList.size() <= 8) {
                        DialogUpiAppList.this.arrowImg.setVisibility(View.GONE);
                        DialogUpiAppList.this.resolveInfoList.addAll(DialogUpiAppList.this.sourceUpiList);
                        return;
                    }
                    DialogUpiAppList.this.resolveInfoList.addAll(DialogUpiAppList.this.sourceUpiList.subList(0, 8));
                    DialogUpiAppList.this.arrowImg.setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        // The cached path applies the same 8-item cap as the callback, then refreshes the grid.
        this.resolveInfoList.clear();
        if (this.sourceUpiList.size() > 8) {
            this.resolveInfoList.addAll(this.sourceUpiList.subList(0, 8));
            this.arrowImg.setVisibility(View.VISIBLE);
        } else {
            this.arrowImg.setVisibility(View.GONE);
            this.resolveInfoList.addAll(this.sourceUpiList);
        }
        PayAppAdapter payAppAdapter = this.payAppAdapter;
        if (payAppAdapter != null) {
            payAppAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the full list. The arrow's current visibility decides the cap: while it is visible
     * (collapsed), 12 apps show as 8, and once it is gone, 12 show as 12. This method never
     * changes the arrow itself. It needs sourceUpiList to be non-null, which initView ensures.
     */
    public void updateList(List<UPIAppBean> payAppList) {
        if (payAppList != null && payAppList.size() > 0) {
            this.sourceUpiList.clear();
            this.sourceUpiList.addAll(payAppList);
        } else {
            this.sourceUpiList.clear();
        }
        this.resolveInfoList.clear();
        if (this.arrowImg.getVisibility() == View.VISIBLE) {
            if (!this.sourceUpiList.isEmpty() && this.sourceUpiList.size() > 8) {
                this.resolveInfoList.addAll(this.sourceUpiList.subList(0, 8));
            } else {
                this.resolveInfoList.addAll(this.sourceUpiList);
            }
        } else {
            this.resolveInfoList.addAll(this.sourceUpiList);
        }
        PayAppAdapter payAppAdapter = this.payAppAdapter;
        if (payAppAdapter != null) {
            payAppAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_upi_list_layout;
    }

    @Override
    public void initView() {
        if (this.resolveInfoList == null) {
            this.resolveInfoList = new ArrayList<>();
        }
        if (this.sourceUpiList == null) {
            this.sourceUpiList = new ArrayList<>();
        }
        ImageView imageView = (ImageView) findViewById(ViewIds.iv_arrow_down);
        this.arrowImg = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling first prevents repeated taps. The arrow is then hidden, and after that
                // updateList shows the full list uncapped.
                DialogUpiAppList.this.arrowImg.setEnabled(false);
                if (DialogUpiAppList.this.resolveInfoList != null && DialogUpiAppList.this.sourceUpiList != null) {
                    DialogUpiAppList.this.resolveInfoList.clear();
                    DialogUpiAppList.this.resolveInfoList.addAll(DialogUpiAppList.this.sourceUpiList);
                    DialogUpiAppList.this.payAppAdapter.notifyDataSetChanged();
                    DialogUpiAppList.this.arrowImg.setVisibility(View.GONE);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        // A tap on the root area counts as dismissal. It logs "out_area" and then cancels, the
        // same way the cancel button logs "cancel".
        findViewById(ViewIds.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.logEvent("out_area", "app_list_dialog", "click", null, null);
                DialogUpiAppList.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        findViewById(ViewIds.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.logEvent("cancel", "app_list_dialog", "click", null, null);
                DialogUpiAppList.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    /**
     * Returns the url unchanged when it or the package name is empty, so resetApiUrl never sees an
     * empty argument.
     */
    public String getUpiUrl(String url, String appPackageName) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(appPackageName)) {
            return resetApiUrl(url, appPackageName);
        }
        return url;
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Builds a comma-joined list of display names with a trailing comma. For example, apps A
        // and B are logged as "app list:A,B,". An empty or null list logs "app list:".
        StringBuilder sb = new StringBuilder();
        if (this.sourceUpiList != null && this.sourceUpiList.size() > 0) {
            Iterator<UPIAppBean> it = this.sourceUpiList.iterator();
            while (it.hasNext()) {
                sb.append(it.next().getDisplayName()).append(",");
            }
        }
        AnalyticsTracker.getInstance().track("upi_dialog_app_list", "upi_dialog", "loadComplete", "app list:" + ((Object) sb), null);
    }

    /**
     * Returns true or false from UpiAppManager's launch attempt, and the adapter forwards that
     * value as opened.
     */
    public boolean onUPIIntent(Context context, String appPackage, String url, String activityName) {
        return UpiAppManager.getInstance().launchUpiIntent(context, appPackage, url, activityName);
    }

    // Rewrites a generic upi:// link into the scheme of the chosen app
    public String resetApiUrl(String url, String appPackageName) {
        if (!url.contains("upi://pay")) {
            return url;
        }
        if (this.phonePePKName.equals(appPackageName)) {
            return url.replace("upi://pay", "phonepe://pay");
        }
        if (this.gPayPKName.equals(appPackageName)) {
            return url.replace("upi://pay", "gpay://upi/pay");
        }
        if (this.paytmPKName.equals(appPackageName)) {
            return url.replace("upi://pay", "paytmmp://pay");
        }
        if (this.bhimPKName.equals(appPackageName)) {
            return url.replace("upi://pay", "bhim://pay");
        }
        if (this.mobiKwikPKName.equals(appPackageName)) {
            // This package also gets extra parameters, which are joined onto the rewritten link
            // through EventTracker.concat.
            return EventTracker.concat(url.replace("upi://pay", "mobikwik://openpay"), "&ver=01&qrMedium=02");
        }
        // Unmatched packages keep the generic link.
        return url;
    }

    /**
     * Reads the dialog's resolveInfoList instance directly, so item counts follow whatever the
     * dialog last put into it.
     */
    public class PayAppAdapter extends RecyclerView.Adapter<PayAppAdapter.UpiAdapterViewHolder> {
        private Context context;
        private String payUrl;
        private ArrayList<UPIAppBean> resolveInfoList;

        public PayAppAdapter(Context context, ArrayList<UPIAppBean> resolveInfoList, String payUrl) {
            this.context = context;
            this.resolveInfoList = resolveInfoList;
            this.payUrl = payUrl;
        }

        @Override
        public int getItemCount() {
            return this.resolveInfoList.size();
        }

        @Override
        public UpiAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UpiAdapterViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.upi_app_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(UpiAdapterViewHolder holder, int position) {
            final UPIAppBean cfupiApp = this.resolveInfoList.get(position);
            boolean isDisable = cfupiApp.isDisabled();
            // Disabled apps are drawn at half opacity with the "not available" tag shown. They
            // stay clickable, but a tap only logs the event.
            holder.icon.setAlpha(isDisable ? 0.5f : 1.0f);
            holder.tvTitle.setAlpha(isDisable ? 0.5f : 1.0f);
            holder.tvTag.setVisibility(isDisable ? View.VISIBLE : View.GONE);
            int sourceId = cfupiApp.getSourceId();
            // A positive resource id wins. Otherwise the icon is decoded from base64 with flag 2
            // (NO_WRAP) into a bitmap.
            if (sourceId > 0) {
                holder.icon.setImageResource(sourceId);
            } else {
                String nativeIcon = cfupiApp.getBase64Icon();
                byte[] decode = Base64.decode(nativeIcon, 2);
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                holder.icon.setImageBitmap(decodedBitmap);
            }
            holder.tvTitle.setText(cfupiApp.getDisplayName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cfupiApp.isDisabled()) {
                        AnalyticsTracker.getInstance().track("toUPIIntent", "deposit", "click", cfupiApp.getDisplayName() + " is disable click", null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    String activityName = cfupiApp.getAcName();
                    String appPackageName = cfupiApp.getAppId();
                    String paymentUrl = PayAppAdapter.this.payUrl;
                    AnalyticsTracker.getInstance().track("pay_url", "pay_web", "loadStart", "payUrl:" + paymentUrl, null);
                    // Only apps without an activity name get the scheme rewrite. With an activity
                    // name, the raw payUrl is launched at that activity.
                    if (TextUtils.isEmpty(activityName)) {
                        paymentUrl = PayAppAdapter.this.getOuterDialog().getUpiUrl(PayAppAdapter.this.payUrl, appPackageName);
                        AnalyticsTracker.getInstance().track("pay_url", "pay_web", "loadStart", "appActivityName is empty, reset:" + paymentUrl, null);
                    }
                    boolean isJump = PayAppAdapter.this.getOuterDialog().onUPIIntent(PayAppAdapter.this.context, cfupiApp.getAppId(), paymentUrl, activityName);
                    if (DialogUpiAppList.this.appOpenCallBack != null) {
                        DialogUpiAppList.this.appOpenCallBack.onAppOpenResult(isJump, cfupiApp.getDisplayName(), cfupiApp.getAppId());
                    }
                    // The dialog closes whether or not the launch succeeded, and the callback is
                    // the only place where the outcome is reported.
                    DialogUpiAppList.this.cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        /**
         * Gives the click listener access to the enclosing dialog's URL rewrite and launch
         * methods.
         */
        final DialogUpiAppList getOuterDialog() {
            return DialogUpiAppList.this;
        }

        public class UpiAdapterViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView tvTag;
            private TextView tvTitle;

            /**
             * Looks up the icon, title and "not available" tag once per inflated item, so
             * onBindViewHolder can reuse them.
             */
            public UpiAdapterViewHolder(View itemView) {
                super(itemView);
                this.icon = (ImageView) itemView.findViewById(ViewIds.iv_icon);
                this.tvTitle = (TextView) itemView.findViewById(ViewIds.tv_title);
                this.tvTag = (TextView) itemView.findViewById(ViewIds.tv_not_available);
            }
        }
    }
}
