package checkout.modes;

import android.graphics.Color;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.google.android.material.card.MaterialCardView;

/**
 * A tap on one UPI app card: only that card stays highlighted, and the pay button is set to pay
 * through the app by intent.
 */
public final class UpiAppClickListener implements View.OnClickListener {

    public final UpiPaymentMode owner;
    public final MaterialCardView card;
    public final CFUPIApp app;

    public UpiAppClickListener(UpiPaymentMode owner, MaterialCardView card, CFUPIApp app) {
        this.owner = owner;
        this.card = card;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        owner.resetSelection(app.getAppId());
        card.setStrokeColor(Color.parseColor(owner.theme.getNavigationBarBackgroundColor()));
        owner.payButton.setTag(new UpiSelection(CFUPI.Mode.INTENT, app.getAppId(), app.getDisplayName()));
        owner.payButton.setEnabled(true);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
