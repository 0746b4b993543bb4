/*
 * The owner passed to onCreate gets two launchers, one for picking a single file and one for
 * picking several files. The single-file callback receives this observer, while the multi-file
 * callback receives multipleFilesResults. The other lifecycle hooks do nothing.
 */
package com.sellanor.inappchat;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Lifecycle observer that registers the chat window's two file-picking launchers against the owner
 * passed to onCreate.
 */
class ChatWindowLifecycleObserver implements DefaultLifecycleObserver {

    public final ActivityResultRegistry activityResultRegistry;
    public final l_2 listener;

    /**
     * Both launchers stay null until onCreate runs, so launching a picker before then throws.
     */
    public ActivityResultLauncher fileResultLauncher;
    public ActivityResultLauncher multipleFilesResultLauncher;
    /**
     * Created with the observer and handed to the multi-file callback, so observers of it can
     * receive picked results.
     */
    public final MutableLiveData multipleFilesResults = new MutableLiveData();

    public ChatWindowLifecycleObserver(ActivityResultRegistry activityResultRegistry, l_2 listener) {
        this.activityResultRegistry = activityResultRegistry;
        this.listener = listener;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Register the launchers for picking a single file and several files
        ActivityResultContracts.GetContent fileResultContract = new ActivityResultContracts.GetContent();
        f_2 fileResultCallback = new f_2(this, 0);

        // ActivityResultRegistry requires registration with an owner before it reaches STARTED,
        // which onCreate satisfies. Each key must be unique within the registry so the two
        // launchers do not replace each other.
        fileResultLauncher = activityResultRegistry.register(
                "chatWindowFileResultRegisterKey", owner, fileResultContract, fileResultCallback);

        ActivityResultContracts.GetMultipleContents multipleFilesResultContract = new ActivityResultContracts.GetMultipleContents();
        multipleFilesResultLauncher = activityResultRegistry.register(
                "chatWindowMultipleFilesResultRegisterKey", owner, multipleFilesResultContract,
                new f_2(multipleFilesResults, 1));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
