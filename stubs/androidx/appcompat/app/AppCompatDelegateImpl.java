// Stand-in for appcompat's AppCompatDelegateImpl (shrunk name): the fields the status-guard insets code reads.
package g;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class E_2 {
    public Context l;
    public View w;
    public ViewGroup B;
    public View D;
    public boolean I;
    public Rect d0;
    public Rect e0;
}
