// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (profileinstaller AAR): there are no ART profiles to install here, so a request is answered with the result code only.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {

    /** Result code of an install request that found nothing to install. */
    public static final int RESULT_NOT_WRITABLE = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            setResultCode(RESULT_NOT_WRITABLE);
        }
    }
}
