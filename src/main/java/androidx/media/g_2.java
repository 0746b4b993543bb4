package androidx.media;

import android.widget.TextView;

import com.org.app2wintrade.fragment.TradeFragment;
import com.org.viewlibrary.util.StringUtil;

import java.math.BigDecimal;

/**
 * Repeating refresh of the price in the landscape confirm view: the quote time, the strike price
 * and the expiry label. It reposts itself every 500 ms while the view is on screen.
 */
public final class g_2 implements Runnable {
    public final TradeFragment fragment;
    public final TextView timeView;
    public final TextView priceView;
    public final String label;
    public final TextView labelView;

    public g_2(TradeFragment fragment, TextView timeView, TextView priceView, String label, TextView labelView) {
        this.fragment = fragment;
        this.timeView = timeView;
        this.priceView = priceView;
        this.label = label;
        this.labelView = labelView;
    }

    @Override
    public void run() {
        TradeFragment tradeFragment = this.fragment;
        if (tradeFragment.mCurrentProductBean != null) {
            if (timeView != null) {
                timeView.setText(StringUtil.formattingSeconds(tradeFragment.mCurrentProductBean.getCurrentUnixTime()));
            }
            // Without selected product data, the price falls back to 6 decimal places.
            int accuracy = tradeFragment.selectProductaDtaBean != null ? tradeFragment.selectProductaDtaBean.getAccuracy() : 6;
            BigDecimal price = new BigDecimal(tradeFragment.mCurrentProductBean.getCurrentPrice())
                    .divide(tradeFragment.bigDecimalDivider, accuracy, BigDecimal.ROUND_HALF_DOWN);
            if (priceView != null) {
                priceView.setText(price.toString());
            }
            if (labelView != null) {
                labelView.setVisibility(0);
                labelView.setText(label);
            }
        }
        // The time view sits in the confirm view, so it is shown exactly while the confirm view is.
        if (timeView != null && timeView.isShown()) {
            tradeFragment.handler.postDelayed(this, 500L);
        }
    }
}
