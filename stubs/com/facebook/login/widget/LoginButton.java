// Stand-in for the Facebook SDK's LoginButton: a button bound to the activity it sits in; the tooltip the settings ask for is not shown.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import com.facebook.FacebookButtonBase;

public class LoginButton extends FacebookButtonBase {
    /** Request-code offset the button uses. */
    public static int z;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Unable to get Activity.");
    }

    /** Shows the tooltip text from the app settings; the stand-in only keeps it as the description. */
    public void displayToolTip(String toolTipText) {
        setContentDescription(toolTipText);
    }
}
