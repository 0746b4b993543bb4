// Stand-in for appcompat's MenuItemImpl.
package androidx.appcompat.view.menu;

public abstract class MenuItemImpl implements android.view.MenuItem {
}
