// Stand-in for androidx.drawerlayout.widget.DrawerLayout.ViewDragCallback (drawerlayout AAR) under its R8 name: what app.chart.DispatchTask's peek step reads.
package androidx.drawerlayout.widget;

import androidx.customview.widget.ViewDragHelper;

public class a_2 {

    /** The edge gravity this callback serves. */
    public final int a;
    /** The drag helper of that edge. */
    public ViewDragHelper b;
    /** The drawer layout. */
    public final DrawerLayout d;

    public a_2(DrawerLayout layout, int gravity) {
        this.d = layout;
        this.a = gravity;
    }
}
