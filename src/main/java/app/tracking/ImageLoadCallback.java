package app.tracking;

import android.widget.ImageView;

import app.trade.list.ImageResourceCallback;

/**
 * Sets the delivered drawable resource on the image view (the product icon of a deal row).
 */
public final class ImageLoadCallback extends ImageResourceCallback {

    public ImageLoadCallback(ImageView imageView) {
        super(imageView, 0);
    }
}
