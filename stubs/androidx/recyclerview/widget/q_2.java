// Stand-in for androidx.recyclerview.widget.GridLayoutManager.DefaultSpanSizeLookup (recyclerview AAR) under its R8 name: one span per item.
package androidx.recyclerview.widget;

public final class q_2 extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
