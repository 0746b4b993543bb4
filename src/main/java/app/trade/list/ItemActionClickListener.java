/*
 * Routes a click to one of two bodies chosen by kind, casting owner, target and payload to the
 * types that body expects, then records the click with the tracking helper. Kind 0 forwards a
 * payment-app row tap to the delegate's listener. Any other kind removes a result view from a
 * popup and reports it.
 */
package app.trade.list;

import android.view.View;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.ui.OrderResultPopup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.other.UPIAppBean;

import java.io.Serializable;

/**
 * Click handler shared by several call sites; {@code kind} selects the body that runs.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Serializable payload;

    public ItemActionClickListener(Object owner, Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // The casts below only hold when the constructor arguments match kind; a mismatch throws
        // ClassCastException when the view is clicked, not when the listener is built.
        switch (kind) {
            case 0: { // from PaymentAppItemDelegate.bindItem
                PaymentAppItemDelegate parent = (PaymentAppItemDelegate) owner;
                // With no listener assigned the tap is ignored, but it is still tracked after the
                // switch.
                if (parent.appClickListener != null) {
                    parent.appClickListener.onItemClick(
                            ((BaseViewHolder) target).getLayoutPosition(),
                            (UPIAppBean) payload);
                }
                break;
            }
            default: {
                ImageView viewImg = (ImageView) target;
                // The image's tag must hold the View to remove. Removal runs before the report, so
                // a report that throws still leaves the view removed.
                View remove = (View) viewImg.getTag();
                OrderResultPopup.removeResultView((OrderResultPopup) owner, remove);
                try {
                    OrderResultPopup.reportDownOrderResult(
                            (OrderResultPopup) owner,
                            "trade no:" + (String) payload);
                } catch (Exception ignored) {
                }
                break;
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

}
