/*
 * Draws one order line from a CandlePoint: a horizontal base line, an overlay from its start up to
 * the current candle, and an optional vertical line to a linked price. Nothing is drawn until
 * setPaint has supplied both the point and horizontalPaint. The overlay uses activePaint when
 * isPlaceholder is true and inactivePaint otherwise.
 */
package com.org.app2wintrade.chart;

import app.chart.data.CandlePoint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class OrderLineView extends View {

    public CandlePoint orderInfo;
    public Paint horizontalPaint;
    public Paint activePaint;

    public Paint inactivePaint;
    public Paint verticalPaint;

    /**
     * Added to every y coordinate, so the whole drawing shifts vertically without changing
     * orderInfo.
     */
    public float offsetY;

    public OrderLineView(Context context) {
        this(context, null);
    }

    public OrderLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画横线
        if(orderInfo != null && horizontalPaint != null){
            // The base line runs from x = lineStartX to x = lineEndX at y = lineY.
            canvas.drawLine(orderInfo.lineStartX, orderInfo.lineY + offsetY, orderInfo.lineEndX, orderInfo.lineY + offsetY, horizontalPaint);

            // Both branches share the same geometry and differ only in paint.
            if(orderInfo.isPlaceholder){
                // When currentCandleX lies left of lineStartX, no overlay is drawn and only the
                // base line shows.
                if(orderInfo.lineStartX <= orderInfo.currentCandleX) {
                    // The overlay ends at the smaller of currentCandleX and lineEndX: lineStartX 10,
                    // currentCandleX 80 and lineEndX 50 draw from 10 to 50.
                    canvas.drawLine(orderInfo.lineStartX,orderInfo.lineY + offsetY, (float)orderInfo.currentCandleX >= orderInfo.lineEndX ? orderInfo.lineEndX : (float)orderInfo.currentCandleX,orderInfo.lineY + offsetY,activePaint );
                }
            }else {
                if(orderInfo.lineStartX <= orderInfo.currentCandleX) {
                    canvas.drawLine(orderInfo.lineStartX,orderInfo.lineY + offsetY, (float)orderInfo.currentCandleX >= orderInfo.lineEndX ? orderInfo.lineEndX : (float)orderInfo.currentCandleX,orderInfo.lineY + offsetY,inactivePaint );
                }
            }
            // The vertical line is drawn only for a positive linkedPriceY.
            if(orderInfo.linkedPriceY > 0){
                // Runs at lineStartX from lineY down or up to linkedPriceY, with both ends shifted
                // by offsetY.
                canvas.drawLine(orderInfo.lineStartX,orderInfo.lineY + offsetY, orderInfo.lineStartX,orderInfo.linkedPriceY + offsetY,verticalPaint );
            }
        }


    }



    /**
     * Stores references to the caller's objects and does not invalidate, so a redraw needs a
     * separate invalidate call. horizontalPaint must be non-null because its stroke width is read
     * here.
     */
    public void setPaint(CandlePoint orderInfo, Paint horizontalPaint, Paint activePaint, Paint inactivePaint, Paint verticalPaint){
        this.orderInfo = orderInfo;
        this.horizontalPaint = horizontalPaint;
        this.activePaint = activePaint;
        this.inactivePaint = inactivePaint;
        this.verticalPaint = verticalPaint;
        horizontalPaint.getStrokeWidth();
    }
}
