// Stand-in for appcompat's MenuItemHoverListener (shrunk name): c = hover enter, m = hover exit.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface F0_2 {
    void c(MenuBuilder menu, MenuItemImpl item);

    void m(MenuBuilder menu, MenuItemImpl item);
}
