// Stand-in for the in-app chat SDK's chat window view: shows that live chat is not available here.
package com.sellanor.inappchat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.PermissionRequest;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;

public class ChatWindowViewImpl extends FrameLayout {
    /** Pending audio/video capture request of the chat page. */
    public PermissionRequest h;
    /** The controller: initialized flag, configuration and events listener. */
    public final r1.b_2 i = new r1.b_2(this);

    public ChatWindowViewImpl(Context context) {
        super(context);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** File sharing support: the pickers are not rebuilt, so only the listener is kept. */
    public final void c(ActivityResultRegistry registry, Lifecycle lifecycle, c_2 listener) {
        i.e = listener;
    }

    public final void setEventsListener(c_2 listener) {
        i.e = listener;
    }

    public final void showUnavailable(a_2 configuration) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("Live chat is not available (group " + configuration.groupId + ")");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
