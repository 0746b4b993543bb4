/*
 * EditText that reports every cursor or selection change to an optional listener.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NoteContentEditText extends AppCompatEditText {
    private SelectionListener selectionListener;

    public NoteContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The null check covers selection changes that happen before a listener is set.
        if (selectionListener != null) {
            selectionListener.selectionChanged(selStart,selEnd);
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface SelectionListener {
        /**
         * Receives the new selection start and end as given to onSelectionChanged; they are equal
         * when only the cursor moved.
         */
        void selectionChanged(int start,int end);
    }
}
