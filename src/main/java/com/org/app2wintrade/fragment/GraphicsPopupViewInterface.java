/*
 * Fills the chart-type popup. It looks up the area, line and candle rows with their labels and
 * icons and passes all nine views to BaseTradeFragment.performUpdateGraphics. For the
 * view_pop_graphics layout only, it then attaches a GraphicsTypeClickListener to each row, with
 * types 0, 1 and 2. Those listeners keep this object to reach the fragment and its
 * graphicsPopupWindow.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.org.viewlibrary.view.CommonPopupWindow;

import res.Ids;
import res.Layouts;

public final class GraphicsPopupViewInterface implements CommonPopupWindow.ViewInterface {
  public final BaseTradeFragment fragment;

  public GraphicsPopupViewInterface(BaseTradeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs with the popup's inflated root and its layout id. All nine views are looked up on every
   * call, so an id missing from the layout yields null. For the graphics layout, a missing row
   * then throws when its listener is set.
   */
  @Override public final void getChildView(View v, int layoutResId) {
    final LinearLayout areaLayout = (LinearLayout) v.findViewById(Ids.view_area);
    final LinearLayout lineLayout = (LinearLayout) v.findViewById(Ids.view_line);
    final LinearLayout candleLayout = (LinearLayout) v.findViewById(Ids.view_candle);
    final TextView areaText = (TextView) v.findViewById(Ids.view_textArea);
    final TextView lineText = (TextView) v.findViewById(Ids.view_textLine);
    final TextView candleText = (TextView) v.findViewById(Ids.view_textCandls);
    final ImageView areaIcon = (ImageView) v.findViewById(Ids.view_imgArea);
    final ImageView lineIcon = (ImageView) v.findViewById(Ids.view_imgLine);
    final ImageView candleIcon = (ImageView) v.findViewById(Ids.view_imgCandls);
    BaseTradeFragment.performUpdateGraphics(fragment, areaLayout, lineLayout, candleLayout, areaText, lineText, candleText, areaIcon, lineIcon, candleIcon);
    // For any other layout id the rows get no click listeners, so tapping a row does nothing.
    if (layoutResId == Layouts.view_pop_graphics) {
      // Each listener gets the same nine views, so it can restyle every row after a choice, not
      // only the clicked one.
      areaLayout.setOnClickListener(new GraphicsTypeClickListener(this, areaLayout, lineLayout, candleLayout, areaText, lineText, candleText, areaIcon, lineIcon, candleIcon, 0));
      final GraphicsTypeClickListener listener1 = new GraphicsTypeClickListener(this, areaLayout, lineLayout, candleLayout, areaText, lineText, candleText, areaIcon, lineIcon, candleIcon, 1);
      lineLayout.setOnClickListener(listener1);
      final GraphicsTypeClickListener newListener = new GraphicsTypeClickListener(this, areaLayout, lineLayout, candleLayout, areaText, lineText, candleText, areaIcon, lineIcon, candleIcon, 2);
      candleLayout.setOnClickListener(newListener);
    }
  }
}
