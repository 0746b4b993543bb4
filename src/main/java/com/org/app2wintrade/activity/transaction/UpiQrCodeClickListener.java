/*
 * Opens the enlarged QR code view when the code in UpiQrCodeDialog is clicked. The click is logged
 * first, then the string captured at construction is passed to showBigQrCodeDialog.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.util.CustomDialog.UpiQrCodeDialog;
import tracking.EventTracker;

public final class UpiQrCodeClickListener implements UpiQrCodeDialog.OnViewClickListener {
    public final TopUpHomeActivity activity;
    public final String qrCode;

    public UpiQrCodeClickListener(TopUpHomeActivity activity, String qrCode) {
        this.activity = activity;
        this.qrCode = qrCode;
    }

    @Override
    public final void onClick() {
        EventTracker.track("qr_code_dialog_click", "deposit", "click", (String) null, (String) null);
        this.activity.showBigQrCodeDialog(this.qrCode);
    }
}
