/*
 * Holds a table, indexed by WidgetDialogDepositAlert.DialogState ordinal, that maps NORMAL, ERROR,
 * CLOSE and REFRESHING to case numbers 1 to 4 for switching on the state. Any ordinal not set here
 * keeps 0.
 */
package com.org.app2wintrade.fragment;

import com.org.app2wintrade.util.CustomDialog.WidgetDialogDepositAlert;

public abstract class DepositDialogStateSwitchMap {

  public static final int[] SWITCH_MAP = new int[WidgetDialogDepositAlert.DialogState.values().length];

  static  {
    // A NoSuchFieldError for a missing constant is ignored, so the remaining entries are still
    // filled.
    try {
      SWITCH_MAP[WidgetDialogDepositAlert.DialogState.NORMAL.ordinal()] = 1;
    } catch (NoSuchFieldError ex) {
    }

    try {
      SWITCH_MAP[WidgetDialogDepositAlert.DialogState.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError ex) {
    }

    try {
      SWITCH_MAP[WidgetDialogDepositAlert.DialogState.CLOSE.ordinal()] = 3;
    } catch (NoSuchFieldError ex) {
    }

    try {
      SWITCH_MAP[WidgetDialogDepositAlert.DialogState.REFRESHING.ordinal()] = 4;
    } catch (NoSuchFieldError ex) {
    }
  }
}
