/*
 * Callback that puts a resolved drawable resource id into an ImageView. ProductAdapter uses it to
 * receive product icons from its loader.
 */
package app.trade.list;

import android.widget.ImageView;

import app.callbacks.IntegerCallback;

public class ImageResourceCallback implements IntegerCallback {
    public final ImageView imageView;
    public final int mode;

    public ImageResourceCallback(ImageView imageView,int mode) {
        this.mode = mode;
        this.imageView = imageView;
    }

    @Override
    public void onResult(final Integer result) {

        // Every mode sets the result resource on the image view. A null image view makes the call
        // a no-op.
        switch (mode){

            case 0:
                if (imageView != null) {
                    imageView.setImageResource(result);
                }
                break;


            default:
                if (imageView != null) {
                    imageView.setImageResource(result);
                }
                break;
        }
    }
}
