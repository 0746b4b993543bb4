/*
 * Lets the user pick one of four chart types, shown as rows named chart, candle, bars and HA, each
 * with a text and an icon. A row click stores a type code from 1 to 4, redraws the highlight
 * through setChartType and reports the code to OnClickViewListener. The dialog stays open after a
 * pick. setChartType first resets every row to its normal look for the current theme, then
 * highlights the chosen row, so callers can also use it to mark the current choice. Tapping
 * layout_view, pressing back or touching outside cancels the dialog.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import resources.IconIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.AppUtil;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * 切换K线类型
 */
public class DialogChooseChartType extends WidgetDialogNormalBase {
    private LinearLayout layout_chart;
    private LinearLayout layout_candle;
    private LinearLayout layout_bars;
    private LinearLayout layout_ha;
    private TextView tv_chart;
    private TextView tv_candle;
    private TextView tv_bars;
    private TextView tv_ha;
    private ImageView img_chart;
    private ImageView img_candle;
    private ImageView img_bars;
    private ImageView img_ha;
    public OnClickViewListener onClickViewListener;
    /**
     * The last selected type code: 1 chart, 2 candle, 3 bars, 4 HA. It stays 0 until a row is
     * picked or setChartType is called.
     */
    private int chartType;

    public DialogChooseChartType(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
        // Touching outside the window also cancels, along with the back key and a tap on
        // layout_view.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_choose_kchart_type_layout;
    }

    @Override
    public void initView() {
        tv_chart = findViewById(ViewIds.tv_chart);
        tv_candle = findViewById(ViewIds.tv_candle);
        tv_bars = findViewById(ViewIds.tv_bars);
        tv_ha = findViewById(ViewIds.tv_ha);
        layout_chart = findViewById(ViewIds.layout_chart);
        layout_candle = findViewById(ViewIds.layout_candle);
        layout_bars = findViewById(ViewIds.layout_bars);
        layout_ha = findViewById(ViewIds.layout_ha);
        img_chart = findViewById(ViewIds.img_chart);
        img_candle = findViewById(ViewIds.img_candle);
        img_bars = findViewById(ViewIds.img_bars);
        img_ha = findViewById(ViewIds.img_ha);

        // Cancels without changing the selection or notifying the listener.
        findViewById(ViewIds.layout_view).setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });

        layout_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row handler follows the same order: store the code, redraw the highlight,
                // then notify. Because of that order, the listener sees the new highlight already
                // applied.
                chartType = 1;
                setChartType(chartType);
                if (null != onClickViewListener) {
                    onClickViewListener.onClick(chartType);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        layout_candle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the chart row, with code 2.
                chartType = 2;
                setChartType(chartType);
                if (null != onClickViewListener) {
                    onClickViewListener.onClick(chartType);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        layout_bars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps, with code 3.
                chartType = 3;
                setChartType(chartType);
                if (null != onClickViewListener) {
                    onClickViewListener.onClick(chartType);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        layout_ha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps, with code 4.
                chartType = 4;
                setChartType(chartType);
                if (null != onClickViewListener) {
                    onClickViewListener.onClick(chartType);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
    }

    /**
     * Touches all twelve row views, so it needs initView to have run first. For example,
     * setChartType(3) with theme setting 2 gives chart, candle and HA the default background, the
     * 8CA4B7 text colour and the light icons. Bars gets the selected background, white text and
     * its select icon.
     */
    public void setChartType(int chartType) {
        this.chartType = chartType;
        // Every row is reset first, so only the row chosen below ends up highlighted.
        layout_chart.setBackgroundResource(DrawableIds.choose_line_about_item_bg);
        layout_candle.setBackgroundResource(DrawableIds.choose_line_about_item_bg);
        layout_bars.setBackgroundResource(DrawableIds.choose_line_about_item_bg);
        layout_ha.setBackgroundResource(DrawableIds.choose_line_about_item_bg);
        // A theme setting of 2 picks the light normal icons and the 8CA4B7 text colour; any other
        // value picks the dark normal icons and 557795.
        if (AppUtil.getThemeSetting() == 2) {
            tv_chart.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_8CA4B7));
            tv_candle.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_8CA4B7));
            tv_bars.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_8CA4B7));
            tv_ha.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_8CA4B7));
            img_chart.setImageResource(IconIds.icon_chart_light_normal);
            img_candle.setImageResource(IconIds.icon_candle_light_normal);
            img_bars.setImageResource(IconIds.icon_bars_light_normal);
            img_ha.setImageResource(IconIds.icon_ha_light_normal);
        } else {
            tv_chart.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_557795));
            tv_candle.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_557795));
            tv_bars.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_557795));
            tv_ha.setTextColor(ContextCompat.getColor(getContext(), ColorResources.color_557795));
            img_chart.setImageResource(IconIds.icon_chart_dark_normal);
            img_candle.setImageResource(IconIds.icon_candle_dark_normal);
            img_bars.setImageResource(IconIds.icon_bars_dark_normal);
            img_ha.setImageResource(IconIds.icon_ha_dark_normal);
        }
        // A code outside 1 to 4 matches no case, so every row stays in its normal state and none
        // appears selected.
        switch (chartType) {
            case 1:
                layout_chart.setBackgroundResource(DrawableIds.choose_line_about_select_item_bg);
                tv_chart.setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                img_chart.setImageResource(IconIds.icon_chart_select);
                break;

            case 2://蜡烛
                layout_candle.setBackgroundResource(DrawableIds.choose_line_about_select_item_bg);
                tv_candle.setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                img_candle.setImageResource(IconIds.icon_candle_select);
                break;

            case 3://柱形图

                layout_bars.setBackgroundResource(DrawableIds.choose_line_about_select_item_bg);
                tv_bars.setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                img_bars.setImageResource(IconIds.icon_bars_select);
                break;

            case 4://HA

                layout_ha.setBackgroundResource(DrawableIds.choose_line_about_select_item_bg);
                tv_ha.setTextColor(ContextCompat.getColor(getContext(), ColorResources.white));
                img_ha.setImageResource(IconIds.icon_ha_select);
                break;
        }
    }

    /**
     * Passing null stops notifications, but row clicks still update the highlight and the stored
     * code.
     */
    public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
        this.onClickViewListener = onClickViewListener;
    }

    public interface OnClickViewListener {
        void onClick(int chartType);
    }
}
