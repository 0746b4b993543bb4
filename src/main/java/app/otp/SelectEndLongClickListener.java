/*
 * On a long press, moves the cursor to the end of the text, then hands the event to the listener
 * in s if one is set and returns its result. With no listener it returns false, leaving the event
 * unconsumed.
 */
package app.otp;

import android.view.View;

import easypay.widget.OtpEditText;

public final class SelectEndLongClickListener
    implements android.view.View.OnLongClickListener
{

    public final OtpEditText editText;

    public SelectEndLongClickListener(OtpEditText edittext)
    {
        editText = edittext;
    }

    public boolean onLongClick(View view)
    {
        editText.setSelection(editText.getText().length());
        View.OnLongClickListener listener = editText.s;
        if (listener != null)
        {
            return listener.onLongClick(view);
        } else
        {
            return false;
        }
    }
}
