package app.loader;

import android.net.Uri;

/**
 * Opens the fetcher that reads a local Uri.
 */
public interface DismissListener {
    Object openFetcher(Uri uri);
}
