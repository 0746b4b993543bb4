package C1;

import android.content.ContentValues;

import app.data.EventDatabaseHelper;
import app.payment.handler.PaymentHandler;

/**
 * Saves a fetched checkout image in the CF_IMAGES store of the image handler, replacing an older
 * copy for the same url.
 */
public final class b_2 implements Runnable {
    public final PaymentHandler store;
    public final String url;
    public final byte[] image;
    public final long savedAt;

    public b_2(PaymentHandler store, String url, byte[] image, long savedAt) {
        this.store = store;
        this.url = url;
        this.image = image;
        this.savedAt = savedAt;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("image", image);
        ((EventDatabaseHelper) store.target).getWritableDatabase().replace("CF_IMAGES", null, values);
    }
}
