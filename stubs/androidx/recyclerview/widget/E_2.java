// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview AAR) under its R8 name, typed to j0_2 holders.
package androidx.recyclerview.widget;

public abstract class E_2 extends RecyclerView.Adapter<j0_2> {
}
