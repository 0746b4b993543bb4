package callbacks;

import java.io.File;

import models.ModelTask;
import com.facebook.appevents.ml.Model;

/**
 * Callback with a kind: kind 3 finishes a model task once its rule file is there (owner = the
 * ModelTask, data = the Model); kind 4 hears how the upload of one payment event ended
 * (owner = the uploader, data = the event).
 */
public final class TaskCallback implements com.facebook.appevents.internal.FileDownloadTask.Callback, com.cashfree.pg.network.e_2 {
    public final Object owner;
    public final Object data;
    public final int kind;

    public TaskCallback(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onComplete(File file) {
        if (kind == 3) {
            ModelTask task = (ModelTask) owner;
            task.model = (Model) data;
            task.ruleFile = file;
            if (task.onReady != null) {
                task.onReady.run();
            }
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(byte[] body) {
    }

    @Override
    public void onError(byte[] body) {
    }

    @Override
    public void onErrorAfterRetry() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNetworkNotConnected() {
    }

    @Override
    public void onRequestCancelled() {
    }
}
