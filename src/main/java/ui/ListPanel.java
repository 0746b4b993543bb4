/*
 * Dialog variant that creates pending calls from its request code, supplies a list holding one new
 * AutofitLayoutListener as its handlers, and reports itself as disabled.
 */
package ui;

import tasks.TreeSendTask;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import core.DatabaseHolder;
import core.DeviceUtil;
import core.ExecutorTask;
import core.PendingCall;

public final class ListPanel extends DialogBase {
    static {
        // Runs once when the class loads; the returned value is discarded.
        ExecutorTask.Message.toCode();
    }

    public ListPanel(Activity activity, int i) {
        super(activity, i);
    }

    public ListPanel(DatabaseHolder databaseHolder, int i) {
        super(databaseHolder, i);
        // Only this constructor registers a task for request code i; the Activity one just
        // delegates.
        DeviceUtil.instance.register(i, new TreeSendTask(i));
    }

    @Override // ui.DialogBase
    public final PendingCall createCall() {
        return new PendingCall(this.requestCode);
    }

    @Override // ui.DialogBase
    public final List getHandlers() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AutofitLayoutListener(this));
        return arrayList;
    }

    @Override // ui.DialogBase
    public final boolean isEnabled() {
        return false;
    }
}
