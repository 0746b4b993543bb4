package candleanim;

import chartbase.CandleAnimationListener;

import java.util.ArrayList;

/**
 * Follows the candle chart's last candle and draws its y labels.
 */
public interface CandleAnimationCallback extends CandleAnimationListener {
    void onLastPoint(float x, float y);

    void onPointMove(float x, float y);

    void onDrawYLabels(ArrayList positions, ArrayList texts, float width);
}
