// Stand-in for androidx.gridlayout.widget.GridLayout (gridlayout AAR): the framework GridLayout, with the R8 name the Cashfree screens use.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayout extends android.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends android.widget.GridLayout.LayoutParams {
        public LayoutParams() {
            super();
        }

        /** Puts the view in the next free row. */
        public void a() {
            rowSpec = spec(UNDEFINED);
        }
    }

    /** One axis of the grid: getCount gives the highest index of its grid lines. */
    public static class Axis {
        private final int count;

        public Axis(int count) {
            this.count = count;
        }

        /** The highest group index of the axis. */
        public int getCount() {
            return count;
        }
    }
}
