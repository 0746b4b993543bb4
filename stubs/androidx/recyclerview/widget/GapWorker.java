// Stand-in for androidx.recyclerview.widget.GapWorker (recyclerview AAR): holds the prefetch Task that app.chart.data.ChartComparator orders.
package androidx.recyclerview.widget;

public final class GapWorker {

    /** One prefetch task. */
    public static class Task {

        /** Whether the task is needed right away. */
        public boolean immediate;
        /** Distance the view travels per frame. */
        public int viewVelocity;
        /** Distance to the item. */
        public int distanceToItem;
        /** The list to prefetch for. */
        public RecyclerView view;
    }
}
