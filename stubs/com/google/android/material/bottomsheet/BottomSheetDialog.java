// Stand-in for material's BottomSheetDialog: a dialog at the bottom of the screen whose content sits in the design_bottom_sheet frame.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class BottomSheetDialog extends Dialog {
    private final FrameLayout sheet;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet = new FrameLayout(context);
        // The frame is the whole content here, with no CoordinatorLayout or dragging as in the
        // library.
        sheet.setId(R.id.design_bottom_sheet);
        super.setContentView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResId, sheet, false));
    }

    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        sheet.removeAllViews();
        sheet.addView(view, params);
    }

    /**
     * Hiding this behavior only hides the frame; the library cancels the dialog.
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return BottomSheetBehavior.from(sheet);
    }
}
