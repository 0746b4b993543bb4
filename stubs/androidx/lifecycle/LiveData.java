// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core AAR): a value holder that tells its observers of changes while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.chart.DispatchTask;

public abstract class LiveData<T> {

    /** Marks "no value". */
    public static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Lock for the pending value. */
    public final Object mDataLock = new Object();
    /** The value waiting to be set on the main thread, or NOT_SET. */
    public volatile Object mPendingData = NOT_SET;
    private volatile Object mData = NOT_SET;
    private int mVersion = -1;
    private final Runnable mPostValueRunnable = new DispatchTask(this, 8);
    private final Map<Observer<? super T>, Wrapper> mObservers = new LinkedHashMap<>();

    private final class Wrapper implements LifecycleEventObserver {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        int lastVersion = -1;

        Wrapper(Observer<? super T> observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean active() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            considerNotify(this);
        }
    }

    public LiveData() {
    }

    public LiveData(T value) {
        mData = value;
        mVersion = 0;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Wrapper wrapper) {
        // The stub never calls onActive or onInactive as observers become active or inactive,
        // which the library does.
        if (!wrapper.active() || wrapper.lastVersion >= mVersion) {
            return;
        }
        wrapper.lastVersion = mVersion;
        wrapper.observer.onChanged((T) mData);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // No main-thread check is made here, while the library's observe throws when called off
        // the main thread.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Wrapper existing = mObservers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        Wrapper wrapper = new Wrapper(observer, owner);
        mObservers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        // An observer already bound to a lifecycle owner is silently kept here, while the library
        // throws IllegalArgumentException.
        if (mObservers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(observer, null);
        mObservers.put(observer, wrapper);
        considerNotify(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper wrapper = mObservers.remove(observer);
        if (wrapper != null && wrapper.owner != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    /** Posts a value to be set on the main thread. */
    public void postValue(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            postTask = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (postTask) {
            MAIN.post(mPostValueRunnable);
        }
    }

    /** Sets the value and tells the active observers; main thread only. */
    public void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        mVersion++;
        mData = value;
        for (Wrapper wrapper : new ArrayList<>(mObservers.values())) {
            considerNotify(wrapper);
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object data = mData;
        return data != NOT_SET ? (T) data : null;
    }
}
