/*
 * Bundles many unrelated callback interfaces into one class. Each instance carries a fixed type
 * and a single target, and most callback methods cast target to the class they expect before
 * forwarding to it. Calling a callback on a holder built for another purpose therefore fails with
 * ClassCastException, so the constructor used decides which methods work. The int constructor
 * creates its own target, while the other constructors store a caller's object or a value they
 * compute. getInstance lazily makes one shared type-0 holder whose target is a single-thread
 * executor, and executeTask submits to that executor.
 */
package cn.thinkingdata.analytics.tasks;

import androidx.core.content.ContextCompat;
import chartbase.ChartOverlay;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.callbacks.IntegerCallback;
import app.callbacks.PositionCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.menu.g_2;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.C1_2;
import androidx.appcompat.widget.D1_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.manager.k_2;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.cashfree.pg.core.api.CFTheme;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookGamingAction;
import com.facebook.internal.ServerProtocol;
import com.facebook.internal.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.fragment.deals.DealsListFragment;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.NumericKeypadView;

import app.formatter.LabelFormatter;

import image.options.DigestUpdater;

import androidx.appcompat.app.AppCompatDelegateImpl;

import app.labels.LabelTable;

import app.model.ItemChange;

import app.payment.handler.PaymentHandler;

import threading.PoolThreadFactory;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callbacks; {@link #type} selects what {@link #target} holds.
 */
public class DelegateHolder implements EventListener.Factory, ModelLoaderFactory, app.loader.DismissListener, DigestUpdater, ChartOverlay, MenuItemHoverListener,
        RequestManagerTreeNode,OnCompleteListener,IntegerCallback, androidx.lifecycle.Observer<Object>,
        OnApplyWindowInsetsListener, PositionCallback, LabelFormatter,AccessibilityViewCommand {

    /**
     * volatile lets getInstance's unlocked first null check see a fully constructed holder once
     * another thread has published it.
     */
    public static volatile DelegateHolder instance;
    public Object target;
    public final int type;

    /**
     * Type 1 leaves target null. Type 5 holds a HashMap, type 9 the access-token preferences, and
     * type 10 the 4-byte buffer that update() reuses. Every other type gets one worker thread with an
     * unbounded queue, so tasks run one at a time in submit order and are never rejected for
     * capacity.
     */
    public DelegateHolder(int type) {
        // type is assigned before the switch so it is final and set even on the early-return
        // branches.
        this.type = type;

        switch (type) {
            case 1:
                return;
            case 5:
                this.target = new HashMap<>();
                new HashMap<>();
                return;
            case 9: {
                SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
                this.target = sharedPreferences;
                return;
            }
            case 10:
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new PoolThreadFactory(2));
        }
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating a holder. Type 0 hits the default branch,
     * so the shared holder owns a single-thread executor.
     */
    public static DelegateHolder getInstance() {
        if (instance == null) {
            synchronized(DelegateHolder.class) {
                if (instance == null) {
                    instance = new DelegateHolder(0);
                }
            }
        }

        return instance;
    }

    /**
     * Neither value is checked, so a mismatched target only shows up as a ClassCastException when
     * a callback runs.
     */
    public DelegateHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPositionSelected(int position) {
        NumericKeypadView keypadView = (NumericKeypadView) this.target;
        // Position 0 submits and then hides the message layout, the message view and the click
        // view. Any other position only stops the refill loading, and nothing is hidden.
        if (position == 0) {
            keypadView.applySubmit();
            keypadView.getLayout_msg().setVisibility(View.GONE);
            keypadView.getViewNumericKeypadMsg().setVisibility(View.GONE);
            keypadView.stopRefillLoading();
            keypadView.getViewClick().setVisibility(View.GONE);
        } else {
            keypadView.stopRefillLoading();
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        Handler handler = popup.mSubMenuHoverHandler;
        // Passing null removes every pending callback on the handler, so an earlier hover's
        // delayed submenu action can't fire after this one.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.mShowingMenus;
        int size = menus.size();
        int index = 0;
        // Linear search of mShowingMenus for the entry whose menu is the hovered one. index ends
        // at -1 when no showing menu matches.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((CascadingMenuPopup.CascadingMenuInfo) menus.get(index)).menu) {
                break;
            }
            index++;
        }

        // A hover on a menu that isn't currently shown posts nothing.
        if (index == -1) {
            return;
        }

        // Picks the entry after the hovered menu, or null when it is the last. With three menus, a
        // hover at index 1 gives the entry at 2, and a hover at index 2 gives null.
        index++;
        CascadingMenuPopup.CascadingMenuInfo next = index < menus.size() ? (CascadingMenuPopup.CascadingMenuInfo) menus.get(index) : null;
        g_2 hoverRunnable = new g_2(this, next, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        // The runnable runs 200 ms after now and is tagged with menu as its token, so
        // onItemHoverExit can cancel exactly this post.
        popup.mSubMenuHoverHandler.postAtTime(hoverRunnable, menu, uptime);
    }

    @Override
    public EventListener create(Call it) {
        // Throws for a null Call. Otherwise every call gets the same EventListener instance held
        // in target.
        Intrinsics.checkNotNullParameter(it, "it");
        return (EventListener)target;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        Integer number = (Integer) value;
        // A null value skips hashing entirely, so not even keyBytes reach the digest.
        if (number != null) {
            digest.update(keyBytes);
            // Locks on the one 4-byte buffer that all callers share, because resetting the
            // position and putInt both change its state.
            synchronized((ByteBuffer)target) {
                ((Buffer)((ByteBuffer)target)).position(0);
                // putInt writes big-endian, the ByteBuffer default, so the value 1 adds bytes 00
                // 00 00 01 to the digest after the key bytes.
                digest.update(((ByteBuffer)target).putInt(number.intValue()).array());
            }
        }
    }

    @Override
    public DataFetcher openFetcher(Uri uri) {
        // target must be the ContentResolver that the fetcher reads the uri through.
        return new com.bumptech.glide.load.data.m_2(1, uri, (ContentResolver)target);
    }

    @Override
    public void onScaleChanged(float first, float second) {
        ((KChartFrameLayout)target).onScaleChanged(first, second);
    }

    @Override
    public void onAxisValuesChanged(ArrayList values, ArrayList labels, float scale) {
        ((KChartFrameLayout)target).yAxisView.updateData(values, labels, scale);
    }

    public void executeTask(Runnable r) {
        // Works only for holders whose target is the executor. A rejected task or a wrong target
        // type is printed and swallowed, so the task is dropped without telling the caller.
        try {
            ((ThreadPoolExecutor)target).execute(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(Integer icon) {
        ImageView imageView = (ImageView)target;
        // A holder with no ImageView ignores the result. A null icon would still fail when it is
        // unboxed for setImageResource.
        if (imageView != null) {
            imageView.setImageResource(icon);
        }

    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Only type 7 builds an asset-descriptor loader from target's Resources. Every other type
        // returns a UnitModelLoader wrapping this holder.
        switch (type) {
            case 7: {
                // The Uri-to-AssetFileDescriptor loader comes from the factory, and ResourceLoader
                // delegates to it using the Resources held in target.
                ModelLoader loader = factory.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) target;
                return new ResourceLoader(resources, loader);
            }
            default:
                return new UnitModelLoader(this);
        }
    }

    @Override
    public void onValueLayoutChanged(float first, float second) {
        int defaultState = KChartFrameLayout.DEFAULT_STATE;
        ((KChartFrameLayout)target).updateValueLayout(first, second);
    }

    @Override
    public String formatLabel(Object value) {
        // Unboxing throws NullPointerException for a null value. The resulting int is looked up
        // directly in the LabelTable.
        int index = (Integer) value;
        return ((LabelTable)target).labelAt(index);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingMenuPopup)target).mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    public void startUpToDownAnimation() {
        AppCompatImageView imageView = (AppCompatImageView)target;
        // A fresh animated drawable is created on every call and replaces the current one, so the
        // animation starts from its first frame.
        imageView.setImageDrawable(androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(imageView.getContext(), E1.b_2.cf_avd_up_to_down));
        ((Animatable)imageView.getDrawable()).start();
    }

    /** The arrow turns from up to down (the section closes). */
    public void n() {
        startUpToDownAnimation();
    }

    /** The arrow turns from down to up (the section opens). */
    public void o() {
        startDownToUpAnimation();
    }

    public void startDownToUpAnimation() {
        AppCompatImageView imageView = (AppCompatImageView)target;
        imageView.setImageDrawable(androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(imageView.getContext(), E1.b_2.cf_avd_down_to_up));
        ((Animatable)imageView.getDrawable()).start();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean paramsChanged = true;
        // The incoming top inset is kept so the end can tell whether it was consumed. newTop
        // starts equal to it and changes only when the guard absorbs the top.
        int originalTop = insets.getSystemWindowInsetTop();
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.target;
        int newTop = insets.getSystemWindowInsetTop();
        View actionModeView = delegate.mActionModeView;
        boolean showGuard;
        // Only an action mode view with margin layout params is adjusted. Otherwise showGuard is
        // false and just the guard visibility is updated.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.mActionModeView.getLayoutParams();
            if (delegate.mActionModeView.isShown()) {
                // The two scratch rects are created once and reused on later inset passes.
                if (delegate.mTempRect1 == null) {
                    delegate.mTempRect1 = new Rect();
                    delegate.mTempRect2 = new Rect();
                }

                Rect insetsRect = delegate.mTempRect1;
                Rect localRect = delegate.mTempRect2;
                insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup subDecor = delegate.mSubDecor;
                // Both branches turn the window insets into how the sub-decor would fit them:
                // insetsRect receives the result and localRect receives the rest.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = D1_2.a;
                    C1_2.a(subDecor, insetsRect, localRect);
                } else {
                    // Older releases: call View#computeFitSystemWindows through reflection
                    if (!D1_2.a) {
                        // The flag is set before the lookup, so the reflective search happens at
                        // most once, even if it fails. A failed lookup leaves D1_2.b null and the
                        // step is skipped later.
                        D1_2.a = true;
                        try {
                            D1_2.b = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!D1_2.b.isAccessible()) {
                                D1_2.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                        }
                    }

                    Method computeFitSystemWindows = D1_2.b;
                    if (computeFitSystemWindows != null) {
                        try {
                            // Any failure of the reflective call is ignored, and insetsRect keeps
                            // the raw window insets.
                            computeFitSystemWindows.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception e) {
                        }
                    }
                }

                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup subDecorView = delegate.mSubDecor;
                WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
                WindowInsetsCompat rootInsets;
                // Root insets are null when the sub-decor isn't attached, in which case the
                // guard's side margins fall back to 0.
                if (Build.VERSION.SDK_INT >= 23) {
                    rootInsets = ViewCompat.Api23Impl.getRootWindowInsets(subDecorView);
                } else {
                    rootInsets = ViewCompat.Api21Impl.getRootWindowInsets(subDecorView);
                }

                int guardLeft;
                if (rootInsets == null) {
                    guardLeft = 0;
                } else {
                    guardLeft = rootInsets.getSystemWindowInsetLeft();
                }

                int guardRight;
                if (rootInsets == null) {
                    guardRight = 0;
                } else {
                    guardRight = rootInsets.getSystemWindowInsetRight();
                }

                boolean marginsChanged;
                // When top, left and right margins already match, marginsChanged stays false and
                // setLayoutParams is skipped, which avoids a needless relayout.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = true;
                }

                Context context = delegate.mContext;
                // A new guard is created only for a positive top inset. It starts GONE, and its
                // height equals the action mode view's new top margin.
                if (top > 0 && delegate.mStatusGuard == null) {
                    delegate.mStatusGuard = new View(context);
                    delegate.mStatusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = guardLeft;
                    params.rightMargin = guardRight;
                    delegate.mSubDecor.addView(delegate.mStatusGuard, -1, params);
                } else {
                    // An existing guard is resized to the current top margin and root side insets,
                    // and setLayoutParams runs only if one of them differs. A zero top gives it
                    // zero height.
                    View existingGuard = delegate.mStatusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = guardLeft;
                            guardParams.rightMargin = guardRight;
                            delegate.mStatusGuard.setLayoutParams(guardParams);
                        }
                    }
                }

                View statusGuard = delegate.mStatusGuard;
                boolean hasGuard = statusGuard != null;
                // The color is recomputed only while the guard isn't visible. Bit 0x2000 of the
                // system UI visibility picks the light color over the standard one.
                if (hasGuard && statusGuard.getVisibility() != View.VISIBLE) {
                    View guardView = delegate.mStatusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ContextCompat.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard_light)
                            : ContextCompat.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard));
                }

                // When action mode doesn't overlay the content and a guard exists, the top inset
                // is passed on as 0.
                if (!delegate.mOverlayActionMode && hasGuard) {
                    newTop = 0;
                }

                showGuard = hasGuard;
                paramsChanged = marginsChanged;
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                showGuard = false;
            } else {
                showGuard = false;
                paramsChanged = false;
            }

            if (paramsChanged) {
                delegate.mActionModeView.setLayoutParams(layoutParams);
            }
        } else {
            showGuard = false;
        }

        // Runs on every path, so the guard is visible only while a shown action mode view has a
        // guard, and is GONE otherwise.
        View guard = delegate.mStatusGuard;
        if (guard != null) {
            guard.setVisibility(showGuard ? View.VISIBLE : View.GONE);
        }

        // The insets are replaced only when the top changed. A top of 63 consumed to 0 passes
        // left, right and bottom on unchanged with top 0, and otherwise the original insets object
        // goes through.
        return ViewCompat.onApplyWindowInsets(view, originalTop != newTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : insets);
    }

    @Override
    public void onComplete(Task task) {
        // Failed tasks and empty tokens are ignored.
        if (task.isSuccessful()){
            String currentToken = (String) task.getResult();
            if (!TextUtils.isEmpty(currentToken)) {
                PaymentHandler handler = (PaymentHandler)this.target;
                // handler.target caches the last token. Storage is written only when the new token
                // differs, including the first time when the cache is still null.
                if (!currentToken.equals((String) handler.target)) {
                    handler.target = currentToken;
                    SharePreferenceUtil.put("AppFirebaseMessagePushToken", currentToken);
                }

            }
        }
    }

    @Override
    public void onChanged(Object value) {
        ItemChange item = (ItemChange) value;
        // value must be an ItemChange; the refresh itself is done by the fragment's static method
        // for the fragment held in target.
        DealsListFragment.fragmentRefreshItemByPosition((DealsListFragment)target, item);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The index is read from the view passed in, but the scroll goes to the pager stored in
        // the ListenerHub's extra. A current item of 3 gives 2.
        int previousItem = ((ViewPager2)view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2)((ListenerHub)target).extra;
        if (pager.mUserInputEnabled) {
            pager.setCurrentItemInternal(previousItem, true);
        }

        // Always reports the action as handled, even when pager.mUserInputEnabled is false and
        // nothing scrolls.
        return true;
    }

    @Override
    public String toString() {
        // Only type 14 appends target to the default text; every other type returns Object's
        // default string.
        switch (type) {
            case 14:
                return super.toString() + "{fragment=" + (k_2)target + "}";
            default:
                return super.toString();
        }
    }

    public DelegateHolder(PaymentHandler handler, androidx.emoji2.text.u_2 init) {
        // Type 15 holds the PaymentHandler, whose cached token onComplete reads and updates.
        this.type = 15;
        this.target = handler;
    }

    public DelegateHolder(AppCompatImageView patternImageView, CFTheme theme) {
        this.type = 2;
        this.target = patternImageView;
        // parseColor throws IllegalArgumentException for a color string it can't parse, and the
        // holder is then never built.
        int[] primaryTextColors = new int[]{Color.parseColor(theme.getPrimaryTextColor()), -1};
        int[][] states = new int[][]{{16842910}, {-16842910}};
        // ColorStateList matches the state sets in order. An enabled view gets the theme's primary
        // text color, and a view without the enabled state gets -1.
        patternImageView.setSupportImageTintList(new ColorStateList(states, primaryTextColors));
    }

    public DelegateHolder(String action, Bundle parameters) {
        this.type = 22;
        // A null bundle is replaced by an empty one, so the URI is always built with a parameter
        // bundle.
        if (parameters == null) {
            parameters = new Bundle();
        }

        FacebookGamingAction[] values = FacebookGamingAction.values();
        // Collects the rawValue of every FacebookGamingAction, so the check below compares against
        // raw action strings.
        ArrayList<Object> names = new ArrayList<>(values.length);
        for (FacebookGamingAction value : values) {
            names.add(value.rawValue);
        }

        Uri uri;
        // Actions named in FacebookGamingAction use the fixed "fb.gg" host. Any other action builds
        // its path from FacebookSdk.getGraphApiVersion() plus "/dialog/" plus the action, so "v9"
        // and "share" give "v9/dialog/share".
        if (names.contains(action)) {
            FacebookSdk sdk = FacebookSdk.INSTANCE;
            // The "%s" format of the single argument just yields "fb.gg" as the authority. The
            // path is "/dialog/" plus the action.
            uri = Utility.buildUri(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), Intrinsics.stringPlus("/dialog/", action), parameters);
        } else {
            uri = Utility.buildUri(ServerProtocol.getDialogAuthority(), FacebookSdk.getGraphApiVersion() + "/dialog/" + action, parameters);
        }
        // The built Uri is the only state this holder keeps for type 22.
        target = uri;

    }
}
