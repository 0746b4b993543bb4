/*
 * Builds its whole layout in code in the constructor: a white vertical container holding the
 * header row and the subclass's createBody view, shown at the bottom of the screen at full width
 * over a transparent window background. Subclasses supply createBody and onOk; setTitle and
 * setContentBackgroundColor restyle it after construction.
 */
package com.org.app2wintrade.util.date.wheel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom dialog with a title bar (cancel, title, ok) over a body of wheels. Ok calls onOk and
 * closes the dialog; cancel only closes it.
 */
public abstract class BasePicker extends Dialog {
    public final TextView titleView;
    protected final LinearLayout contentView;
    protected final TextView cancelView;
    protected final TextView okView;

    public BasePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp converted to pixels, so a density of 2.5 gives 40px on each side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setPadding(padding, padding, padding, padding);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        header.addView(cancelView);
        // Width 0 with weight 1 gives the title all the width left after cancel and ok, so it sits
        // centred between them.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        contentView.addView(header);
        // createBody runs inside the superclass constructor, before the subclass's own field
        // initialisers, so it must not depend on subclass fields.
        contentView.addView(createBody(activity));
        cancelView.setOnClickListener(v -> dismiss());
        // onOk runs before dismiss so it can still read the wheels; if it throws, dismiss is
        // skipped.
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setContentView(contentView);
        // getWindow can return null, hence the guard before the window is positioned.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract View createBody(Activity activity);

    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        // Fills the header's title instead of the dialog's own title, which FEATURE_NO_TITLE
        // turned off.
        titleView.setText(title);
    }

    public void setContentBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }
}
