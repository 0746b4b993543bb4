// Stand-in for androidx.recyclerview.widget.GapWorker.Task (recyclerview AAR) under its R8 name: one prefetch task, ordered by app.chart.data.ChartComparator.
package androidx.recyclerview.widget;

public class o {

    /** Whether the task is needed right away. */
    public boolean a;
    /** Distance the view travels per frame. */
    public int b;
    /** Distance to the item. */
    public int c;
    /** The list to prefetch for. */
    public RecyclerView d;
}
