/*
 * Queues priority dialogs and shows them one at a time by level. showDialog wraps a dialog with
 * the level taken from its name, adds it to the shared list and calls showNextDialog.
 * showNextDialog sorts the list by ascending level and shows the head if it is not already
 * visible. removeDialog runs when a dialog is cancelled or dismissed; it drops that dialog and
 * shows the new head.
 */
package com.org.viewlibrary.view.dialog;

import android.app.Dialog;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * dialog级别，按级别依次显示
 */
public class MainDialogManger {

    private static final int LEVEL1 = 1;
    private static final int LEVEL2 = 2;
    private static final int LEVEL3 = 3;
    private static final int LEVEL4 = 4; //客户账户被拒绝
    private static final int LEVEL5 = 5;
    private static final int LEVEL6 = 6; //服务升级
    private static final int LEVEL7 = 7; //入金风险提示框
    private static final int LEVEL8 = 8; //风险提示框

    private static final int LEVEL999 = 999; //其它

    /**
     * Set both by getInstance and by the public constructor, so constructing another manager
     * replaces the shared instance and its list.
     */
    private static MainDialogManger instance;

    //全局管理，排序显示
    ArrayList<DialogBean> list = new ArrayList<>();

    public MainDialogManger() {
        instance = this;
    }

    public static MainDialogManger getInstance() {
        if (instance == null) {
            synchronized (MainDialogManger.class) {
                if (instance == null) {
                    instance = new MainDialogManger();
                }
            }
        }
        return instance;
    }

    public void clearDialog() {
        // Empties the queue without dismissing a dialog already on screen; a null list is replaced
        // by a new one.
        if (list != null && list.size() > 0) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
    }

    public void removeDialog(Dialog dialog) {
        try {
            // Matches by identity and removes at most one entry, scanning from the end. Exceptions
            // are swallowed so showNextDialog still runs.
            for (int i = list.size() - 1; i >= 0; i--) {
                DialogBean dialogBean = list.get(i);
                if (dialogBean.getDialog() == dialog) {
                    list.remove(i);
                    break;
                }
            }
        } catch (Exception e) {
        }
        showNextDialog();
    }

    public void showDialog(WidgetDialogLevelBase dialog) {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setDialog(dialog);
        dialogBean.setLevel(getDialogIndex(dialog));
        list.add(dialogBean);
        showNextDialog();
    }

    public void showNextDialog() {
        if (list == null || list.size() <= 0) {
            return;
        }
        // The sort is stable, so dialogs with the same level keep their insertion order: two
        // dialogs with unknown names both get 999 and show in the order they were added.
        Collections.sort(list, new Comparator<DialogBean>() {
            @Override
            public int compare(DialogBean o1, DialogBean o2) {
                return o1.getLevel() - o2.getLevel();
            }
        });

        DialogBean dialogBean = list.get(0);
        Dialog dialog = dialogBean.getDialog();
        // Only the head is shown, and it stays at index 0 until removeDialog takes it out. A head
        // that is already showing is left alone, so repeated calls do nothing.
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                // A head whose show throws is dropped and the next one is tried, recursing until
                // one shows or the list is empty.
                list.remove(dialogBean);
                showNextDialog();
            }
        }
    }

    private int getDialogIndex(WidgetDialogLevelBase dialog) {
        String dialogName = dialog.getLevelDialogName();
        if (!TextUtils.isEmpty(dialogName)) {
            if (DialogLevelSampleName.ACCOUNT_REFUSED_PROCESS_DIALOG.equals(dialogName)) {//客户拒绝异常弹窗
                return LEVEL4;
            } else if (DialogLevelSampleName.SERVICE_UPGRADE_TIPS_DIALOG.equals(dialogName)) {//服务升级提示弹窗
                return LEVEL6;
            } else if (DialogLevelSampleName.WIDGET_DIALOG_ABOUT_ACCOUNT.equals(dialogName)) {
                return LEVEL5;
            } else if (DialogLevelSampleName.WIDGET_DIALOG_DEPOSIT_RISK_ALERT.equals(dialogName)) {//入金风险提示框
                return LEVEL7;
            } else if (DialogLevelSampleName.WIDGET_DIALOG_RISK_ALERT.equals(dialogName)) {//风险提示框
                return LEVEL8;
            }
        }
        // Example: "WidgetDialogRiskAlert" gets 8 and "AccountRefusedProcessDialog" gets 4, so the
        // latter sorts first; an empty or unlisted name gets 999.
        return LEVEL999;
    }
}
