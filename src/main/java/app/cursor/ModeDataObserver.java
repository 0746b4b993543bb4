/*
 * Relays dataset events to one of two owners chosen by mode: mode 0 marks a g1_2 adapter valid or
 * invalid and notifies its own observers, any other mode re-shows or dismisses a ListPopupWindow.
 */
package app.cursor;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.g1_2;

public final class ModeDataObserver extends DataSetObserver {
	
    public final Object owner;
    public final  int  mode;
    public ModeDataObserver(Object owner, int mode) {
    	this.mode   =   mode;
    	this.owner  =   owner;
    }

    public final void onChanged() {
        switch (mode) {
            case 0: {
            	g1_2 adp  =  (g1_2)owner;
        		adp.dataValid= true;
        		adp.notifyDataSetChanged();
        		break;
            }
            default: {
                ListPopupWindow listPopupWindow  =  (ListPopupWindow)owner;
                // Only a popup that is already open is re-shown, so data changes never open a
                // hidden one.
                if(listPopupWindow.mPopup.isShowing()) {
                	listPopupWindow.show();
                }
                break;
            }
        }
    }

    public final void onInvalidated() {
        switch (mode) {
            case 0: {
            	g1_2 adp  =  (g1_2)owner;
            	adp.dataValid= false;
            	adp.notifyDataSetInvalidated();
        		break;
            }
            default:((ListPopupWindow)owner).dismiss();
        }
    }
}
