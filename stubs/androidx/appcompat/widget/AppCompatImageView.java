// Stand-in for androidx.appcompat.widget.AppCompatImageView (appcompat AAR): the framework ImageView (tinting and compat styling come from the theme).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AppCompatImageView extends ImageView {

    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSupportImageTintList(ColorStateList tint) {
        setImageTintList(tint);
    }
}
