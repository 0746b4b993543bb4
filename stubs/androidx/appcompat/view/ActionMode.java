// Stand-in for appcompat's ActionMode, with its Callback.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class ActionMode {
    public abstract void setTitle(java.lang.CharSequence a0);
    public abstract void setTitle(int a0);
    public abstract void setSubtitle(java.lang.CharSequence a0);
    public abstract void setSubtitle(int a0);
    public abstract void setCustomView(android.view.View a0);
    public abstract void invalidate();
    public abstract void finish();
    public abstract android.view.Menu getMenu();
    public abstract java.lang.CharSequence getTitle();
    public abstract java.lang.CharSequence getSubtitle();
    public abstract android.view.View getCustomView();
    public abstract android.view.MenuInflater getMenuInflater();

    /** What a mode tells its owner: an item clicked, the mode created, prepared or destroyed. */
    public interface Callback {
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        /**
         * Unlike appcompat, whose callback receives a Menu here, this stub narrows the parameter
         * to MenuBuilder.
         */
        boolean onCreateActionMode(ActionMode mode, MenuBuilder menu);

        void onDestroyActionMode(ActionMode mode);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);
    }
}
