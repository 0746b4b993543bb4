/*
 * Shows ProductDataBean records as rows with a name, a profit rate as a percent, an icon and a
 * touch alpha effect. Each bind attaches a ProductToggleClickListener carrying the row position.
 * That listener writes selectPosition back into this adapter and, through callback, hands the
 * row's arrow icon to the trade screen. context and items are public fields the caller sets before
 * the list is shown; onCreateViewHolder needs context to inflate rows.
 */
package app.trade.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.tasks.DelegateHolder;
import app.bridge.handlers.DelegatingHandler;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppCommonHelper;
import app.ui.AppState;
import app.ui.TradeCache;

import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class ProductListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    /**
     * Written by ProductToggleClickListener when a row with a visible arrow is tapped; this
     * adapter does not read it.
     */
    public int selectPosition;
    /**
     * Optional. When set, its target must be a TradeFragment, because the click listener casts it
     * to one.
     */
    public DelegatingHandler callback;

    @Override
    public int getItemCount() {
        // items must be set before the adapter is attached; the null check in onBindViewHolder
        // does not cover this call.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        if (items != null && items.size() > 0) {
            View itemView = productViewHolder.itemView;
            // Clears the effect a recycled view got in an earlier bind before the alpha effect is
            // set again further down.
            ViewTouchEffectUtils.getInstance().removeTouchEffect(itemView);
            ProductDataBean record = (ProductDataBean) items.get(position);
            if (record != null) {
                productViewHolder.productName.setText(record.getShowName());

                if (TextUtils.isEmpty(record.getProfit())) {
                    productViewHolder.interestRate.setText("");
                } else {
                    // The profit string is read as a fraction, scaled by 100 and rounded to a
                    // whole number with half-down rounding. For example, "0.0525" becomes 5.25
                    // then 5, and "0.125" becomes 12.5 then 12, shown as "12%". A non-numeric
                    // string makes the BigDecimal constructor throw NumberFormatException.
                    productViewHolder.interestRate.setText((new BigDecimal(record.getProfit()).multiply(new BigDecimal(100))).setScale(0, BigDecimal.ROUND_HALF_DOWN) + "%");

                }
                // The icon loads with or without a profit, so a recycled holder never keeps its
                // previous icon.
                TradeCache iconLoader = AppState.iconLoader;
                iconLoader.loadProductIcon(context, productViewHolder.productIcon, record.getSymbol(), new DelegateHolder(productViewHolder.productIcon, 8));
                    AppCommonHelper.getInstance2();
                    String traditionalModelString = context.getResources().getString(AppStrings.tv_traditional_model);
                    productViewHolder.modelText.setText(traditionalModelString);
                    productViewHolder.modelText.setTextColor(context.getResources().getColor(ColorResources.color_FF7600));
                    // The model label gets its text and color, but it is hidden along with the
                    // flash tag, so neither shows in this list.
                    productViewHolder.modelText.setVisibility(View.GONE);
                    productViewHolder.flashTag.setVisibility(View.GONE);
                    View[] touchViews = new View[]{productViewHolder.itemView};
                    View[] views = touchViews;
                    int count = touchViews.length;



                    // Applies the alpha press effect to each view in the array, which here holds
                    // only the row itself.
                    for(int index = 0; index < count; ++index) {
                        View view = views[index];
                        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view);
                    }

                // The listener keeps the position from this bind, so it reports that index until
                // the row is bound again.
                productViewHolder.itemView.setOnClickListener(new ProductToggleClickListener(this, productViewHolder, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.item_view_collection_product, parent, false);
        ProductViewHolder productViewHolder = new ProductViewHolder(itemView);
        productViewHolder.itemView = itemView;
        productViewHolder.productIcon =  itemView.findViewById(ViewIds.view_product_icon);
        productViewHolder.productName = itemView.findViewById(ViewIds.view_product_name);
        productViewHolder.interestRate = itemView.findViewById(ViewIds.view_product_interest_rate);
        // downIcon is not touched in onBindViewHolder. Its visibility comes from the layout and
        // decides whether a tap toggles the row.
        productViewHolder.downIcon = itemView.findViewById(ViewIds.view_pruduct_down_icon);
        productViewHolder.flashTag = itemView.findViewById(ViewIds.tv_flash);
        productViewHolder.modelText = itemView.findViewById(ViewIds.tv_product_model);

        return productViewHolder;
    }
}
