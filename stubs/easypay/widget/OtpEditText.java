// Stand-in for Paytm EasyPay's OtpEditText (shrunk fields): d = per-digit animated offsets, f = the digit paint, r / s = the click / long-click listeners it forwards to.
package easypay.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpEditText extends AppCompatEditText {
    public float[] d = new float[6];
    public final Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
    public View.OnClickListener r;
    public View.OnLongClickListener s;

    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.r = listener;
        super.setOnClickListener(listener);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.s = listener;
        super.setOnLongClickListener(listener);
    }
}
