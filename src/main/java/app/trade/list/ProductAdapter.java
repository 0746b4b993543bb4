/*
 * Binds the list of tradable products; each row shows an icon, name, current price, profit rate
 * and an open or closed state. selectedProduct holds the chosen product: ItemActionListener writes
 * it on click and rebinds the row, and bindItem compares product ids against it to pick the
 * highlighted background. Only rows with limit status "00" get a click listener, so closed rows
 * cannot be chosen. Each position has its own view type, so holders are not shared between
 * positions.
 */
package app.trade.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import app.ui.AppCommonHelper;
import app.ui.AppState;
import app.ui.TradeCache;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ProductAdapter extends BaseMultiTypeAdapter {
    public final Context hostContext;
    /**
     * Chosen product, matched by product id. When it is null, or its id is null, no row is
     * highlighted.
     */
    public ProductDataBean selectedProduct;


    public ProductAdapter(Context firstActivity, List mList, ProductDataBean selectedProduct) {
        super(LayoutIds.item_view_pruduct, mList);
        this.selectedProduct = selectedProduct;
        this.hostContext = firstActivity;

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void bindItem(BaseViewHolder holder, Object item) {

        ProductDataBean bean = (ProductDataBean) item;

        RelativeLayout view_select_view = (RelativeLayout) holder.findView(ViewIds.view_select_view);
        LinearLayout view_current_show = (LinearLayout) holder.findView(ViewIds.layout_Profit);
        LinearLayout view_product_closed = (LinearLayout) holder.findView(ViewIds.view_product_closed);
        ImageView view_product_icon = (ImageView) holder.findView(ViewIds.view_product_icon);
        String symbol = bean.getSymbol();
        TradeCache iconLoader = AppState.iconLoader;
        // The loader reports a resource id for the symbol to ImageResourceCallback, which sets it
        // on this row's icon.
        iconLoader.loadProductIcon(hostContext, view_product_icon, symbol, new ImageResourceCallback(view_product_icon,0));


        TextView view_product_name = (TextView) holder.findView(ViewIds.view_product_name);
        view_product_name.setText(bean.getShowName());

        TextView view_pruduct_amount = (TextView) holder.findView(ViewIds.view_pruduct_amount);
        TextView view_product_profi_rate_close = (TextView) holder.findView(ViewIds.view_product_profi_closed);
        TextView view_product_rate_time = (TextView) holder.findView(ViewIds.view_product_rate_tim);
        TextView  tv_flash = (TextView) holder.findView(ViewIds.tv_flash);


        String currentPrice = bean.getCurrentPrice();


        /**
         * 点击反馈效果
         */
        ViewTouchEffectUtils.getInstance().removeTouchEffect(view_select_view);


        // An empty or null price shows "-". Otherwise the price is rounded half-down to the
        // product's accuracy, or to 2 decimals when accuracy is zero or negative. For example,
        // "1.2345" with accuracy 3 shows "1.234".
        if (TextUtils.isEmpty(currentPrice)) {
            view_pruduct_amount.setText("-");
        } else {
            int accuracy = bean.getAccuracy();
            if (accuracy <= 0)
                accuracy = 2;
            BigDecimal price = new BigDecimal(currentPrice).setScale(accuracy, BigDecimal.ROUND_HALF_DOWN);
            view_pruduct_amount.setText(price.toString());
        }

        LinearLayout view_item_bg = (LinearLayout) holder.findView(ViewIds.view_item_bg);

        TextView view_product_profi_rate = (TextView) holder.findView(ViewIds.view_product_profi_rate);

        // The chosen row gets the highlight background. Other rows get the normal background and
        // the touch alpha effect, which was removed above so it does not stay on a row that became
        // chosen.
        if (selectedProduct != null && selectedProduct.getProductId() != null && selectedProduct.getProductId().equals(bean.getProductId())) {
            view_select_view.setBackgroundResource(DrawableIds.view_pitchup);
        } else {
            /**
             * 无选中的时候，调整的背景图片   同时加上点击效果
             */
            view_select_view.setBackgroundResource(DrawableIds.product_item_normal_bg);
            View[] views = new View[]{view_select_view};
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(views[0]);
        }

        // the flash marker stays hidden
        AppCommonHelper.getInstance2();
        tv_flash.setVisibility(View.GONE);

        // Profit is a fraction string scaled to a percent with two decimals, rounded half-down,
        // then trailing zeros are stripped and zero is forced to "0". For example, "0.85" shows
        // "85%", "0.125" shows "12.5%", and an empty profit shows "0%".
        BigDecimal one = !TextUtils.isEmpty(bean.getProfit()) ? new BigDecimal(bean.getProfit()) : new BigDecimal(0);
        BigDecimal ht = one.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);

        BigDecimal htt = new BigDecimal(ht + "");
        String profit_no_point = (htt.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : htt.stripTrailingZeros()).toPlainString();

        view_product_profi_rate.setText(profit_no_point + "%");

        // Alpha and the click listener are reset on every bind, so a closed-state bind does not
        // carry over. Only status "00" attaches a listener again.
        view_select_view.setAlpha(1f);
        double isProfit = one.doubleValue()*100;
        view_select_view.setOnClickListener(null);


        //获利比率
        if("00".equals(bean.getIsLimited())){

            // Status "00" shows the profit rate and makes the row selectable. "01" and "02" both
            // show Closed at half opacity, and only "01" also shows the next open time. Any other
            // status changes no visibility.
            view_current_show.setVisibility(View.VISIBLE);
            view_product_closed.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.VISIBLE);
            view_item_bg.setVisibility(View.GONE);

            // The rate color has three bands: 80 and above, 50 up to 80, and below 50. For
            // example, a profit of "0.6" gives 60 and the middle color.
            if(isProfit>=80){
                view_product_profi_rate.setTextColor(Color.parseColor("#FF7700"));

            }else if(isProfit<80&&isProfit>=50){
                view_product_profi_rate.setTextColor(Color.parseColor("#AFC9F1"));

            }else  {
                view_product_profi_rate.setTextColor(Color.parseColor("#707EA6"));

            }

            view_select_view.setOnClickListener(new ItemActionListener(this,view_select_view,bean,holder));
        }else if("01".equals(bean.getIsLimited())){


            view_current_show.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.GONE);

            view_product_rate_time.setVisibility(View.VISIBLE);

            view_product_closed.setVisibility(View.VISIBLE);

            view_product_profi_rate_close.setText("Closed");
            // getNextDay is parsed as a long timestamp and formatted as month, day and time
            // without seconds. A non-numeric value throws NumberFormatException.
            view_product_rate_time.setText(TimeUtil.getMMDDAndTimeNoSecond(Long.parseLong(bean.getNextDay())));
            view_select_view.setAlpha(0.5f);

        }else if("02".equals(bean.getIsLimited())){

            view_current_show.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.GONE);
            view_product_closed.setVisibility(View.VISIBLE);

            view_product_rate_time.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.GONE);
            view_product_profi_rate_close.setText("Closed");
            view_select_view.setAlpha(0.5f);

        }


    }


}
