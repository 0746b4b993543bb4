package app.payment.sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.handlers.DelegatingHandler;
import checkout.modes.UpiPaymentMode;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * The checkout's sheet of installed UPI apps: one radio row per app (UpiAppAdapter) and a pay
 * button, enabled once an app is picked, that hands the pick to the UPI section (host).
 */
public final class UpiAppsSheetDialog extends BottomSheetDialog {
    public final Object paymentData;
    public final CFTheme theme;
    public final UpiAppAdapter adapter;
    public final Button payButton;
    /** The UPI section whose listener gets the chosen app; set by whoever opens the sheet. */
    public UpiPaymentMode host;

    public UpiAppsSheetDialog(Context context, ArrayList upiApps, Object paymentData, CFTheme theme, Object dismissListener) {
        super(context);
        this.paymentData = paymentData;
        this.theme = theme;
        this.adapter = new UpiAppAdapter(theme, new DelegatingHandler(this, 2));
        this.adapter.upiApps = upiApps;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(this.adapter);
        this.payButton = new Button(context);
        this.payButton.setText("Pay");
        this.payButton.setEnabled(false);
        this.payButton.setOnClickListener(new TaggedClickListener(this, 2));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        root.addView(this.payButton);
        setContentView(root);
        if (dismissListener instanceof DialogInterface.OnDismissListener) {
            setOnDismissListener((DialogInterface.OnDismissListener) dismissListener);
        }
    }
}
