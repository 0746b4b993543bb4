/*
 * Binds one LimitTradeTimeBean into a list row: a label built from the amount and a unit word,
 * then selected or unselected styling. Both styling branches set font, selected state, background
 * and text color, so a recycled row never keeps another item's look.
 */
package app.trade.list;

import android.widget.TextView;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import androidx.core.content.ContextCompat;
import app.dispatch.FontUtils;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.FontIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;

import java.util.List;

public final class LimitTimeItemDelegate extends BaseMultiTypeAdapter {




    public LimitTimeItemDelegate(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object object) {
        LimitTradeTimeBean timeDto = (LimitTradeTimeBean) object;
        TextView textView;

        textView = (TextView) viewHolder.findView(ViewIds.tv_limit_time);
        int timeUnit = timeDto.getTimeUnit();
        String unitType = timeDto.getTimeUnitType();
        // The minute string is the default, so a unit type other than "s" or "m", including null,
        // also reads as minutes. For example, 30 with "s" shows 30, a space, then the seconds
        // string.
        String unitText = MyContext.instance.getResources().getString(AppStrings.tv_min);
        if ("s".equals(unitType)) {
            unitText = MyContext.instance.getResources().getString(AppStrings.tv_sec);
        } else if ("m".equals(unitType)) {
            unitText = MyContext.instance.getResources().getString(AppStrings.tv_min);
        }
        textView.setText(timeUnit + " " + unitText);

        // Selected rows get the medium font, the select background and white text, taken from the
        // adapter's context.
        if (timeDto.isSelect()) {
            textView.setTypeface(FontUtils.getFont(context, FontIds.roboto_medium));
            textView.setSelected(true);
            textView.setBackgroundResource(DrawableIds.choose_line_about_select_item_bg);
            textView.setTextColor(ContextCompat.getColor(context, ColorResources.white));
        } else {
            textView.setTypeface(FontUtils.getFont(context, FontIds.roboto_normal));
            textView.setSelected(false);
            textView.setBackgroundResource(DrawableIds.choose_line_about_item_bg);
            // Unselected text color depends on the theme setting: value 2 picks color_557795, and
            // any other value picks color_8CA4B7.
            if(AppUtil.getThemeSetting() == 2){
                textView.setTextColor(ContextCompat.getColor(context, ColorResources.color_557795));
            }else {
                textView.setTextColor(ContextCompat.getColor(context, ColorResources.color_8CA4B7));
            }
        }
    }
}
