package com.org.app2wintrade.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows the right-edge shadow while tab content continues past the visible right edge.
 */
public final class HorizontalScrollShadowListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TradeFragment tradeFragment;
    public final int edgeOffset;

    public HorizontalScrollShadowListener(TradeFragment tradeFragment, int edgeOffset) {
        this.tradeFragment = tradeFragment;
        this.edgeOffset = edgeOffset;
    }

    @Override
    public void onScrollChanged() {
        //滚动 到最后 隐藏
        //获取scrollview 根布局
        View tabscontent = tradeFragment.horizontalScrollView.getChildAt(0);
        if (null != tradeFragment.imgRightShadow
                && null != tabscontent) {
            //tabs content width
            int tabconthight = tabscontent.getMeasuredWidth();

            int scy = tradeFragment.horizontalScrollView.getScrollX();
            //获取scrollview 自己的宽
            int scvh = tradeFragment.horizontalScrollView.getWidth();

            // Example: content width 1200, view width 400, edgeOffset 20. At scrollX 760, 1180 <
            // 1200, so the shadow shows; at scrollX 780, 1200 <= 1200, so it hides. The shadow
            // disappears edgeOffset pixels before the real end.
            if ((tabconthight) <= (scvh + scy + this.edgeOffset)) {
                tradeFragment.imgRightShadow.setVisibility(View.INVISIBLE);
            } else {
                tradeFragment.imgRightShadow.setVisibility(View.VISIBLE);
            }
        }
    }
}
