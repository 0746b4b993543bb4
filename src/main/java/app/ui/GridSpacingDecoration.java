package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each cell gets 4px on top and 2px on each inner side, so neighbouring columns sit 4px apart and
 * the grid's outer left and right edges get none.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // rect.set(left, top, right, bottom)
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        // Needs a GridLayoutManager and a non-zero spanCount, or the cast above or the % below
        // throws.
        int spanCount = layoutManager.getSpanCount();

        int itemPosition = parent.getChildAdapterPosition(view);

        // Example: spanCount 3, position 4 gives 4 % 3 = 1, a middle column, so the offsets are
        // (2, 4, 2, 0).
        if (itemPosition < spanCount) { // 첫 행의 아이템
            if (itemPosition % spanCount == 0) // 첫 번째 열: 왼쪽 여백 없음
                rect.set(0, 4, 2, 0);
            else if (itemPosition % spanCount == spanCount - 1) // 마지막 열: 오른쪽 여백 없음
                rect.set(2, 4, 0, 0);
            else // 가운데 열: 양쪽 여백
                rect.set(2, 4, 2, 0);
        } else {
            if (itemPosition % spanCount == 0) // 첫 번째 열: 왼쪽 여백 없음
                rect.set(0, 4, 2, 0);
            else if (itemPosition % spanCount == spanCount - 1) // 마지막 열: 오른쪽 여백 없음
                rect.set(2, 4, 0, 0);
            else // 가운데 열: 양쪽 여백
                rect.set(2, 4, 2, 0);
        }

    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Forwards to the two-argument overload, which this class does not override.
        onDraw(canvas, parent);
    }
}
