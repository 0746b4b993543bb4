/*
 * Callbacks for a dialog's confirm (with a result object), cancel and dismiss.
 */
package com.org.app2wintrade.util.CustomDialog;

public interface IDialogCallback {

    void sureClick(Object object);

    void cancelClick();

    void dismissClick();
}
