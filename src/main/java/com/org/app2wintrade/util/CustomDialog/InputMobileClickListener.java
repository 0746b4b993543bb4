/*
 * Passes each click's view to DialogInputMobile.trackClick; the listener holds no state.
 */
package com.org.app2wintrade.util.CustomDialog;

import android.view.View;

public final class InputMobileClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DialogInputMobile.trackClick(view);
    }
}
