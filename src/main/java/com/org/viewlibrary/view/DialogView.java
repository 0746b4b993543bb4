/*
 * Inflates a toast-style layout of one icon and one message text into this LinearLayout and lets
 * callers change either part. All three constructors run init, so both child views are found
 * before any setter runs, and every setter uses them directly.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.org.viewlibrary.ResourceIds;

public class DialogView extends LinearLayout {

    private ImageView imageView;
    private TextView textView;

    public DialogView(Context context) {
        super(context);
        init(context);
    }

    public DialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate adds the layout under this view and returns this view,
        // so the lookups below search this view's new children.
        View view = inflater.inflate(ResourceIds.layout.toast_top_view, this, true);
        textView = (TextView) view.findViewById(ResourceIds.id.view_toast_text);
        imageView = (ImageView) view.findViewById(ResourceIds.id.view_toast_icon);
    }

    /**
     * The four preset icon methods each replace the current image, so the most recent call decides
     * which icon shows.
     */
    public void failureIcon() {
        imageView.setImageResource(ResourceIds.mipmap.icon_error_img);
    }
    public void successfulIcon() {
        imageView.setImageResource(ResourceIds.mipmap.icon_successful);
    }
    public void warningIcon() {
        imageView.setImageResource(ResourceIds.mipmap.icon_warning);
    }
    public void warning() {
        imageView.setImageResource(ResourceIds.mipmap.warning);
    }

    public void setTosatimgIcon(int res) {
         imageView.setImageResource(res);
    }
    public void setTosatMessage(String msg) {
         textView.setText(msg);
    }

    /**
     * Does the same as setTosatMessage followed by setTosatimgIcon, in one call.
     */
    public void setTosatContent(String msg, int res) {
        textView.setText(msg);
        imageView.setImageResource(res);
    }
}
