/*
 * Renders selectable trade time-limit chips, each showing a count and a unit. Selection comes only
 * from each bean's isSelect flag and the adapter stores none of its own, so changing the selection
 * means updating the beans and rebinding. Font, background and text color depend on that flag, and
 * the text color also depends on the theme setting.
 */
package app.trade.list;

import android.widget.TextView;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.product.LimitTradeTimeBean;

import java.util.List;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import app.ui.AppUtil;
import androidx.core.content.ContextCompat;
import app.dispatch.FontUtils;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import resources.FontIds;
import app.resources.ViewIds;

public class LimitTradeTimeAdapter extends BaseMultiTypeAdapter {

    public LimitTradeTimeAdapter(int viewId, List items) {
        super(viewId, items);
    }


    @Override
    public void bindItem(BaseViewHolder holder, Object item) {

        LimitTradeTimeBean bean = (LimitTradeTimeBean) item;
        TextView line_time_tv    = (TextView) holder.findView(ViewIds.tv_limit_time);

        int time = bean.getTimeUnit();
        String strs = bean.getTimeUnitType();

        // Minutes is the default unit. Only type "s" switches to seconds, while "m" or any other
        // value shows minutes. For example, time 30 with type "s" shows 30, a space and the
        // seconds string.
        String tv_min = MyContext.instance.getResources().getString(AppStrings.tv_min);
        if ("s".equals(strs)) {
            tv_min = MyContext.instance.getResources().getString(AppStrings.tv_sec);
        } else if ("m".equals(strs)) {
            tv_min = MyContext.instance.getResources().getString(AppStrings.tv_min);
        }
        line_time_tv.setText(time + " " +tv_min);

        // Selected chips use the medium font, the selected state and the selected background.
        // Unselected chips use the regular font and the normal background.
        if (bean.isSelect()) {
            line_time_tv.setTypeface(FontUtils.getFont(context, FontIds.roboto_medium));
            line_time_tv.setSelected(true);
            // Theme setting 2 gives color_333333 text on a selected chip. Every other setting
            // gives white.
            if (AppUtil.getThemeSetting() == 2) {
                line_time_tv.setTextColor(ContextCompat.getColor(context,ColorResources.color_333333));
            } else {
                line_time_tv.setTextColor(ContextCompat.getColor(context,ColorResources.white));
            }
            line_time_tv.setBackgroundResource(DrawableIds.choose_line_about_select_item_bg_land);
        } else {

            line_time_tv.setTypeface(FontUtils.getFont(context, FontIds.roboto));
            line_time_tv.setSelected(false);
            line_time_tv.setBackgroundResource(DrawableIds.choose_line_about_item_bg_land);
            // Unselected text uses color_8CA4B7 for theme setting 2 and color_557795 otherwise.
            if (AppUtil.getThemeSetting() == 2) {
                line_time_tv.setTextColor(ContextCompat.getColor(context,ColorResources.color_8CA4B7));
            } else {
                line_time_tv.setTextColor(ContextCompat.getColor(context,ColorResources.color_557795));
            }
        }

    }
}
