/*
 * Requeries an adapter's open cursor when its content changes, storing whether the requery
 * succeeded in dataValid.
 */
package app.cursor;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.appcompat.widget.g1_2;

public final class CursorContentObserver extends ContentObserver {
    public final g1_2 adapter;

    public CursorContentObserver(g1_2 adapter) {
        // The no-argument Handler binds to the constructing thread's looper, so onChange runs
        // there.
        super(new Handler());
        this.adapter = adapter;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        // Also reacts to changes that this observer's own side originates.
        return true;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        CursorState cursorAdapter = this.adapter;
        if (!cursorAdapter.autoRequery || cursorAdapter.cursor == null || cursorAdapter.cursor.isClosed()) {
            return;
        }
        cursorAdapter.dataValid = cursorAdapter.cursor.requery();
    }
}
