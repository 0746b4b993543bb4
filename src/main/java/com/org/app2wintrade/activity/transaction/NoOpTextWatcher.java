/*
 * Text watcher with no visible effect. Its only work is in afterTextChanged, which builds the
 * text's string and discards it.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;

public final class NoOpTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable would throw NullPointerException here.
        editable.toString().getClass();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
