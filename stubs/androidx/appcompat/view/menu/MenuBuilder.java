// Stand-in for androidx.appcompat.view.menu.MenuBuilder (appcompat AAR): a Menu that can hold back item-change notices while it is rebuilt.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

public abstract class MenuBuilder implements Menu {

    private boolean mPreventDispatchingItemsChanged;
    private boolean mItemsChangedWhileDispatchPrevented;

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    public void stopDispatchingItemsChanged() {
        if (!mPreventDispatchingItemsChanged) {
            mPreventDispatchingItemsChanged = true;
            mItemsChangedWhileDispatchPrevented = false;
        }
    }

    public void startDispatchingItemsChanged() {
        mPreventDispatchingItemsChanged = false;
        if (mItemsChangedWhileDispatchPrevented) {
            mItemsChangedWhileDispatchPrevented = false;
            // Appcompat passes whether a held-back change was structural; this stub always passes
            // true.
            onItemsChanged(true);
        }
    }

    /**
     * When changes are not held back, appcompat updates its presenters; this stub does nothing.
     */
    public void onItemsChanged(boolean structureChanged) {
        if (mPreventDispatchingItemsChanged) {
            mItemsChangedWhileDispatchPrevented = true;
        }
    }
}
