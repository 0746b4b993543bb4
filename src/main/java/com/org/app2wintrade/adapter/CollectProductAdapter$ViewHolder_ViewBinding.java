/*
 * Looks up four child views of one product row, two images and two texts, and stores them in a
 * CollectProductAdapter.ViewHolder, then clears them again in unbind. All lookups happen at
 * construction, so the row layout must hold each id with a matching view class or the constructor
 * throws IllegalStateException naming the field.
 */
package com.org.app2wintrade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.app2wintrade.R;

public class CollectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CollectProductAdapter.ViewHolder target;

    /**
     * Reached through ButterKnife.bind in the ViewHolder constructor, with source being the
     * inflated row, so the fields are set before onBindViewHolder reads them.
     */
    public CollectProductAdapter$ViewHolder_ViewBinding(CollectProductAdapter.ViewHolder target, View source) {
        this.target = target;

        target.view_product_icon = Utils.castView(Utils.findRequiredView(source, R.id.view_product_icon, "field 'view_product_icon'"), R.id.view_product_icon, "field 'view_product_icon'", ImageView.class);
        target.view_product_name = Utils.castView(Utils.findRequiredView(source, R.id.view_product_name, "field 'view_product_name'"), R.id.view_product_name, "field 'view_product_name'", TextView.class);
        target.view_product_interest_rate = Utils.castView(Utils.findRequiredView(source, R.id.view_product_interest_rate, "field 'view_product_interest_rate'"), R.id.view_product_interest_rate, "field 'view_product_interest_rate'", TextView.class);
        target.view_pruduct_down_icon = Utils.castView(Utils.findRequiredView(source, R.id.view_pruduct_down_icon, "field 'view_pruduct_down_icon'"), R.id.view_pruduct_down_icon, "field 'view_pruduct_down_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CollectProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw at the check above instead
        // of running twice.
        this.target = null;

        target.view_product_icon = null;
        target.view_product_name = null;
        target.view_product_interest_rate = null;
        target.view_pruduct_down_icon = null;
    }
}
