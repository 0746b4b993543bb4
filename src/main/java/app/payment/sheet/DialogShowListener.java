/*
 * Runs when a dialog is shown. Type 0 does nothing; any other type expects a BottomSheetDialog and
 * opens it fully expanded.
 */
package app.payment.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public DialogShowListener(int type) {
        this.type = type;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                break;
            default:
                // design_bottom_sheet is the container that BottomSheetDialog wraps its content
                // in, and its behavior controls the sheet's height state.
                FrameLayout sheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
    }
}
