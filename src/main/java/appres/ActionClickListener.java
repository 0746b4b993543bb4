package appres;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Clicks on the trade page's cover views. Kind 3: the shadow behind a popup closes that popup.
 * Kind 5: the closed-market panel takes the click so it does not reach the chart below.
 */
public class ActionClickListener implements View.OnClickListener {
    private final PopupWindow popupWindow;
    private final int kind;

    public ActionClickListener(int kind) {
        this(null, kind);
    }

    public ActionClickListener(PopupWindow popupWindow, int kind) {
        this.popupWindow = popupWindow;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3 && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
