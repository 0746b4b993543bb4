// Stand-in for appcompat's MenuItemHoverListener (shrunk name): c = hover enter, m = hover exit.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.q_2;

public interface F0_2 {
    void c(MenuBuilder menu, q_2 item);

    void m(MenuBuilder menu, q_2 item);
}
