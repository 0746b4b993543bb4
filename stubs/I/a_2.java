// Stand-in for androidx.core's SupportMenuItem (shrunk name).
package I;

public interface a_2 extends android.view.MenuItem {
}
