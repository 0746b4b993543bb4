/*
 * Image view that shows a placeholder resource at once, then downloads an image from a URL and
 * swaps in the decoded bitmap. loadUrl submits a FetchRunnable on the payment handler's executor
 * and passes this view as the SessionManager that receives the outcome. Both outcome callbacks
 * post to the UI thread before they touch the view. shouldLoad is set on attach and cleared on
 * detach, and it decides whether a result is drawn.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.cashfree.pg.core.api.utils.ThreadUtil;

import java.io.ByteArrayInputStream;
import java.util.concurrent.ExecutorService;

public class CFNetworkImageView extends AppCompatImageView implements SessionManager {
    private ImageLoadListener imageLoadListener;
    private String url;
    private int placeHolderId;
    private boolean shouldLoad = true;

    public CFNetworkImageView(Context context) {
        super(context);
    }

    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CFNetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }

    /**
     * The placeholder is shown and stored before the url check. An empty url therefore returns
     * with the placeholder visible, makes no fetch or listener call, and leaves the url field at
     * its previous value.
     */
    public void loadUrl(String url, int placeHolderId) {
        setImageResource(placeHolderId);
        this.placeHolderId = placeHolderId;

        if (StringHelper.isEmpty(url)) {
            return;
        }
        this.url = url;

        TaskHolder taskHolder = TaskHolder.instance;
        AppCommonHelper appCommonHelper = (AppCommonHelper) taskHolder.appCommonHelper;
        PaymentHandler paymentHandler = (PaymentHandler) taskHolder.paymentHandler;
        ImageRequest imageRequest = new ImageRequest(appCommonHelper, this, paymentHandler, url, (ConnectivityChecker) taskHolder.connectivityChecker);
        // Fetch the image off the UI thread on the handler's executor
        ((ExecutorService) paymentHandler.helper).execute(new FetchRunnable(paymentHandler, url, imageRequest, 0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching turns drawing back on, so a result that arrives after the view returns to
        // the window is still applied.
        shouldLoad = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // shouldLoad is cleared here, so results that arrive after detach are not applied.
        shouldLoad = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onImageFetchFailure() {
        // The fetch may report from a background thread; posting keeps setImageResource,
        // setImageBitmap and listener calls on the UI thread.
        ThreadUtil.runOnUIThread(() -> runImageFetchFailure(CFNetworkImageView.this));
    }

    @Override
    public void onImageFetchSuccess(byte[] bytes) {
        ThreadUtil.runOnUIThread(() -> runImageFetchSuccess(CFNetworkImageView.this, bytes));
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    private static void runImageFetchFailure(CFNetworkImageView imageView) {
        imageView.handleImageFetchFailure();
    }

    private static void runImageFetchSuccess(CFNetworkImageView imageView, byte[] bytes) {
        imageView.handleImageFetchSuccess(bytes);
    }

    /**
     * The listener hears a failure even while the view is detached; only the placeholder reset
     * waits for shouldLoad.
     */
    private void handleImageFetchFailure() {
        if (imageLoadListener != null) {
            imageLoadListener.onLoadFailure();
        }
        if (shouldLoad) {
            setImageResource(placeHolderId);
        }
    }

    /**
     * A result that arrives while the view is detached is dropped with no listener call.
     */
    private void handleImageFetchSuccess(byte[] bytes) {
        if (shouldLoad) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
                if (bitmap == null) {
                    // Throwing here sends an undecodable payload down the same catch path as a
                    // decode error: the listener hears failure and the view keeps what it shows,
                    // such as the placeholder from loadUrl.
                    throw new IllegalArgumentException("Image bytes could not be decoded");
                }
                setImageBitmap(bitmap);
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadSuccess();
                }
            } catch (Exception e) {
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadFailure();
                }
                Logger.getInstance();
                e.getMessage();
            }
        }
    }

    /**
     * Called on the UI thread. onLoadFailure can arrive after detach, but onLoadSuccess arrives
     * only while the view is attached.
     */
    public interface ImageLoadListener {
        void onLoadSuccess();

        void onLoadFailure();
    }
}
