// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime AAR): finds a layout's views and runs its bindings on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

import app.chart.DispatchTask;
import app.payment.TaskHolder;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Queue of collected weak listeners. */
    public static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();
    /**
     * Runs the rebind of a binding whose root comes back to a window: when a binding's root is attached again, its
     * pending rebind runs and the listener removes itself.
     */
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {

        @Override
        public void onViewAttachedToWindow(View v) {
            ViewDataBinding.getBinding(v).mRebindRunnable.run();
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    /** Whether a rebind is posted. */
    public boolean mPendingRebind;
    /** The root view. */
    public final View mRoot;
    /** The posted rebind. */
    public final Runnable mRebindRunnable;
    /** The binding this one is included in, or null. */
    public ViewDataBinding mContainingBinding;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored here, while the library keeps the
        // component and makes one observer slot for each local field.
        this.mRoot = root;
        this.mRebindRunnable = new DispatchTask(this, 7);
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // This only stores the owner; the library also registers an observer so that rebinds
        // requested while the owner was stopped run once it starts.
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Marks the root view as belonging to this binding. */
    public void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    /** Runs the bindings. */
    protected void executeBindings() {
    }

    /** Whether any binding waits to run. */
    public boolean hasPendingBindings() {
        // The library makes this abstract; this base stub answers false, so
        // executeBindingsInternal returns early unless a subclass overrides it.
        return false;
    }

    /** Marks every binding dirty and asks for a rebind. */
    public void invalidateAll() {
    }

    /** Posts a rebind, or asks the including binding for one. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This always posts to the main-looper handler and never reads mLifecycleOwner. The
        // library drops the request while the owner is below STARTED and, from API 16, posts a
        // Choreographer frame callback.
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    /** Runs the pending bindings of this binding now. */
    public void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings, from the outermost binding down. */
    public void r() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.r();
        }
    }

    public void executePendingBindings() {
        // asked by the including binding while it binds (its executeBindings): run this one's now
        if (mContainingBinding != null && mContainingBinding.mIsExecutingPendingBindings) {
            executeBindingsInternal();
            return;
        }
        r();
    }

    public void unbind() {
        if (mRoot.getTag(androidx.databinding.library.R.id.dataBinding) == this) {
            mRoot.setTag(androidx.databinding.library.R.id.dataBinding, null);
        }
    }

    /** Finds the views of a layout: by root tag, by "binding_N" tag, by id, and binds the included layouts. */
    public static Object[] mapBindings(View root, int numBindings, TaskHolder includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, TaskHolder includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int minInclude = 0;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && indexInIncludes < includes.layouts.length
                        && includes.layouts[indexInIncludes] != null && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            int index = includes.indexes[indexInIncludes][includeIndex];
                            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            // This binds only this single child; the library also gathers
                            // following siblings that share the tag prefix (an include whose
                            // layout has several roots) and binds them together as a View[].
                            bindings[index] = DataBindingUtil.bind(child, layoutId);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, TaskHolder includes, int includedLayoutIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedLayoutIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
