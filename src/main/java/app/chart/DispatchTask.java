/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores a target and
 * an integer kind, and run() switches on kind, casts target to the type that branch expects and
 * does that branch's work on it. Several branches run this same instance again: the auto-scroll
 * branch through postOnAnimation, the deals timer through Handler.postDelayed, and the task-runner
 * branch through its executor after a failure. So one object can run many times. A kind paired
 * with a target of another type fails with ClassCastException at the cast. Kinds 7 and 8 hand off
 * to the two private helpers.
 */
package app.chart;

import app.payment.handler.PaymentHandler;
import app.callbacks.TaskAdapter;
import viewcompat.ViewCompatTags;
import crash.CrashShield;
import app.deals.DealsViewModel;
import app.model.ItemChange;
import app.payment.PaymentService;
import app.queue.QueueRequest;
import app.queue.QueueRunner;
import app.refresh.RefreshListener;
import app.toolbar.MenuHost;
import app.toolbar.PanelCallback;
import app.tree.ProofTimerTask;
import app.ui.DataHandler;
import app.ui.RetryClickListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.ActiveResources;
import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.app2wintrade.fragment.deals.DealsActiveFragment;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.paytm.pgsdk.PaytmWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskLoggerKt;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

/**
 * Runnable that performs one of several deferred actions on its target, selected by kind.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 21 have their own cases, and every other value,
     * negatives included, reaches the default refresh-layout branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. It is cast on every use, so its runtime type must match
     * what the branch for kind expects.
     */
    public final Object target;

    /**
     * Target comes first and kind second. Nothing is checked here, so a mismatched pair only fails
     * once run() casts the target.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one pending binding rebind. It clears mPendingRebind, drains
     * ViewDataBinding.sReferenceQueue, then either waits for the root view to attach or calls r()
     * on the binding.
     */
    private final void processList(){
        // The lock is this task and not the binding, so it only excludes other code that
        // synchronizes on the same DispatchTask.
        synchronized (this){
            ((ViewDataBinding) this.target).mPendingRebind=false;
        }
        // Every reference already enqueued is thrown away. The loop ends as soon as poll() returns
        // null and never blocks.
        while (ViewDataBinding.sReferenceQueue.poll()!=null) {
        }
        // When the root is detached, the rebind is skipped now and ROOT_REATTACHED_LISTENER is
        // attached to the root instead.
        if (!((ViewDataBinding) this.target).mRoot.isAttachedToWindow())
        {
            View root = ((ViewDataBinding) this.target).mRoot;
            View.OnAttachStateChangeListener reattachListener = ViewDataBinding.ROOT_REATTACHED_LISTENER;
            // Removing the listener before adding it keeps it registered at most once, even if
            // this branch runs many times for the same root.
            root.removeOnAttachStateChangeListener(reattachListener);
            ((ViewDataBinding) this.target).mRoot.addOnAttachStateChangeListener(reattachListener);
            return;
        }
        ((ViewDataBinding) this.target).r();
    }
    
    /**
     * Delivers the value last stored in mPendingData to the LiveData through setValue.
     */
    private final void dispatch(){
        Object obj;
        // The pending value is read and replaced by LiveData.NOT_SET under the same lock, so each
        // value is taken only once. setValue(obj) then runs outside the lock.
        synchronized (((LiveData) this.target).mDataLock) {
            obj = ((LiveData) this.target).mPendingData;
            ((LiveData) this.target).mPendingData = LiveData.NOT_SET;
        }
        ((LiveData) this.target).setValue(obj);
    }
    
    @Override
    public final void run() {
        // Each case ends in its own return or throw, and cases 1 and 2 loop until their own exit
        // condition, so no case falls through into the next.
        switch(this.kind){
            case 0:
                KChartBaseView kChartBaseView = (KChartBaseView) this.target;
                try {
                    if(kChartBaseView.chartWidth != 0 && kChartBaseView.mainRect.height() != 0 && kChartBaseView.dataCount != 0 && kChartBaseView.adapter != null) {
                        // The six static steps run in this fixed order on the same view. An
                        // exception from any step skips the rest, including publishFrame, and is
                        // only printed.
                        KChartBaseView.calculateValueRange(kChartBaseView);
                        kChartBaseView.adjustYValueSpace();
                        KChartBaseView.calculateYGrid(kChartBaseView);
                        KChartBaseView.calculateTimeLine(kChartBaseView);
                        KChartBaseView.updateLastPoint(kChartBaseView);
                        KChartBaseView.publishFrame(kChartBaseView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                // Tasks are drained until awaitTaskToRun() returns null. Each task is fetched under the
                // runner's lock but run outside it.
                while(true) {
                    Task task;
                    TaskQueue queue;
                    boolean loggable;
                    long startNs;
                    synchronized(((TaskRunner) this.target)) {
                        task = ((TaskRunner) this.target).awaitTaskToRun();
                    }

                    if (task == null) {
                        return;
                    }
                    // A task handed out without a queue throws NullPointerException here, before
                    // it is logged or run.
                    queue = task.queue;
                    Objects.requireNonNull(queue);
                    // Logging is decided once per task, so the start and end messages pair up.
                    // startNs stays -1 whenever it would go unused.
                    loggable = TaskRunner.logger.isLoggable(Level.FINE);

                    if (loggable) {
                        TaskAdapter backend = queue.taskRunner.backend;
                        startNs = System.nanoTime();
                        TaskLoggerKt.log(task, queue, "starting");
                    } else {
                        startNs = -1L;
                    }

                    try {
                        // The task is run with its runner passed in explicitly. A throwable from
                        // it goes to the catch below.
                        TaskRunner.runTask((TaskRunner) this.target, task);
                    } catch (Throwable e) {
                        try {
                            ((ThreadPoolExecutor) ((TaskRunner) this.target).backend.target).execute(this);
                            throw e;
                        } finally {
                            // The failure is logged in the finally, so the message is written
                            // whether the resubmission succeeds or itself throws.
                            if (loggable) {
                                TaskAdapter backend = queue.taskRunner.backend;
                                TaskLoggerKt.log(task, queue, "failed a run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - startNs)));
                            }
                        }
                    }

                    // Reached only after runTask returns normally. The loop then goes back for the
                    // next task.
                    if (loggable) {
                        TaskAdapter backend = queue.taskRunner.backend;
                        TaskLoggerKt.log(task, queue, "finished run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - startNs)));
                    }
                }

            case 2:
                ListenerHub listenerHub=(ListenerHub) this.target;
                {
                    // This loop exits only when the thread is interrupted. Each entry taken from
                    // the reference queue is passed to onEntryReleased.
                    while (true) {
                        try {
                            // remove() blocks until a reference is enqueued. Every reference on
                            // this queue must be a ResourceWeakReference, or the cast throws and
                            // ends run().
                            ActiveResources.ResourceWeakReference entry = (ActiveResources.ResourceWeakReference) ((ReferenceQueue) listenerHub.queue).remove();
                            listenerHub.onEntryReleased(entry);
                        } catch (InterruptedException e) {
                            // Restoring the interrupt flag lets code further up this thread see
                            // the interruption after the loop returns.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }

            case 3:
                ListViewAutoScrollHelper scrollHelper=(ListViewAutoScrollHelper)this.target;
                // Once animating is false the runnable stops reposting itself, so clearing that
                // flag ends the scroll loop.
                if(!scrollHelper.animating) {
                    return;
                } else {
                    AutoScrollHelper.ClampedScroller scroller = scrollHelper.scroller;
                    // A reset restarts the ramp: startTime and deltaTime become the current
                    // animation time, and stopTime of -1 marks that no stop has been asked for
                    // yet.
                    if (scrollHelper.needsReset) {
                        scrollHelper.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = startTime;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }

                    // Scrolling continues while no stop is set (stopTime <= 0) or the ramp-down
                    // after stopTime has not yet elapsed, and shouldAnimate() also agrees. For
                    // example, stopTime 1000 with rampDownDuration 500 keeps it running until time
                    // 1500.
                    if ((scroller.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && scrollHelper.shouldAnimate()) {
                        View view;
                        // One cancel event (action 3) goes to the target on the first frame after
                        // needsCancel is set, so its in-progress gesture is cancelled while
                        // auto-scroll moves the list.
                        if (scrollHelper.needsCancel) {
                            scrollHelper.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                            scrollHelper.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        // deltaTime of 0 means the scroller was never started, so no elapsed time
                        // can be measured.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        } else {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.getValueAt(currentTime);
                            // scale = 4v - 4v², which is 0 at v=0 and v=1 and peaks at 1 when
                            // v=0.5. For example, v=0.25 gives 1 - 0.25 = 0.75.
                            float scale = value * 4.0F + -4.0F * value * value;
                            long elapsed = currentTime - scroller.deltaTime;
                            scroller.deltaTime = currentTime;
                            // Distance is elapsed milliseconds × scale × velocity, truncated
                            // toward zero. For example, 16 × 0.75 × 2.0 = 24 pixels.
                            int delta = (int)((float)elapsed * scale * scroller.velocity);
                            scrollHelper.listView.scrollListBy(delta);
                            view = scrollHelper.target;
                            WeakHashMap viewMap = ViewCompatTags.viewMap;
                            // Reposting on the next animation frame keeps the scroll going one
                            // frame at a time until the condition above fails.
                            view.postOnAnimation(this);
                        }
                    } else {
                        scrollHelper.animating = false;
                    }
                }
                return;

            case 4:
                DrawerLayout.ViewDragCallback peekCallback=(DrawerLayout.ViewDragCallback)this.target;
                int edgeSize = peekCallback.mDragger.mEdgeSize;
                int fallbackGravity = 3;
                int gravity = peekCallback.mAbsGravity;
                // Gravity 3 (left) is treated as the left edge, and any other mAbsGravity uses the
                // right-hand drawer with gravity 5.
                int leftEdge = (gravity == 3 ? 1 : 0);
                DrawerLayout drawerLayout = peekCallback.drawerLayout;
                View drawerView;
                int childLeft;
                if (leftEdge != 0) {
                    drawerView = drawerLayout.findDrawerWithGravity(3);
                    // On the left the drawer's left edge moves to -width + edgeSize, so edgeSize
                    // pixels show. For example, width 300 and edge 20 give childLeft -280.
                    childLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerLayout.findDrawerWithGravity(5);
                    // On the right the drawer's left edge moves to the parent width minus
                    // edgeSize. For example, 1080 - 20 = 1060.
                    childLeft = drawerLayout.getWidth() - edgeSize;
                }

                // The drawer moves only if it is currently more hidden than the peek position and
                // getDrawerLockMode(drawerView) is 0.
                if (drawerView != null && (leftEdge != 0 && drawerView.getLeft() < childLeft || leftEdge == 0 && drawerView.getLeft() > childLeft)
                        && drawerLayout.getDrawerLockMode(drawerView) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
                    peekCallback.mDragger.smoothSlideViewTo(drawerView, childLeft, drawerView.getTop());
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    // The opposite drawer is closed while this one peeks: right when this one is
                    // left, otherwise left.
                    View otherDrawer = drawerLayout.findDrawerWithGravity(gravity == 3 ? 5 : fallbackGravity);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }

                    // The cancel is sent to every child only once, because mChildrenCanceledTouch is set afterwards.
                    if (!drawerLayout.mChildrenCanceledTouch) {
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                        int childCount = drawerLayout.getChildCount();

                        for(int i = 0; i < childCount; ++i) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }

                        cancelEvent.recycle();
                        drawerLayout.mChildrenCanceledTouch = true;
                    }
                }

                return;
            case 5:

                try {
                    // Two exceptions are ignored, and only when their messages match exactly:
                    // state loss after onSaveInstanceState, and a null fragment host handler. Any
                    // other message or exception type is rethrown.
                    ComponentActivity.access$001((ComponentActivity) this.target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }

                return;
            case 6:
                ((ViewDragHelper) this.target).setDragState(0);
                return;
            case 7:
                this.processList();
                return;
            case 8:
               this.dispatch();
                return;
            case 9:
                androidx.media.a_2 mediaTask = (androidx.media.a_2) this.target;
                // The binder of the Messenger in mediaTask.b.b is the key removed from
                // mediaTask.d.b. The cast fails if that field holds no Messenger.
                mediaTask.d.b.remove(((Messenger) mediaTask.b.b).getBinder());
                return;
            case 10:
                ViewPager viewPager = (ViewPager) this.target;
                // The scroll state is reset to 0 first, then populate() rebuilds the pages around
                // the current item.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 11:
                // The DataHandler's target must be a Context. Its cache directory holds the
                // tacrash folder that is scanned.
                Context context = (Context) ((DataHandler) this.target).target;
                String cachePath = context.getCacheDir().getAbsolutePath();
                cachePath = cachePath + File.separator + "tacrash";
                File file = new File(cachePath);
                File files[];
                // A missing folder, or listFiles() returning null because the path is not a
                // directory or an I/O error occurred, skips the loop.
                if (file.exists() && (files = file.listFiles()) != null){

                    for (File ifile:files){
                        String content= DataHandler.readFile(ifile);
                        // Each file's content and the file itself go into a new PaymentHandler
                        // built with 18, which is passed to ThinkingAnalyticsSDK.allInstances once
                        // per file.
                        final PaymentHandler tracker=new PaymentHandler(content,ifile,18);
                        ThinkingAnalyticsSDK.allInstances(tracker);
                    }
                }
                return;
            case 12:
                RequestManager glideRequest = (RequestManager) this.target;
                // The request manager registers itself as a listener on its own lifecycle.
                glideRequest.lifecycle.addListener(glideRequest);
                return;
            case 13:
                ProofTimerTask proofTimerTask=(ProofTimerTask) this.target;
                // Walks the current position list, fetched again on every access. Only
                // TradesDataBean entries whose getResult() is 0 are touched.
                for(int i=0;i< DealsActiveFragment.getCurrentPositionList(proofTimerTask.fragment).size();i++){
                    Object obj= DealsActiveFragment.getCurrentPositionList(proofTimerTask.fragment).get(i);
                    if (obj instanceof TradesDataBean){
                        TradesDataBean tradesDataBean = (TradesDataBean) DealsActiveFragment.getCurrentPositionList(proofTimerTask.fragment).get(i);
                        if (tradesDataBean.getResult()==0){
                            int interval=tradesDataBean.getInterval();
                            // An interval of 0 or less reloads page 1 and ends the whole pass. If
                            // a previous entry exists with a nonzero result, the pass ends without
                            // reloading. That previous entry is cast without an instanceof check.
                            if (interval<=0){
                                if (i>0){
                                    TradesDataBean lastTrades = (TradesDataBean) DealsActiveFragment.getCurrentPositionList(proofTimerTask.fragment).get(i-1);
                                    if (lastTrades.getResult()!=0){
                                        return;
                                    }
                                }
                                DealsActiveFragment.requestPage(proofTimerTask.fragment,1);
                                return;
                            }else {
                                if (interval<=0){
                                    ((TradesDataBean) DealsActiveFragment.getCurrentPositionList(proofTimerTask.fragment).get(i)).setInterval(0);
                                }else {
                                    ((TradesDataBean) DealsActiveFragment.getCurrentPositionList(proofTimerTask.fragment).get(i)).setInterval(interval-1);
                                }
                                // A positive interval counts down by one per run, so 5 becomes 4,
                                // and only that row is redrawn.
                                DealsActiveFragment.getAdapter(proofTimerTask.fragment).notifyItemChanged(i);
                            }
                        }
                    }

                }
                return;
            case 14:
                DealsViewModel dealsViewModel=(DealsViewModel) this.target;
                // The clock moves ahead 199 ms on every run, matching the 199 ms repost delay
                // below, whether or not any items are pending.
                dealsViewModel.currentTimeMillis += 199;
                // With no pending items the clock still moves ahead, but nothing is refreshed and
                // the task is not reposted, so the tick stops.
                if(dealsViewModel.pendingItems.size() > 0) {
                    dealsViewModel.emptyTimeText =TimeUtil.getHourMinuteSecondSSS(dealsViewModel.currentTimeMillis);
                    // Rows are refreshed only when there are no more pending indices than sorted
                    // items. Each index outside the sorted list is skipped on its own.
                    if(dealsViewModel.pendingItems.size() <= dealsViewModel.sortedItems.size()) {
                        for (Integer index : (ArrayList<Integer>) dealsViewModel.pendingItems) {
                            if (index.intValue() >= 0 && index.intValue() < dealsViewModel.sortedItems.size()) {
                                DealsViewModel.refreshBeanState(dealsViewModel, (TradesDataBean)dealsViewModel.sortedItems.get(index));
                            }
                        }
                        // One change event covers positions 0 to pendingItems.size() - 1 with the
                        // payload currentTime. For example, 3 pending items give positionStart 0
                        // and itemCount 3.
                        ItemChange event = new ItemChange();
                        event.positionStart = 0;
                        event.itemCount = dealsViewModel.pendingItems.size();
                        event.payload = "currentTime";
                        MutableLiveData messageLiveData = dealsViewModel.messageLiveData;
                        if(messageLiveData != null) {
                            messageLiveData.postValue(event);
                        }
                    }

                    Handler handler = dealsViewModel.handler;
                    if(handler != null) {
                        // Reposting this same runnable after 199 ms keeps the tick going while
                        // items are pending and a handler exists.
                        handler.postDelayed(this, 199);
                    }
                }
                return;
            case 15:
                MenuHost menuHost=(MenuHost) this.target;
                PanelCallback panelCallback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                MenuBuilder menuBuilder;
                // On a MenuBuilder, item-change dispatch is paused while the menu is rebuilt and
                // resumed in finally, even if a callback throws, so the changes are dispatched
                // together.
                if(menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder)menu;
                    menuBuilder.stopDispatchingItemsChanged();
                } else {
                    menuBuilder = null;
                }
                try {
                    menu.clear();
                    // If either callback returns false the menu is cleared again, leaving it empty
                    // rather than half-built. onPreparePanel runs only after onCreatePanelMenu
                    // returns true, and it gets a null view.
                    if(!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if(menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }

            case 16:
                RetryClickListener retryClickListener=(RetryClickListener) this.target;
                // Ends the loading state: the loading view's animation is paused and the view
                // hidden, and the retry button is shown and enabled again.
                retryClickListener.loadingView.pauseAnimation();
                retryClickListener.loadingView.setVisibility(View.GONE);
                retryClickListener.retryButton.setVisibility(View.VISIBLE);
                retryClickListener.retryButton.setEnabled(true);
                return;
            case 17:
                DrawableContainerCompat drawable = (DrawableContainerCompat) this.target;
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            case 18:
                // Once this object is marked as crashing, the branch does nothing. A throwable
                // from process, or from the inner handling, goes to handleThrowable and is not
                // propagated.
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        if (!CrashShield.isObjectCrashing(this)) {
                            try {
                                QueueRunner instance = QueueRunner.INSTANCE;
                                QueueRunner.process((QueueRequest) this.target);
                            } catch (Throwable th) {
                                CrashShield.handleThrowable(th, this);
                            }
                        }
                    } catch (Throwable th2) {
                        CrashShield.handleThrowable(th2, this);
                    }
                }
                return;
            case 19:
                // notifyResult receives null, and then the activity hosting the PaytmWebView is
                // finished. The web view's context must be an Activity, or the cast fails.
                PaymentService.getInstance().getCallback().notifyResult(null);
                ((Activity) ((PaytmWebView) ((TaskAdapter) this.target).target).getContext()).finish();
                return;
            case 20:
                TimerCycle timerCycle=(TimerCycle) this.target;
                // Each firing logs the timer name at verbose level, then runs the command on this
                // thread.
                timerCycle.logger.verbose("%s fired", timerCycle.name);
                timerCycle.command.run();
                return;
            case 21:
                TimerOnce timerOnce=(TimerOnce) this.target;
                timerOnce.logger.verbose("%s fired", timerOnce.name);
                timerOnce.command.run();
                // waitingTask is cleared only after command.run() returns. If the command throws,
                // waitingTask stays set.
                timerOnce.waitingTask = null;
                return;
            default:
                // Any kind outside 0 to 21 lands here. When b0 is null, load-more is finished
                // after 2000 ms with success false.
                SmartRefreshLayout smartRefreshLayout=(SmartRefreshLayout) this.target;
                RefreshListener refreshListener = smartRefreshLayout.b0;
                if (refreshListener != null) {
                    refreshListener.onRefresh(smartRefreshLayout);
                } else {
                    smartRefreshLayout.finishLoadMore(2000, false);
                }
        }
    }
}
