/*
 * Handles clicks for an OrderResultPopup host, chosen by mode. Mode 0 removes the first view in
 * the host's resultViews list, if there is one. Any other mode flips a per-user preference keyed
 * by USER_RESULT_DIALOG_SHOW_TAG and the user id. It then pushes the new state to the image button
 * of each result view and updates that view's status text. Both paths report the click to the
 * analytics helper.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;

/** Result popup clicks: mode 0 acts on the first result view, otherwise toggles and stores the result dialog show flag. */
public final class ToggleClickListener implements View.OnClickListener {
    public final OrderResultPopup host;
    public final int mode;

    public ToggleClickListener(OrderResultPopup host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OrderResultPopup host = this.host;
                ArrayList resultViews = host.resultViews;
                // A null or empty list does nothing apart from tracking.
                if (resultViews != null && resultViews.size() > 0) {
                    OrderResultPopup.removeResultView(host, (View) host.resultViews.get(0));
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            default:
                OrderResultPopup host2 = this.host;
                boolean isSelected = view.isSelected();
                String prefKey = EventTracker.concat("USER_RESULT_DIALOG_SHOW_TAG", MyContext.instance.getUserInfo().getUserId());
                // The new state is the inverse of the clicked view's current selection. It is
                // stored before the views are touched, so it persists even if the loop below
                // fails.
                boolean selected = !isSelected;
                SharePreferenceUtil.put(prefKey, selected);
                // An exception, such as a result view without the image button, ends the loop
                // early. Views already processed keep their change.
                try {
                    Iterator it = host2.resultViews.iterator();
                    while (it.hasNext()) {
                        View resultView = (View) it.next();
                        ((ImageView) resultView.findViewById(ViewIds.img_button)).setSelected(selected);
                        // The status text gets the previous state (isSelected), while the image
                        // gets the new one (selected).
                        OrderResultPopup.setStatusText(resultView, isSelected);
                    }
                } catch (Exception ignored) {
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
        }
    }
}
