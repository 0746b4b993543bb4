package app.loader;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loader of local Uris (file, android.resource, content): handles those schemes and opens each
 * through the fetcher factory it was built with.
 */
public final class ClickableLinkSpan implements ResourceLoader {
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("file", "android.resource", "content")));

    public final Object factory;

    public ClickableLinkSpan(Object factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && SCHEMES.contains(((Uri) model).getScheme());
    }

    /** The fetcher for the Uri, from the factory. */
    public Object openFetcher(Uri uri) {
        return ((DismissListener) factory).openFetcher(uri);
    }
}
