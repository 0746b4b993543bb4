package manager;

import android.app.Activity;

import app.callbacks.NotifyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide record of the home activities on the stack and of the callbacks to run when the
 * launcher brings the running app forward.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /** Created on first use by the activity that adds itself. */
    public List<Activity> activities;

    public ArrayList<NotifyCallback> callbacks;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }
}
