/*
 * Passes callbacks from many unrelated interfaces to one stored target object, with an integer
 * kind choosing the branch where one interface serves several target types. The largest path is
 * the payment-event upload, which turns each stored event and its user events into a JSON request
 * run on the holder's executor. Another large path handles a downloaded weights file: it parses
 * the file into named tensors, renames their keys, builds a model, then reuses or downloads each
 * task's rule file. Each remaining method casts the target and forwards one call, so a handler
 * must be built with the target type its callback expects.
 */
package app.bridge.handlers;

import analytics.EventUploader;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.ContentInfoCompat;

import bodies.PaymentEventBody;

import callbacks.TaskCallback;

import com.cashfree.pg.base.d_2;
import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.network.c_2;
import com.facebook.appevents.internal.FileDownloadTask;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.ObjectConstructor;
import com.org.app2wintrade.fragment.BaseTradeFragment;
import com.org.app2wintrade.util.CustomDialog.CancelOrderSuccessDialog;
import com.org.app2wintrade.util.CustomDialog.DialogInputMobile;
import com.org.app2wintrade.util.CustomDialog.OneClickAutoBuyDialog;
import com.org.viewlibrary.view.NoteContentEditText;

import app.payment.sheet.ConnectivityChecker;

import contentinfo.PlatformContentInfoBuilder;

import app.customtabs.DatabaseHolder;



import events.PaymentEvent;
import events.UserEvent;

import inputcontent.InputContent;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.log.Logger;

import com.facebook.appevents.ml.MTensor;
import models.ModelStore;
import models.ModelTask;
import com.facebook.appevents.ml.Model;

import org.json.JSONArray;
import org.json.JSONObject;

import payloads.PaymentEventPayload;
import payloads.UserEventPayload;

import app.payment.handler.PaymentHandler;

import requests.NetworkRequest;

import responses.ResponseHandler;

import results.ActivityResultHandler;

import crash.CrashShield;

import text.TextBuilder;

import analytics.AnalyticsTracker;

import viewcompat.ViewCompatTags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * One instance serves one purpose, fixed by its kind and target. Calling a method whose cast does
 * not match the target throws ClassCastException.
 */
public final class DelegatingHandler implements c_2, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, ObjectConstructor, CancelOrderSuccessDialog.CancelDialogSuccessClickListener, OneClickAutoBuyDialog.AutoBuyClickListener, NoteContentEditText.SelectionListener, FileDownloadTask.Callback, d_2, ActivityResultCallback, com.org.app2wintrade.adapter.CollectProductAdapter.Callback {
    /**
     * Read only by construct, execute, isNetworkConnected and then; every other method ignores it.
     */
    public final int kind;
    /**
     * Cast on each call to the type the invoked method needs.
     */
    public final Object target;

    public DelegatingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Serializable serializable) {
        // The serializable is taken as a list of payment events, and each event is sent in its own
        // request; an empty list sends nothing.
        List list = (List) serializable;
        EventUploader uploader = (EventUploader) this.target;
        // Throws NullPointerException early if the target is null.
        uploader.getClass();
        if (list.size() > 0) {
            for (PaymentEvent paymentEvent : (List<PaymentEvent>) list) {
                // Becomes the response listener for this event's request, so each event gets its
                // own result callback.
                TaskCallback callback = new TaskCallback(uploader, paymentEvent, 4);
                String orderToken = paymentEvent.orderToken;
                PaymentEventPayload payload = new PaymentEventPayload(paymentEvent.id, orderToken, paymentEvent.version, paymentEvent.source, paymentEvent.platform, paymentEvent.environment, paymentEvent.metadata, paymentEvent.createdAt);
                ArrayList userEventPayloads = new ArrayList();
                Iterator it = paymentEvent.userEvents.iterator();
                while (it.hasNext()) {
                    UserEvent userEvent = (UserEvent) it.next();
                    String eventName = userEvent.name;
                    // Every user event is tagged with its parent event's order token.
                    UserEventPayload userEventPayload = new UserEventPayload((Context) uploader.context, null, eventName, orderToken);
                    userEventPayload.id = userEvent.id;
                    userEventPayload.category = userEvent.category;
                    userEventPayload.type = userEvent.type;
                    userEventPayload.timestamp = userEvent.timestamp;
                    String paramsJson = userEvent.paramsJson;
                    Map params = new HashMap();
                    // Parses the stored parameter JSON into a flat map of string values. If
                    // parsing fails partway, the entries read before the failure stay, and the
                    // payload is still sent.
                    try {
                        JSONObject jsonObject = new JSONObject(paramsJson);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            params.put(key, jsonObject.getString(key));
                        }
                    } catch (Exception e) {
                        Logger logger = Logger.getInstance();
                        e.getMessage();
                        logger.getClass();
                    }
                    userEventPayload.params = params;
                    userEventPayloads.add(userEventPayload);
                }
                payload.userEvents = userEventPayloads;
                payload.status = paymentEvent.status;
                PaymentEventBody body = new PaymentEventBody(payload);
                // The request runs on the executor owned by the uploader's database holder.
                ExecutorService executor = (ExecutorService) ((DatabaseHolder) uploader.database).executor;
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) uploader.connectivityChecker;
                ResponseHandler responseHandler = new ResponseHandler();
                com.cashfree.pg.network.a_2 contentType = com.cashfree.pg.network.a_2.APPLICATION_JSON;
                com.cashfree.pg.network.b_2 requestOptions = new com.cashfree.pg.network.b_2(1);
                // A fresh request object per event, so requests do not share state.
                responseHandler.request = new NetworkRequest("CardNetworkRequest", contentType, requestOptions, executor, 1);
                responseHandler.listener = callback;
                HashMap requestParams = new HashMap();
                // The order token is sent both inside the body and as a request parameter.
                requestParams.put("orderToken", paymentEvent.orderToken);
                ((NetworkRequest) responseHandler.request).execute(body, requestParams, responseHandler, connectivityChecker);
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        ActivityResultHandler handler = (ActivityResultHandler) this.target;
        handler.invoke((ActivityResult) result);
    }

    @Override
    public void onComplete(File file) {
        // The target is the list of model tasks waiting on this weights file.
        ArrayList tasks = (ArrayList) this.target;
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap keyRenames = Model.KEY_RENAMES;
        Map weights = null;
        // The whole load is skipped while ModelStore is flagged as crashing, so no task is
        // started.
        if (!CrashShield.isObjectCrashing(ModelStore.class)) {
            // layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data
            try {
                InputStream fileInputStream = new FileInputStream(file);
                // available() is used as the file length, and the whole file is read into memory
                // at once.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Files shorter than 4 bytes, or whose header would run past the end, leave the
                // weights null and start no task.
                if (available >= 4) {
                    ByteBuffer order = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = order.getInt();
                    // The float data starts right after the header; for example, a header length
                    // of 20 puts the first tensor at byte 24.
                    int offset = 4 + headerLength;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        int index = 0;
                        for (int remaining = length - 1; -1 < remaining; remaining--) {
                            keys[index] = names.getString(index);
                            index++;
                        }
                        // Tensors are read in sorted key order, so the float data in the file must
                        // follow the alphabetical order of the names.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        weights = new HashMap();
                        for (int keyIndex = 0; keyIndex < length; keyIndex++) {
                            String key = keys[keyIndex];
                            if (key != null) {
                                JSONArray shapeArray = header.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                int size = 1;
                                // The element count is the product of the dimensions; a shape of
                                // [3, 4] gives 12 floats, or 48 bytes.
                                for (int dimension = dimensions - 1; -1 < dimension; dimension--) {
                                    shape[dimension] = shapeArray.getInt(dimension);
                                    size *= shape[dimension];
                                }
                                int end = offset + (size * 4);
                                // If any tensor runs past the end of the file, all the weights are
                                // dropped, not just that tensor.
                                if (end > available) {
                                    weights = null;
                                    break;
                                }
                                ByteBuffer dataOrder = ByteBuffer.wrap(bytes, offset, size * 4).order(ByteOrder.LITTLE_ENDIAN);
                                MTensor tensor = new MTensor(shape);
                                dataOrder.asFloatBuffer().get(tensor.data, 0, size);
                                weights.put(key, tensor);
                                // The next tensor's data begins directly after this one.
                                offset = end;
                            }
                        }
                    }
                }
            } catch (Exception unused) {
                // Any parsing failure, including malformed JSON, discards every weight.
                weights = null;
            } catch (Throwable throwable) {
                CrashShield.handleThrowable(throwable, ModelStore.class);
                weights = null;
            }
            if (weights != null) {
                Map renames;
                if (CrashShield.isObjectCrashing(Model.class)) {
                    renames = null;
                } else {
                    try {
                        renames = Model.KEY_RENAMES;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(throwable, Model.class);
                        renames = null;
                    }
                }
                // Keys found in the rename table are replaced by their mapped name, and other keys
                // are kept. A key mapped to null makes the whole result null, so no model is
                // built.
                HashMap renamedWeights = new HashMap();
                Set<Map.Entry> entrySet = weights.entrySet();
                for (Map.Entry entry : entrySet) {
                    String key = (String) entry.getKey();
                    if (renames.containsKey(entry.getKey()) && (key = (String) renames.get(entry.getKey())) == null) {
                        renamedWeights = null;
                        break;
                    }
                    renamedWeights.put(key, entry.getValue());
                }
                weights = renamedWeights;
            }
            if (weights != null) {
                Model model;
                try {
                    // A model that fails to build means none of the waiting tasks are started.
                    model = new Model(weights);
                } catch (Exception unused) {
                    model = null;
                }
                if (model != null) {
                    Iterator it = tasks.iterator();
                    while (it.hasNext()) {
                        ModelTask task = (ModelTask) it.next();
                        // The rule file name is built from the task's name and version, so each
                        // version has its own cached rule file.
                        String fileName = TextBuilder.concat(new StringBuilder().append(task.name).append('_'), task.version, "_rule");
                        TaskCallback callback = new TaskCallback(task, model, 3);
                        File ruleFile = new File(ModelStore.getModelDirectory(), fileName);
                        String ruleUri = task.ruleUri;
                        // When the task has no rule URI, or the rule file is already on disk, the
                        // callback runs at once with the local file; otherwise the file is
                        // downloaded first and the callback runs afterwards.
                        if (ruleUri == null || ruleFile.exists()) {
                            callback.onComplete(ruleFile);
                        } else {
                            new FileDownloadTask(ruleUri, ruleFile, callback).execute(new String[0]);
                        }
                    }
                }
            }
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        try {
            switch (this.kind) {
                case 13:
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance((Class) this.target);
                default:
                    return ((Constructor) this.target).newInstance();
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + this.target, e);
        }
    }

    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        ContentInfoCompat payload;
        // On API 25 and later, flag bit 1 asks for read permission on the content. If that request
        // fails, the content is rejected and nothing is delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((InputContent) inputContentInfo.mImpl).requestPermission();
            } catch (Exception unused) {
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) inputContentInfo.mImpl).unwrap();
            // The caller's bundle is copied, not changed, before the content info is added to it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((InputContent) inputContentInfo.mImpl).getDescription(), new ClipData.Item(((InputContent) inputContentInfo.mImpl).getContentUri()));
        // API 31 and later use the platform builder and older versions the compat builder. Both
        // build the same clip, link URI and extras with source 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PlatformContentInfoBuilder platformBuilder = new PlatformContentInfoBuilder(clipData, 2);
            platformBuilder.setLinkUri(((InputContent) inputContentInfo.mImpl).getLinkUri());
            platformBuilder.setExtras(bundle);
            payload = platformBuilder.build();
        } else {
            ContentInfoCompat.BuilderCompatImpl contentInfoCompatBuilder = new ContentInfoCompat.BuilderCompatImpl(0);
            contentInfoCompatBuilder.clip = clipData;
            contentInfoCompatBuilder.source = 2;
            ContentInfoCompat.BuilderCompat contentInfoBuilder = contentInfoCompatBuilder;
            contentInfoBuilder.setLinkUri(((InputContent) inputContentInfo.mImpl).getLinkUri());
            contentInfoBuilder.setExtras(bundle);
            payload = contentInfoBuilder.build();
        }
        // The content counts as accepted only when receiveContent returns null.
        return ViewCompatTags.receiveContent((AppCompatEditText) this.target, payload) == null;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Kind 6 cleans up the event store, 7 loads client metrics, 8 runs the uploader step, and
        // any other kind runs the work initializer step.
        switch (this.kind) {
            case 6:
                return ((EventStore) this.target).cleanUp();
            case 7:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 8:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Passes the provider to the deferred proxy once it becomes available.
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public boolean isNetworkConnected() {
        // Kind 0 expects an INetworkDetails and kind 3 a PaymentHandler. Any other kind expects a
        // network check.
        switch (this.kind) {
            case 0:
                return ((INetworkDetails) this.target).isNetworkConnected();
            case 3:
                return ((PaymentHandler) this.target).isNetworkConnected();
            default:
                return ((c_2) this.target).isNetworkConnected();
        }
    }

    @Override // com.org.app2wintrade.util.CustomDialog.OneClickAutoBuyDialog.AutoBuyClickListener
    public void onAutoBuy() {
        BaseTradeFragment.cancelAutoBuyDialog((OneClickAutoBuyDialog) this.target);
    }

    @Override // com.org.app2wintrade.util.CustomDialog.CancelOrderSuccessDialog.CancelDialogSuccessClickListener
    public void onClick() {
        ((CancelOrderSuccessDialog) this.target).cancel();
    }

    @Override // com.org.viewlibrary.view.NoteContentEditText.SelectionListener
    public void selectionChanged(int selectionStart, int selectionEnd) {
        // The selection bounds are passed on unchanged.
        DialogInputMobile.onSelectionChanged((DialogInputMobile) this.target, selectionStart, selectionEnd);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Kind 11 goes to the session reporting coordinator; any other kind takes the target as a
        // CountDownLatch and hands it to the utility along with the task.
        switch (this.kind) {
            case 11:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.c((CountDownLatch) this.target, task);
        }
    }
}
