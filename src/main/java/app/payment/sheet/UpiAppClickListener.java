/*
 * Handles a tap on an UPI app row: it checks the tapped radio button and unchecks every other
 * tracked one, then stores an intent-mode UPI selection with the app id and icon as the tag of the
 * sheet's pay button and enables that button.
 */
package app.payment.sheet;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.utils.CFUPIApp;

import checkout.modes.UpiSelection;

public final class UpiAppClickListener implements View.OnClickListener {
    public final UpiAppAdapter adapter;
    public final AppCompatRadioButton radio;
    public final int position;

    @Override
    public void onClick(View v) {
        UpiAppAdapter self = this.adapter;
        CompoundButton rb = this.radio;

        rb.setChecked(true);
        for (CompoundButton el : self.radioButtons) {
            if (el != rb) {
                el.setChecked(false);
            }
        }
        CFUPIApp upiApp = self.upiApps.get(this.position);
        String app = upiApp.getAppId();
        String img = upiApp.getBase64Icon();

        // The adapter's handler target must be the UPI apps sheet; any other target throws
        // ClassCastException.
        UpiAppsSheetDialog sheet = (UpiAppsSheetDialog) self.listener.target;
        UpiSelection sel = new UpiSelection(CFUPI.Mode.INTENT, app, img);
        sheet.payButton.setTag(sel);
        sheet.payButton.setEnabled(true);

        // The click is reported to the analytics tracker after the selection has been stored.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    public UpiAppClickListener(UpiAppAdapter adapter, AppCompatRadioButton radio, int position) {
        this.adapter = adapter;
        this.radio = radio;
        this.position = position;
    }
}
