package app.payment;

/**
 * Hears how a checkout image fetch ended: the image bytes, or that none could be had.
 */
public interface SessionManager {
    void onImageFetchSuccess(byte[] bytes);

    void onImageFetchFailure();
}
