/*
 * Dialog names that getLevelDialogName can return; MainDialogManger matches them exactly to pick a
 * level, and any other name sorts last.
 */
package com.org.viewlibrary.view.dialog;

public interface DialogLevelSampleName {
    String ACCOUNT_REFUSED_PROCESS_DIALOG = "AccountRefusedProcessDialog";
    String SERVICE_UPGRADE_TIPS_DIALOG = "ServiceUpgradeTipsDialog";

    String WIDGET_DIALOG_ABOUT_ACCOUNT = "WidgetDialogAboutAccount";

    String WIDGET_DIALOG_DEPOSIT_RISK_ALERT = "WidgetDialogDepositRiskAlert";
    String WIDGET_DIALOG_RISK_ALERT = "WidgetDialogRiskAlert";
}
