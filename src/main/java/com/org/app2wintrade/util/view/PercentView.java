/*
 * Shows a split between a red share and a green share as two stacked bars, each with a percentage
 * label. The constructor inflates the layout into this view and looks up both bars and both labels
 * once. setPercent then writes both labels and resizes both bars by layout weight, so the two
 * weights sum to 1.
 */
package com.org.app2wintrade.util.view;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

public class PercentView extends LinearLayout {

    public final TextView topPercentView;
    public final TextView bottomPercentView;
    public final View redBar;
    public final View greenBar;
    /**
     * Created on the first setPercent call if still null. Because it is public, a caller may
     * assign another format before that call to change how the labels are written.
     */
    public NumberFormat numberFormat;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(LayoutIds.view_percent_bar, this, true);

        redBar = view.findViewById(ViewIds.view_red_bar);
        topPercentView = (TextView) view.findViewById(ViewIds.tv_top_percent);

        greenBar = view.findViewById(ViewIds.view_green_bar);
        bottomPercentView = (TextView) view.findViewById(ViewIds.tv_bottom_percent);
    }

    @SuppressLint("DefaultLocale")
    public void setPercent(float redPercent) {

        // Only the upper bound is clamped, so 1.5 becomes 1 and the green share becomes 0.
        if (redPercent > 1.0f) {
            redPercent = 1.0f;
        }

        float greenPercent = 1 - redPercent;

        if (numberFormat == null) {
            numberFormat = NumberFormat.getPercentInstance(new Locale(Locale.US.getLanguage()));
        }

        // A percent format writes 0.25 as "25%" and its complement 0.75 as "75%".
        String top = numberFormat.format(redPercent);
        String bottom = numberFormat.format(greenPercent);

        // Each view is checked because findViewById returns null when the inflated layout lacks
        // that id.
        if (topPercentView != null) {
            topPercentView.setText(top);
        }
        if (bottomPercentView != null) {
            bottomPercentView.setText(bottom);
        }

        if (redBar != null) {
            // A fixed 7-pixel width and zero height, with the share as weight, let a vertical
            // parent size each bar by its share; 0.25 gives the red bar a quarter. The 2-pixel
            // bottom margin here and the top margin on the green bar leave a gap between the bars.
            LayoutParams layoutParams = new LayoutParams(7, 0, redPercent);
            layoutParams.bottomMargin = 2;
            redBar.setLayoutParams(layoutParams);
        }
        if (greenBar != null) {
            LayoutParams layoutParams = new LayoutParams(7, 0, greenPercent);
            layoutParams.topMargin = 2;
            greenBar.setLayoutParams(layoutParams);
        }
    }
}
