// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat (shrunk name): an action id and label.
package P;

public class d_2 {
    public final int id;
    public final CharSequence label;

    public d_2(int id, CharSequence label) {
        this.id = id;
        this.label = label;
    }
}
