// Stand-in for appcompat's SupportActionModeWrapper: a framework ActionMode over an appcompat one (mWrappedObject).
package androidx.appcompat.view;

import android.content.Context;

public class SupportActionModeWrapper extends android.view.ActionMode {
    public final Context mContext;
    public final ActionMode mWrappedObject;

    public SupportActionModeWrapper(Context context, ActionMode mode) {
        this.mContext = context;
        this.mWrappedObject = mode;
    }

    @Override
    public void setTitle(java.lang.CharSequence a0) {
        mWrappedObject.setTitle(a0);
    }

    @Override
    public void setTitle(int a0) {
        mWrappedObject.setTitle(a0);
    }

    @Override
    public void setSubtitle(java.lang.CharSequence a0) {
        mWrappedObject.setSubtitle(a0);
    }

    @Override
    public void setSubtitle(int a0) {
        mWrappedObject.setSubtitle(a0);
    }

    @Override
    public void setCustomView(android.view.View a0) {
        mWrappedObject.setCustomView(a0);
    }

    @Override
    public void invalidate() {
        mWrappedObject.invalidate();
    }

    @Override
    public void finish() {
        mWrappedObject.finish();
    }

    @Override
    public android.view.Menu getMenu() {
        // Appcompat wraps this menu in a framework Menu wrapper; this stub returns the support
        // menu unchanged.
        return mWrappedObject.getMenu();
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return mWrappedObject.getTitle();
    }

    @Override
    public java.lang.CharSequence getSubtitle() {
        return mWrappedObject.getSubtitle();
    }

    @Override
    public android.view.View getCustomView() {
        return mWrappedObject.getCustomView();
    }

    @Override
    public android.view.MenuInflater getMenuInflater() {
        return mWrappedObject.getMenuInflater();
    }

}
