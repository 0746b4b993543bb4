/*
 * Runs one tick of a repeating job on the Timer's background thread, taking its branch from the
 * kind fixed at construction. Kind 0 builds a JSON tree of the activity's views on the UI thread,
 * waits for it, and hands the string with the indexer to a TaskRunnable. Kind 1 passes the tick to
 * the fragment's UI thread through a DispatchTask. Any other kind decrements trade intervals
 * directly on the timer thread.
 */
package app.tree;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chart.DispatchTask;
import app.deals.DealsViewModel;
import app.dispatch.TaskRunnable;

import com.org.app2wintrade.fragment.deals.DealsActiveFragment;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crash.CrashShield;

/**
 * Timer task run every second, selected by {@code kind}: 0 sends the view tree of the indexer's
 * activity, 1 counts down the open deals of the fragment on its UI thread, 2 counts down the
 * running trades of the deals view model.
 */
public final class ProofTimerTask extends TimerTask {
    public final int kind;
    public final Object owner;
    /** The owner when kind 1 (the deals fragment), else null. */
    public final DealsActiveFragment fragment;

    /**
     * fragment is set only when the owner is a DealsActiveFragment, and case 1 calls it without a
     * null check, so kind 1 must be built with such an owner.
     */
    public ProofTimerTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.fragment = owner instanceof DealsActiveFragment ? (DealsActiveFragment) owner : null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ViewTreeIndexer indexer = (ViewTreeIndexer) owner;
                // The tick does nothing while CrashShield reports the indexer class as crashing.
                if (CrashShield.isCrashing(ViewTreeIndexer.class)) {
                    return;
                }
                try {
                    Activity activity = (Activity) indexer.activityRef.get();
                    // A null activity ends the tick without building or sending a tree.
                    if (activity == null) {
                        return;
                    }
                    View root = activity.getWindow().getDecorView().getRootView();
                    // The tree is read on the UI thread, then sent from this timer thread.
                    FutureTask<String> treeTask = new FutureTask<>(() -> {
                        JSONObject tree = new JSONObject();
                        tree.put("screenname", activity.getClass().getSimpleName());
                        tree.put("view", new JSONArray().put(describe(root)));
                        return tree.toString();
                    });
                    // treeTask.get() blocks this timer thread until the posted task has run on the
                    // main handler. An exception thrown inside the task comes out of get() wrapped
                    // and lands in the catch below.
                    indexer.mainHandler.post(treeTask);
                    new TaskRunnable(treeTask.get(), indexer, 14).run();
                } catch (Throwable th) {
                    CrashShield.handleThrowable(th, ViewTreeIndexer.class);
                }
                break;
            }
            case 1: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // DispatchTask kind 13 does the countdown work on the UI thread with this
                    // task. When the fragment has no activity, getActivity returns null and this
                    // tick is dropped.
                    activity.runOnUiThread(new DispatchTask(this, 13));
                }
                break;
            }
            default: {
                DealsViewModel viewModel = (DealsViewModel) owner;
                // Each pass takes one second off every running trade's remaining interval.
                for (Object item : new ArrayList(viewModel.sortedItems)) {
                    if (item instanceof TradesDataBean) {
                        TradesDataBean bean = (TradesDataBean) item;
                        // Only trades with result 0 and a positive interval count down, so the
                        // interval stops at zero: 1 becomes 0 and then stays.
                        if (bean.getResult() == 0 && bean.getInterval() > 0) {
                            bean.setInterval(bean.getInterval() - 1);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Walks the view tree depth-first. Each node records the class name and id, adds the text for
     * a TextView, and for a ViewGroup adds a childviews array in child order. A view with no id
     * reports View.NO_ID, which is -1.
     */
    private static JSONObject describe(View view) throws JSONException {
        JSONObject node = new JSONObject();
        node.put("classname", view.getClass().getName());
        node.put("id", view.getId());
        if (view instanceof TextView) {
            node.put("text", String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            JSONArray children = new JSONArray();
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.put(describe(group.getChildAt(i)));
            }
            node.put("childviews", children);
        }
        return node;
    }
}
