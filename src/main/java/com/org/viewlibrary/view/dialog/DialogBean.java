/*
 * Pairs one queued priority dialog with its numeric level so MainDialogManger can sort waiting
 * dialogs; a smaller level shows first.
 */
package com.org.viewlibrary.view.dialog;

public class DialogBean {

    private WidgetDialogLevelBase dialog;
    private int level;

    public WidgetDialogLevelBase getDialog() {
        return dialog;
    }

    public int getLevel() {
        return level;
    }

    public void setDialog(WidgetDialogLevelBase dialog) {
        this.dialog = dialog;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
