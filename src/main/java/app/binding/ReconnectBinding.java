/*
 * Binds a ConstraintLayout-rooted layout that has no variables or includes. The public constructor
 * maps seven slots, and the private one checks each slot's view type, tags the root and
 * invalidates. The overrides manage a single dirty flag under the binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.org.viewlibrary.view.AnimatedTextView;

public final class ReconnectBinding extends BaseStatusBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are assigned by view id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_reconnect, 1);
        sViewsWithIds.put(ViewIds.tv_retry_now, 2);
        sViewsWithIds.put(ViewIds.layout_loading, 3);
        sViewsWithIds.put(ViewIds.anim_loading, 4);
        sViewsWithIds.put(ViewIds.tv_connecting, 5);
        sViewsWithIds.put(ViewIds.tv_connect_server, 6);
    }

    /**
     * All bits are set at first; the constructor's final invalidateAll() lowers it to 0x1.
     */
    public long mDirtyFlags = -1;

    public ReconnectBinding(View view) {
        // Seven slots: the highest index in sViewsWithIds, 6, plus slot 0 for the root. Includes
        // are null.
        this(view, ViewDataBinding.mapBindings(view, 7,
                null, sViewsWithIds));
    }

    private ReconnectBinding(View view, Object[] bindings) {
        // 0 local fields, since nothing observable is bound.
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        LottieAnimationView animLoading = (LottieAnimationView) bindings[4];
        LinearLayout layoutLoading = (LinearLayout) bindings[3];
        LinearLayout layoutReconnect = (LinearLayout) bindings[1];
        TextView tvConnectServer = (TextView) bindings[6];
        // Slot 5 must hold an AnimatedTextView and slot 4 a LottieAnimationView, or these casts
        // throw.
        AnimatedTextView tvConnecting = (AnimatedTextView) bindings[5];
        TextView tvRetryNow = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 only, since there are no local fields; any non-zero value makes hasPendingBindings() true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
