// Stand-in for Glide's media-store fetchers (shrunk name): kind 1 opens the content as a stream, any other kind as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class m_2 extends LocalUriFetcher {
    public m_2(int kind, Uri uri, ContentResolver resolver) {
        super(resolver, uri, kind);
    }
}
