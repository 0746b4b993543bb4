package app.share;

import android.os.Bundle;

/**
 * Gives a share dialog its parameters: the share bundle and the content bundle.
 */
public interface ValueFormatter {
    Bundle getShareBundle();

    Bundle getContentBundle();
}
