/*
 * Blocks any action mode from starting. onCreateActionMode returns false, which makes Android
 * cancel the mode, so no contextual menu such as the text selection toolbar appears.
 */
package app.otp;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionModeCallback
    implements ActionMode.Callback
{
    public NoOpActionModeCallback() {}

    public boolean onActionItemClicked(ActionMode actionmode, MenuItem menuitem)
    {
        return false;
    }

    public boolean onCreateActionMode(ActionMode actionmode, Menu menu)
    {
        return false;
    }

    public void onDestroyActionMode(ActionMode actionmode)
    {
    }

    public boolean onPrepareActionMode(ActionMode actionmode, Menu menu)
    {
        return false;
    }
}
