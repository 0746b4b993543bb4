/*
 * Tries to serve a load from the disk cache by walking each pairing of a source cache key with a
 * resource class that can reach the transcode class, looking each pairing up in the disk cache
 * until a hit yields loaders. startNext resumes from saved indices, so repeated calls continue the
 * walk instead of restarting it; listIndex picks the key and pathIndex the resource class. On a
 * hit, loaders are tried in turn until one builds load data with a known load path, which then
 * fetches with this object as callback. Data and failures are reported to the registry with the
 * cache key built for the hit.
 */
package app.fetch;

import collection.KeyedMap;
import com.bumptech.glide.load.data.DataFetcher;
import image.cache.ResourceClassCache;
import image.keys.ClassKey;
import image.loader.DataLoader;
import image.loader.ModelLoadData;
import image.options.CacheKey;
import image.options.ResourceTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceLoadFetcher implements FetcherGenerator, DataFetcher.DataCallback {
    public final LoadHelper helper;
    public final ChartRefreshListener registry;
    /**
     * Next loader to try in loaders; reset to 0 whenever a new cache file is found.
     */
    public int loaderIndex;
    /**
     * Starts at -1 so the first increment in startNext lands on resource class 0.
     */
    public int pathIndex;
    /**
     * Volatile, so a write in startNext is visible to a thread calling cancel.
     */
    public volatile ModelLoadData loadData;
    public CacheKey sourceKey;
    public List loaders;
    /**
     * Disk cache hit for currentKey; loaders build their load data from this file.
     */
    public File cacheFile;
    public DismissClickListener currentKey;
    public int listIndex;

    public ResourceLoadFetcher(LoadHelper helper, ChartRefreshListener registry) {
        this.pathIndex = -1;
        this.helper = helper;
        this.registry = registry;
    }

    @Override
    public final boolean startNext() {
        ArrayList cacheKeys = this.helper.getCacheKeys();
        boolean empty = cacheKeys.isEmpty();
        boolean started = false;
        // With no cache keys there is nothing to look up.
        if (empty) {
            return false;
        }
        com.bumptech.glide.j_2 glideRegistry = this.helper.context.a();
        Class modelClass = this.helper.model.getClass();
        Class resourceClass = this.helper.resourceClass;
        Class transcodeClass = this.helper.transcodeClass;
        // Look up the resource classes for this model, computing and caching them on a miss
        ResourceClassCache classCache = glideRegistry.h_2;
        // Borrows the shared key object from keyRef, or builds a new one if it is already taken,
        // and puts it back after the synchronized map read.
        ClassKey classKey = (ClassKey) ((AtomicReference) classCache.keyRef).getAndSet(null);
        if (classKey == null) {
            classKey = new ClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            classKey.first = modelClass;
            classKey.second = resourceClass;
            classKey.third = transcodeClass;
        }
        List resourceClasses;
        synchronized ((KeyedMap) classCache.resourceCache) {
            resourceClasses = (List) ((KeyedMap) classCache.resourceCache).getOrDefault(classKey, null);
        }
        ((AtomicReference) classCache.keyRef).set(classKey);
        // On a miss, collects each registered resource class reachable from a data class of the
        // model that also has a transcode path, without duplicates, and caches the list as
        // unmodifiable.
        if (resourceClasses == null) {
            ArrayList foundClasses = new ArrayList<>();
            resourceClasses = foundClasses;
            for (Class dataClass : (ArrayList<Class>) glideRegistry.a.a(modelClass)) {
                for (Class registeredClass : (ArrayList<Class>) glideRegistry.c.x(dataClass, resourceClass)) {
                    if (!glideRegistry.f.c(registeredClass, transcodeClass).isEmpty() && !foundClasses.contains(registeredClass)) {
                        foundClasses.add(registeredClass);
                    }
                }
            }
            glideRegistry.h_2.put(modelClass, resourceClass, transcodeClass, Collections.unmodifiableList(resourceClasses));
        }
        // Having no resource class is an error unless the caller wants a File, where it just means
        // no cached result.
        if (resourceClasses.isEmpty()) {
            Class targetClass = this.helper.transcodeClass;
            if (!File.class.equals(targetClass)) {
                throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
            }
            return false;
        }
        while (true) {
            List currentLoaders = this.loaders;
            // Once a hit has supplied loaders, returns whether one started; if none did,
            // loaderIndex is at the end and a later call resumes the key walk.
            if (currentLoaders != null && this.loaderIndex < currentLoaders.size()) {
                this.loadData = null;
                while (!started && this.loaderIndex < this.loaders.size()) {
                    DataLoader loader = (DataLoader) this.loaders.get(this.loaderIndex++);
                    this.loadData = loader.buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }
            // Advances to the next resource class, wrapping to the next key; e.g. with two
            // resource classes and pathIndex 1, it becomes 2, so listIndex moves on and pathIndex
            // returns to 0.
            this.pathIndex = pathIndex + 1;
            if (this.pathIndex >= resourceClasses.size()) {
                this.listIndex = listIndex + 1;
                // Every key and class has been tried without a hit.
                if (this.listIndex >= cacheKeys.size()) {
                    return false;
                }
                this.pathIndex = 0;
            }
            CacheKey sourceId = (CacheKey) cacheKeys.get(this.listIndex);
            Class candidateClass = (Class) resourceClasses.get(this.pathIndex);
            ResourceTransformation resourceTransformation = this.helper.getTransformation(candidateClass);
            // The disk cache key combines source key, signature, size, transformation, resource
            // class and options.
            this.currentKey = new DismissClickListener(this.helper.context.a, sourceId, this.helper.signature, this.helper.width, this.helper.height, resourceTransformation, candidateClass, this.helper.options);
            File file = this.helper.diskCacheProvider.getDiskCache().get(this.currentKey);
            this.cacheFile = file;
            // Only a hit records the source key and fetches loaders for the file; a miss loops to
            // the next pairing.
            if (file != null) {
                this.sourceKey = sourceId;
                this.loaders = this.helper.context.a().g(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // The volatile field is read once so the null check and the call use the same object.
        ModelLoadData loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        this.registry.onFetchFailed(this.currentKey, exception, this.loadData.fetcher, 4);
    }

    @Override
    public final void onDataReady(Object data) {
        // Passes both the source key and the cache key built for the hit.
        this.registry.onFetchReady(this.sourceKey, data, this.loadData.fetcher, 4, this.currentKey);
    }
}
