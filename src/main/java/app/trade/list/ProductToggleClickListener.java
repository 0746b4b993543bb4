/*
 * Handles a tap on a product row. Only when the row's arrow icon is not GONE does it store the row
 * position as the adapter's selection and switch the arrow to its up image for the current theme.
 * In that case it also passes the arrow to TradeFragment through the adapter's callback, if one is
 * set. Every tap is tracked, whether or not the arrow is visible.
 */
package app.trade.list;

import android.view.View;
import android.widget.ImageView;

import app.bridge.handlers.DelegatingHandler;
import app.resources.MipmapIds;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.fragment.TradeFragment;

public final class ProductToggleClickListener implements View.OnClickListener {
    public final ProductListAdapter adapter;
    public final ProductViewHolder holder;
    public final int position;

    public ProductToggleClickListener(ProductListAdapter adapter, ProductViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.downIcon.getVisibility() != View.GONE) {
            adapter.selectPosition = position;
            // Theme setting 2 uses the day variant of the up icon; any other value uses the
            // default icon.
            if (AppUtil.getThemeSetting() == 2) {
                holder.downIcon.setImageResource(MipmapIds.icon_up_day);
            } else {
                holder.downIcon.setImageResource(MipmapIds.icon_up);
            }

            DelegatingHandler callback = adapter.callback;
            if (callback != null) {
                ImageView downIcon = holder.downIcon;
                TradeFragment.onCollectionIconClick((TradeFragment) callback.target, downIcon);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

}
