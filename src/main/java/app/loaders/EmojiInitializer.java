/*
 * Plays two roles: as an EmojiCompat MetadataRepoLoader it hands metadata loading to a task on a
 * newly built background executor, and as a Glide ModelLoaderFactory it builds a
 * MediaStoreFileLoader from the stored context. The constructor's int picks which context is
 * stored.
 */
package app.loaders;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Loads {@code EmojiCompat} data on a background thread and creates model loaders. */
public final class EmojiInitializer implements ModelLoaderFactory, MetadataRepoLoader {
    public final Context appContext;

    public EmojiInitializer(Context context, int i) {
        // Only 1 switches to the application context; every other value keeps the context as
        // passed.
        switch (i){

            default:
                this.appContext = context;
                break;
            case 1:
                this.appContext = context.getApplicationContext();
                break;
        }

    }


    /**
     * Runs the emoji compat loading on a single background thread.
     *
     */
    @Override
    public void load(final MetadataRepoLoaderCallback config) {
        final androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");

        // Each load call builds its own executor with zero core threads, at most one worker and an
        // unbounded queue, so tasks run one after another on a single thread that ends after 15
        // idle seconds.
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        0,
                        1,
                        15,
                        TimeUnit.SECONDS, // Terminate idle threads after 15s
                        new LinkedBlockingDeque<Runnable>(),
                        threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The task receives this loader, the callback and the executor itself, along with the
        // constant 1.
        executor.execute(
                new C1.a_2(
                        this, config, executor, 1));
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory delegate) {
        // The MultiModelLoaderFactory argument is ignored.
        return new MediaStoreFileLoader(this.appContext, 2);
    }
}
