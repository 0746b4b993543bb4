// Stand-in for the Facebook SDK's ShareButtonBase: a click hands the share content to a dialog that shares nothing and only logs.
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class ShareButtonBase extends Button {
    /** Request-code offset the button uses. */
    public static int n;
    /** The click listener the app set. */
    public View.OnClickListener c;
    private Object shareContent;

    public ShareButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getShareContent() {
        return shareContent;
    }

    public void setShareContent(Object content) {
        this.shareContent = content;
    }

    public Dialog getDialog() {
        return new Dialog();
    }

    /** The share dialog: no Facebook app is present, so showing only logs the content. */
    public static class Dialog {
        public void d(Object content) {
            Log.i("FacebookShare", "share " + content);
        }
    }
}
