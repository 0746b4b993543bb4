// Stand-in for androidx.activity.result.ActivityResultRegistry (activity AAR): hands out request codes and routes results back to callbacks.
package androidx.activity.result;

import android.app.ActivityOptions;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {

    private static final int INITIAL_REQUEST_CODE = 0x7fff0000;

    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, ActivityResultContract> contracts = new HashMap<>();
    private final Map<String, ActivityResultCallback> callbacks = new HashMap<>();
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptions options);

    public final <I, O> ActivityResultLauncher<I> register(final String key, LifecycleOwner owner,
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        ActivityResultLauncher<I> launcher = register(key, contract, callback);
        // Unlike androidx, the observer acts only on ON_DESTROY, so results are not held back
        // while stopped or replayed on ON_START.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unregister(key);
            }
        });
        return launcher;
    }

    public final <I, O> ActivityResultLauncher<I> register(final String key, final ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        Integer rc = keyToRc.get(key);
        if (rc == null) {
            // Unlike androidx, which draws random codes, codes here count up from 0x7fff0000, so
            // the 65536th key gets 0x7fffffff and the next wraps negative.
            rc = nextRequestCode++;
            keyToRc.put(key, rc);
            rcToKey.put(rc, key);
        }
        contracts.put(key, contract);
        callbacks.put(key, callback);
        final int requestCode = rc;
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptions options) {
                // Unlike androidx, launching after unregister throws nothing; the old code is used
                // and its result is not routed.
                onLaunch(requestCode, contract, input, options);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    final void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) {
            rcToKey.remove(rc);
        }
        contracts.remove(key);
        callbacks.remove(key);
    }

    @SuppressWarnings("unchecked")
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResultCallback callback = callbacks.get(key);
        ActivityResultContract contract = contracts.get(key);
        if (callback != null && contract != null) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
        return true;
    }
}
