// Stand-in for androidx.core's ListViewAutoScrollHelper: scrolls a ListView while a drag holds at its edge.
package androidx.core.widget;

import android.widget.ListView;

public class ListViewAutoScrollHelper extends AutoScrollHelper {
    public final ListView listView;

    public ListViewAutoScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        return listView.canScrollList(direction);
    }
}
