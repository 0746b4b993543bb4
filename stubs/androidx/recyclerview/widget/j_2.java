// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator (recyclerview AAR) under its R8 name.
package androidx.recyclerview.widget;

public abstract class j_2 extends SimpleItemAnimator {
}
