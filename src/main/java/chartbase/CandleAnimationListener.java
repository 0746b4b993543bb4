package chartbase;

/**
 * Hears the candle chart's last candle; see candleanim.CandleAnimationCallback.
 */
public interface CandleAnimationListener {
}
