/*
 * Once the content TextView is laid out, checks whether its text was truncated. It stores the
 * answer in the bean's isNeedExpand as 0 or 1 and styles the row's click area and arrow to match,
 * the same styling NotifyAdapter applies directly when the value is already known. It runs on
 * every global layout pass, but after the first successful measurement the -1 check makes later
 * calls do nothing.
 */
package com.org.app2wintrade.activity.user.notify;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.org.commonrequestlibrary.bean.user.NotificationBean;

import app.adapter.BaseViewHolder;
import androidx.core.content.ContextCompat;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

public final class NotifyExpandListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NotificationBean bean;
    public final TextView textView;
    public final BaseViewHolder holder;
    public final NotifyAdapter adapter;

    /**
     * The parameter named position actually carries the view holder whose views get restyled.
     */
    public NotifyExpandListener(
            NotifyAdapter adapter,
            NotificationBean notificationBean,
            TextView textView,
            BaseViewHolder position) {
        this.adapter = adapter;
        this.bean = notificationBean;
        this.textView = textView;
        this.holder = position;
    }

    @Override
    public void onGlobalLayout() {
        if (bean.isNeedExpand() == -1) {
            // The layout is null before the text has been measured; the call then returns with the
            // bean still at -1, so a later layout pass tries again.
            Layout layout = textView.getLayout();
            if (layout != null) {
                int lines = textView.getLineCount();
                // Only the last line is checked: with the two-line fold cap and a line count of 2,
                // line index 1 is checked, and a positive ellipsis count there means the text was
                // cut off.
                if (layout.getEllipsisCount(lines - 1) <= 0) {
                    bean.setNeedExpand(0);
                    if (AppUtil.getThemeSetting() == 2) {
                        holder.findView(ViewIds.view_click).setBackgroundColor(
                                ContextCompat.getColor(adapter.context, ColorResources.color_F3F6F9));
                    } else {
                        holder.findView(ViewIds.view_click).setBackgroundColor(
                                ContextCompat.getColor(adapter.context, ColorResources.color_313E60));
                    }
                    holder.findView(ViewIds.img_expand).setVisibility(View.GONE);
                } else {
                    bean.setNeedExpand(1);
                    if (AppUtil.getThemeSetting() == 2) {
                        holder.findView(ViewIds.view_click).setBackgroundResource(DrawableIds.selector_notify_item_show_light);
                    } else {
                        holder.findView(ViewIds.view_click).setBackgroundResource(DrawableIds.selector_notify_item_show);
                    }
                    holder.findView(ViewIds.img_expand).setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
