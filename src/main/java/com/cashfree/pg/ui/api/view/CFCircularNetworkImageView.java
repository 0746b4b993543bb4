/*
 * Circular image view that downloads an image from a URL and draws it. loadUrl submits a
 * FetchRunnable to the payment handler's executor, with an ImageRequest naming this view as its
 * SessionManager. The fetch reports back through onImageFetchSuccess or onImageFetchFailure. Both
 * callbacks post to the UI thread, where the bytes are decoded and applied. shouldLoad stops
 * results from being drawn once the view is detached.
 */
package com.cashfree.pg.ui.api.view;

import app.image.FetchRunnable;
import app.log.Logger;
import app.payment.ImageRequest;
import app.payment.SessionManager;
import app.payment.TaskHolder;
import app.payment.handler.PaymentHandler;
import app.payment.sheet.ConnectivityChecker;
import app.ui.AppCommonHelper;
import strings.StringHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.cashfree.pg.core.api.utils.ThreadUtil;

import java.io.ByteArrayInputStream;
import java.util.concurrent.ExecutorService;

public class CFCircularNetworkImageView extends CircularImageView implements SessionManager {
    /**
     * Uses the listener interface declared in CFNetworkImageView; while it is null, results are
     * applied with no notification.
     */
    private CFNetworkImageView.ImageLoadListener imageLoadListener;
    private String url;
    private int placeHolderId;
    private boolean shouldLoad = true;

    public CFCircularNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CFNetworkImageView.ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }

    /**
     * url and placeholder are stored before the empty check, so an empty url goes straight to the
     * failure path, which notifies the listener and shows the placeholder. The casts expect
     * TaskHolder.instance to hold these exact helper types.
     */
    public void loadUrl(String url, int placeHolderId) {
        this.url = url;
        this.placeHolderId = placeHolderId;

        if (StringHelper.isEmpty(url)) {
            onImageFetchFailure();
            return;
        }
        TaskHolder taskHolder = TaskHolder.instance;
        AppCommonHelper appCommonHelper = (AppCommonHelper) taskHolder.appCommonHelper;
        PaymentHandler paymentHandler = (PaymentHandler) taskHolder.paymentHandler;
        ImageRequest imageRequest = new ImageRequest(appCommonHelper, this, paymentHandler, url, (ConnectivityChecker) taskHolder.connectivityChecker);
        // Fetch the image off the UI thread on the handler's executor
        ((ExecutorService) paymentHandler.helper).execute(new FetchRunnable(paymentHandler, url, imageRequest, 0));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No code in this class sets shouldLoad back to true, so a view that is detached and later
        // reattached ignores all further results.
        shouldLoad = false;
    }

    @Override
    public void onImageFetchFailure() {
        // The fetch may call back off the UI thread; posting keeps the view and listener work on
        // the UI thread.
        ThreadUtil.runOnUIThread(() -> runImageFetchFailure(CFCircularNetworkImageView.this));
    }

    @Override
    public void onImageFetchSuccess(byte[] bytes) {
        ThreadUtil.runOnUIThread(() -> runImageFetchSuccess(CFCircularNetworkImageView.this, bytes));
    }

    public void setImageLoadListener(CFNetworkImageView.ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    private static void runImageFetchFailure(CFCircularNetworkImageView imageView) {
        imageView.handleImageFetchFailure();
    }

    private static void runImageFetchSuccess(CFCircularNetworkImageView imageView, byte[] bytes) {
        imageView.handleImageFetchSuccess(bytes);
    }

    /**
     * The listener hears a failure even after detach. A placeholderId of 0 leaves the current
     * image in place.
     */
    private void handleImageFetchFailure() {
        if (imageLoadListener != null) {
            imageLoadListener.onLoadFailure();
        }
        if (shouldLoad && placeHolderId != 0) {
            setImageResource(placeHolderId);
        }
    }

    private void handleImageFetchSuccess(byte[] bytes) {
        if (shouldLoad) {
            try {
                // BitmapFactory returns null for bytes it cannot decode, and a null bitmap is
                // handled as a fetch failure.
                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
                if (bitmap == null) {
                    handleImageFetchFailure();
                    return;
                }
                setImageBitmap(bitmap);
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadSuccess();
                }
            } catch (Exception e) {
                // An exception from decoding, setImageBitmap or the success listener reports
                // failure but does not show the placeholder, unlike the null-bitmap case above.
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadFailure();
                }
                Logger.getInstance();
                e.getMessage();
            }
        }
    }
}
