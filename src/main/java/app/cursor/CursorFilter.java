/*
 * Filters a cursor-backed adapter: performFiltering runs the adapter's query with the text
 * constraint on the filter thread, and publishResults swaps the resulting cursor into the adapter.
 * owner must be set to a g1_2 before filtering starts, since every method casts or reads it.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.g1_2;

public final class CursorFilter extends Filter {
	
	public CursorState owner;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
    	return ((g1_2)owner).c((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        g1_2 adapter = (g1_2) this.owner;
        // A null constraint is queried as the empty string.
        String constraint = charSequence == null ? "" : charSequence.toString();

    	View xView  = adapter.l;
    	// Only query while the owning view is actually shown
    	if (!(  xView.getVisibility()==View.VISIBLE   && xView.getWindowVisibility()==View.VISIBLE )) {
    		cursor = null ;
    	}
    	else {
    		try {
                cursor = adapter.g(adapter.m, constraint);
                if (cursor != null) {
                    // getCount runs inside the try, so a failure that surfaces only when counting
                    // is caught too.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failed query is reported as zero results rather than thrown.
                cursor = null;
            }
    	}
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Cursor cursor = this.owner.cursor;
        Object newCursor = filterResults.values;
        // Null or unchanged results keep the adapter's current cursor, so an empty filter result
        // does not clear the list.
        if (newCursor == null || newCursor == cursor) {
            return;
        }
        ((g1_2) this.owner).b((Cursor) newCursor);
    }
}
