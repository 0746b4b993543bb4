// Stand-in for androidx.recyclerview.widget.FastScroller (recyclerview AAR) under its R8 name: the scrollbar thumb state that app.scroll.ScrollSyncListener keeps up to date.
package androidx.recyclerview.widget;

public class m_2 {

    /** Smallest extent that shows a bar. */
    public int a;
    /** Vertical thumb length and centre. */
    public int k;
    public int l;
    /** Horizontal thumb length and centre. */
    public int n;
    public int o;
    /** Horizontal and vertical visible extent. */
    public int q;
    public int r;
    /** The list the bar belongs to. */
    public RecyclerView s;
    /** Whether the vertical and the horizontal bar are needed. */
    public boolean t;
    public boolean u;
    /** 0 hidden, 1 visible, 2 dragging. */
    public int v;

    /** Sets the state and redraws the list. */
    public void d(int state) {
        v = state;
        if (s != null) {
            s.invalidate();
        }
    }
}
