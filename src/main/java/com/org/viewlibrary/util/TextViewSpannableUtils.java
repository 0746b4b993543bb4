/*
 * Styles the first occurrence of a key inside a text and puts the result into a TextView, either
 * as a bold, underlined, coloured span or as colour alone. getInstance creates one instance on
 * first use and returns it afterwards; the class has no instance fields, so the instance only
 * groups the two methods. Any exception, such as from a null text or key, is swallowed and leaves
 * the TextView unchanged.
 */
package com.org.viewlibrary.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

public class TextViewSpannableUtils {
    public static final String TAG = "TextViewSpannableUtils";
    private static TextViewSpannableUtils instance = null;
    public static TextViewSpannableUtils getInstance(){
        if(instance == null){
            instance = new TextViewSpannableUtils();
        }
        return instance;
    }

    /**
     * resColorID goes straight to TextPaint.setColor and ForegroundColorSpan, so it must be a
     * resolved colour int, not a resource ID. An empty key gives start 0 and a zero-length range.
     */
    public void setSpannable(final String text, final String key, final int resColorID, TextView textView){
        try {
            // Mark the location to highlight
            int start = text.indexOf(key);
            int end = start + key.length();
            // A key that is not found returns before the TextView is touched.
            if(start < 0) return;
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(resColorID);
                    ds.setUnderlineText(true);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(resColorID), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        }catch (Exception e){}
    }

    public void setSpannableNormal(final String text, final String key, final int resColorID, TextView textView){
        try {
            // Mark the location to highlight
            int start = text.indexOf(key);
            int end = start + key.length();
            if(start < 0) return;
            SpannableString ss = new SpannableString(text);
            // Colour only, with no bold or underline.
            ss.setSpan(new ForegroundColorSpan(resColorID), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        }catch (Exception e){}
    }
}
