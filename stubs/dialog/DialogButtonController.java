// Stand-in for AppCompat's AlertController (renamed): a dialog's three buttons, the messages their clicks send, and the handler that dismisses the dialog (message 1).
package dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class DialogButtonController {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public Object dialog;
}
