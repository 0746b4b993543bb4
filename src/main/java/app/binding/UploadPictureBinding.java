/*
 * Binds the picture upload layout. mapBindings fills ten slots: a ScrollView root, a LinearLayout
 * that carries the back-bar include, the back bar binding and seven mapped views. Five of those
 * views plus the back bar go to ImageRelativeBinding. Each invalidate, pending check and execute
 * pass handles mDirtyFlags under this binding's lock and then forwards to the back bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.TaskHolder;
import app.resources.R;

public final class UploadPictureBinding extends ImageRelativeBinding {


    public static final TaskHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new TaskHolder(10);
        // Row 1 matches the LinearLayout in slot 1; the back bar binding lands in slot 2.
        sIncludes.setRow(1, new String[]{"view_back_bar"}, new int[]{2}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_picture, 3);
        sViewsWithIds.put(R.id.iv_default, 4);
        sViewsWithIds.put(R.id.relative_real_picture, 5);
        sViewsWithIds.put(R.id.iv_upload_src, 6);
        sViewsWithIds.put(R.id.iv_upload_success_tag, 7);
        sViewsWithIds.put(R.id.tv_upload_des, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
    }

    public long mDirtyFlags = -1;

    /**
     * 试图
     *
     * @param rootView 基础试图
     */
    public UploadPictureBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 10, sIncludes, sViewsWithIds));
    }

    private UploadPictureBinding(View rootView, Object[] bindings) {
        // Through the superclass aliases, slot 9 (tv_send) is both titleText and submitButton,
        // slot 8 is subtitleText and tvLinkText, slot 6 is imageView and previewImage, slot 3 is
        // leftLayout and placeholderLayout, and slot 5 is rightLayout and previewLayout.
        super(null, rootView, ((ImageView) bindings[6]), ((RelativeLayout) bindings[3]), ((RelativeLayout) bindings[5]), ((TextView) bindings[9]), ((TextView) bindings[8]), ((AbstractTitleBarBinding) bindings[2]));
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (backBar != null) {
            backBar.mContainingBinding = this;
        }
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        backBar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }
}
