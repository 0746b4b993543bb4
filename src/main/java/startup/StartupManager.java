/*
 * A process-wide singleton that finds initializer classes in a metadata Bundle and runs each one
 * once, dependencies first. discoverComponents records every class whose metadata value equals the
 * marker string and that is assignable to b_2, then initializes all recorded classes. initialize
 * creates each class through its no-argument constructor, initializes its dependencies
 * recursively, calls a(context), and caches the result in initialized. A set of classes still in
 * progress, passed through the recursion, detects cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.bumptech.glide.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public static final Object lock = new Object();
    public static volatile StartupManager instance;
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    /**
     * Double-checked locking on a volatile field: the first Context passed in is kept, and later
     * contexts are ignored.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        Object obj;
        String string = this.context.getString(StartupConfig.androidx_startup);
        if (metadata == null) {
            return;
        }
        try {
            HashSet hashSet = new HashSet();
            for (String str : metadata.keySet()) {
                obj = metadata.getString(str, null);
                // Calling equals on the marker string means a missing or non-string value, read as
                // null, simply does not match.
                if (string.equals(obj)) {
                    Class<?> cls = Class.forName(str);
                    if (b_2.class.isAssignableFrom(cls)) {
                        this.discovered.add(cls);
                    }
                }
            }
            // Iterates every class discovered so far, including ones from earlier calls; classes
            // already initialized return their cached result.
            Iterator it = this.discovered.iterator();
            while (it.hasNext()) {
                initialize((Class) it.next(), hashSet);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    public final Object initialize(Class clazz, HashSet hashSet) {
        boolean tracing = f_2.f();
        try {
            if (tracing) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // The set holds the classes on the current recursion path. If A depends on B and B
            // depends on A, A and B are added in turn, and the nested call for A finds A in the
            // set. The IllegalStateException thrown in that nested call is then wrapped in a
            // StartupException by the caller's catch.
            if (hashSet.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize ".concat(clazz.getName()).concat(". Cycle detected."));
            }
            HashMap map = this.initialized;
            if (map.containsKey(clazz)) {
                // containsKey is used, so a null result is cached too and is not computed again.
                return map.get(clazz);
            }
            hashSet.add(clazz);
            try {
                b_2 initializer = (b_2) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                List<Class<? extends b_2>> dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    for (Class<? extends b_2> cls : dependencies) {
                        if (!map.containsKey(cls)) {
                            initialize(cls, hashSet);
                        }
                    }
                }
                Object result = initializer.a(this.context);
                // A class leaves the in-progress set only after it succeeds and before its result
                // is cached.
                hashSet.remove(clazz);
                map.put(clazz, result);
                return result;
            } catch (Throwable th) {
                throw new StartupException(th);
            }
        } finally {
            Trace.endSection();
        }
    }

    public StartupManager(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }
}
