// Stand-in for appcompat's MenuItemImpl (shrunk name).
package androidx.appcompat.view.menu;

public abstract class q_2 implements android.view.MenuItem {
}
