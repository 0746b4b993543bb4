// Stand-in for appcompat's ActionMode.Callback (shrunk name): d = item clicked, l = create, h = prepare, j = destroy.
package l;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface a_2 {
    boolean d(b_2 mode, MenuItem item);

    boolean l(b_2 mode, MenuBuilder menu);

    void j(b_2 mode);

    boolean h(b_2 mode, Menu menu);
}
