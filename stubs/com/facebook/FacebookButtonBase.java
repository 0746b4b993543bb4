// Stand-in for the Facebook SDK's FacebookButtonBase: a button with the event name it logs and its own and the app's click listeners.
package com.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    /** The event name logged on a click. */
    public String analyticsButtonTappedEventName;
    /** The button's own click handling. */
    public View.OnClickListener c;
    /** The click listener the app set. */
    public View.OnClickListener d;

    public FacebookButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.d = listener;
        super.setOnClickListener(listener);
    }
}
