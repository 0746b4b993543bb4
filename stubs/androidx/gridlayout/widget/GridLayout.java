// Stand-in for androidx.gridlayout.widget.GridLayout (gridlayout AAR): the framework GridLayout, with the R8 names the Cashfree screens use.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout extends android.widget.GridLayout {

    /** Alignment that stretches a cell's view over the cell. */
    public static final Alignment B = FILL;

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Same as spec(start, size, alignment, weight). */
    public static Spec l(int start, int size, Alignment alignment, float weight) {
        return spec(start, size, alignment, weight);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params instanceof LayoutParams) {
            ((LayoutParams) params).sync();
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            if (params instanceof LayoutParams) {
                ((LayoutParams) params).sync();
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public static class LayoutParams extends android.widget.GridLayout.LayoutParams {
        /** The column spec; it takes the place of columnSpec when set. */
        public Spec b;

        public LayoutParams() {
            super();
        }

        /** Puts the view in the next free row. */
        public void a() {
            rowSpec = spec(UNDEFINED);
        }

        void sync() {
            if (b != null) {
                columnSpec = b;
            }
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
