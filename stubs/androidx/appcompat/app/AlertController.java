// Stand-in for AppCompat's AlertController: a dialog's three buttons, the messages their clicks send, and the handler that dismisses the dialog (message 1).
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class AlertController {
    public Button mButtonPositive;
    public Button mButtonNegative;
    public Button mButtonNeutral;
    public Message mButtonPositiveMessage;
    public Message mButtonNegativeMessage;
    public Message mButtonNeutralMessage;
    public Handler mHandler;
    public Object mDialog;
}
