package com.org.app2wintrade.activity.transaction;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the IFSC code in capitals while the typed text stays as entered.
 */
public final class IfscTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
