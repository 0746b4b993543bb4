/*
 * Adapter of preset top-up amounts in which rows are shown as selected by position or by a
 * matching amount string. setSelectedPosition chooses by position, clears the amount match and
 * rebinds every row. handleItem styles each row from the selection, from whether the amount is
 * disabled (isUnClick) and from the theme setting. Each position is its own view type, so rows are
 * not recycled between positions.
 */
package app.trade.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;
import com.org.viewlibrary.base.BaseControllerAdapter;
import com.org.viewlibrary.util.StringUtil;

import app.ui.AppUtil;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class RechargeAmountAdapter extends BaseControllerAdapter {

    /**
     * Row index shown as selected, where -1 means none. It starts at 0, so the first row is
     * selected until something changes it. A bind that finds this index on a disabled amount
     * resets it to -1.
     */
    public int selectedPosition;
    /**
     * Amount string that also marks a row selected when it equals that row's amount. Choosing a
     * position clears it.
     */
    public String selectedAmount;

    public RechargeAmountAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        selectedAmount = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int position) {
        return LayoutIds.item_view_top_up;
    }

    @Override
    public void handleItem(int viewType, int i, Object t, ViewHolder holder, boolean isLeft) {

        RechargeAmountDataBean.AmountModelBean item = (RechargeAmountDataBean.AmountModelBean) t;

        View view_select = (RelativeLayout) holder.get(ViewIds.view_select);
        ImageView tv_select = (ImageView) holder.get(ViewIds.tv_select);
        TextView view_amount = (TextView) holder.get(ViewIds.view_amount);
        // The amount is prefixed with a currency sign and formatted by StringUtil.decimalFormat2.
        view_amount.setText("\u20b9 " + StringUtil.decimalFormat2(item.getAmount()));

        TextView view_bonusFixed = (TextView) holder.get(ViewIds.view_bonusFixed);

        // The bonus label is hidden when its text is null or empty and shown otherwise. Its text
        // is set either way.
        if(item.getBonusFixed()==null||"".equals(item.getBonusFixed())){
            view_bonusFixed.setVisibility(View.GONE);
        } else {
            view_bonusFixed.setVisibility(View.VISIBLE);
        }

        view_bonusFixed.setText(item.getBonusFixed());

        /**
         * 默认都不选择
         */
        tv_select.setVisibility(View.GONE);

        // If the chosen position falls on a disabled amount, the selection is dropped for this
        // bind and for later ones.
        if(selectedPosition==i && item.isUnClick){
            selectedPosition = -1;
        }

        // Either match selects the row. For example, with selectedPosition -1 and selectedAmount
        // "500", the row whose amount is "500" is highlighted.
        if (selectedPosition == i || (item.getAmount() != null && item.getAmount().equals(selectedAmount))) {

            view_select.setBackgroundResource(DrawableIds.deposit_item_select_border);

            // Theme setting 1 gives color_FF7800 for selected amount text. Any other setting gives
            // color_333333.
            if(AppUtil.getThemeSetting() == 1){
                view_amount.setTextColor(mContext.getResources().getColor(ColorResources.color_FF7800));

            }else {
                view_amount.setTextColor(mContext.getResources().getColor(ColorResources.color_333333));
            }

            tv_select.setVisibility(View.VISIBLE);
        } else {

            // Unselected disabled amounts get the faded text and half-transparent border for the
            // theme. Enabled ones get the normal selector background and have their selected state
            // cleared.
            if(item.isUnClick()){
                if(AppUtil.getThemeSetting() == 1){
                    view_amount.setTextColor(mContext.getResources().getColor(ColorResources.color_55AFC9F1));
                    view_select.setBackgroundResource(DrawableIds.amount_border_half_translate);
                }else {
                    view_amount.setTextColor(mContext.getResources().getColor(ColorResources.color_55557795));
                    view_select.setBackgroundResource(DrawableIds.amount_border_half_translate_light);
                }

            }else {

                if(AppUtil.getThemeSetting () == 1){
                    view_amount.setTextColor(mContext.getResources().getColor(ColorResources.color_AFC9F1));
                    view_select.setBackgroundResource(DrawableIds.deposit_item_selector_bg);
                }else {
                    view_amount.setTextColor(mContext.getResources().getColor(ColorResources.color_557795));
                    view_select.setBackgroundResource(DrawableIds.deposit_item_selector_bg_light);
                }

                view_select.setSelected(false);

            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
