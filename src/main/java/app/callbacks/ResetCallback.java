package app.callbacks;

/**
 * A demo-balance reset caller; TransactionRestrictionsListener is one and DemoResetListener casts it back.
 */
public interface ResetCallback {
}
