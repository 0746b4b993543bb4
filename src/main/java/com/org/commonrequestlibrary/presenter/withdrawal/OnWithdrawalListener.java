/*
 * Declares callbacks for IFSC code input and lookup, withdrawal bank-info checks, check failures
 * and hiding the soft keyboard for a window token.
 */
package com.org.commonrequestlibrary.presenter.withdrawal;

import android.os.IBinder;

import java.util.Map;

public interface OnWithdrawalListener {

    void onIFSCCodeValue(String ifscCode);

    void onCheckWithdrawalBankInfo();

    void onRequestIFSCCode(Map<String, String> paramer);

    void hideSoftWindow(IBinder windowToken);

    void onCheckFailure();
}
