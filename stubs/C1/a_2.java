// Stand-in for emoji2's background metadata load (EmojiCompatInitializer's loader, shrunk name): this host has no downloadable-font provider, so the load fails as it does on such a device.
package C1;

import java.util.concurrent.ThreadPoolExecutor;

public final class a_2 implements Runnable {
    private final androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public a_2(Object loader, androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        } finally {
            executor.shutdown();
        }
    }
}
