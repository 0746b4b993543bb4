package app.callbacks;

/**
 * The trade screen's callback handed to getTransactionData; the restrictions listener casts it back to TradeFragmentCallback.
 */
public interface ClickCallback {
}
