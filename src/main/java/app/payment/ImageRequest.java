package app.payment;

import app.payment.handler.PaymentHandler;
import app.payment.sheet.ConnectivityChecker;
import app.ui.AppCommonHelper;

/**
 * One checkout image fetch: where the image comes from (url), the caches it may be found in
 * (memory cache and the CF_IMAGES store), the network check, and the view that waits for it.
 */
public final class ImageRequest {
    public final AppCommonHelper memoryCache;
    public final SessionManager listener;
    public final PaymentHandler imageStore;
    public final String url;
    public final ConnectivityChecker connectivityChecker;

    public ImageRequest(AppCommonHelper memoryCache, SessionManager listener, PaymentHandler imageStore, String url, ConnectivityChecker connectivityChecker) {
        this.memoryCache = memoryCache;
        this.listener = listener;
        this.imageStore = imageStore;
        this.url = url;
        this.connectivityChecker = connectivityChecker;
    }

    public void onSuccess(byte[] bytes) {
        listener.onImageFetchSuccess(bytes);
    }

    public void onFailure() {
        listener.onImageFetchFailure();
    }
}
