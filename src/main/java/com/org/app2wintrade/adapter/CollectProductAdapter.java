/*
 * Shows a list of ProductDataBean items as rows of name, icon and percentage, one row per list
 * element. onCreateViewHolder inflates item_view_collection_product, and the ViewHolder fills its
 * view fields through ButterKnife. onBindViewHolder then fills those views from the element at the
 * bound position and installs a touch effect and a CollectProductClickListener on the row root.
 * The list is a public field read directly, and nothing here notifies RecyclerView when it
 * changes.
 */
package com.org.app2wintrade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.org.app2wintrade.R;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import app.common.base.listener.CollectProductClickListener;
import app.common.base.utils.ProductIconUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CollectProductAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ProductDataBean> products = new ArrayList<>();
    public int selectedPosition = 0;

    public CollectProductAdapter(Context context) {
        this.context = context;
    }

    public Callback callback;

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Binding is skipped for an empty list, and a null element leaves the recycled row showing
        // whatever it last displayed.
        if (products != null && products.size() > 0) {
            // Runs before the null check below, so the effect is removed for every bound row but
            // set again only when the element is non-null.
            ViewTouchEffectUtils.getInstance().removeTouchEffect(holder.rootView);
            final ProductDataBean dBean = products.get(position);
            if (dBean != null){
                holder.view_product_name.setText(dBean.getShowName());
                String pProfit = dBean.getProfit();
                // new BigDecimal throws NumberFormatException for text that is not a decimal
                // number, and it propagates out of this method. Example: "0.855" times 100 is
                // 85.500, and scale 0 with ROUND_HALF_DOWN gives 85, shown as "85%"; "0.857" gives
                // 86.
                if(!TextUtils.isEmpty(pProfit)){
                    // profit is a fraction; shown as a whole percentage
                    BigDecimal valueProfitPercent = new BigDecimal(pProfit)
                            .multiply(new BigDecimal("100"))
                            .setScale(0, BigDecimal.ROUND_HALF_DOWN);
                    String strValueProfitPercent = valueProfitPercent+"%";
                    holder.view_product_interest_rate.setText(strValueProfitPercent);
                    holder.view_product_icon.setImageResource(ProductIconUtils.Holder.INSTANCE.getIconRes(dBean.getSymbol()));
                }else{
                    // Empty text clears a rate left from the row's previous item; the icon is set
                    // from the symbol in both branches.
                    holder.view_product_interest_rate.setText("");
                    holder.view_product_icon.setImageResource(ProductIconUtils.Holder.INSTANCE.getIconRes(dBean.getSymbol()));
                }
                final View[] views = new View[] {holder.rootView};
                for (int k = 0; k < views.length; k++) {
                    final View view = views[k];
                    ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(view);
                }
                // A new listener replaces the earlier one on each bind and captures the position
                // as it was at bind time.
                holder.rootView.setOnClickListener(new CollectProductClickListener(this,holder,position));
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_collection_product,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.view_product_icon)
        public ImageView view_product_icon;
        @BindView(R.id.view_product_name)
        public TextView view_product_name;
        @BindView(R.id.view_product_interest_rate)
        public TextView view_product_interest_rate;
        @BindView(R.id.view_pruduct_down_icon)
        public ImageView view_pruduct_down_icon;


        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
    }
}
