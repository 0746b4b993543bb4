// Stand-in for appcompat's MenuPresenter.Callback (shrunk name): told when a menu closes, and n when a submenu opens (true = handled).
package androidx.appcompat.view.menu;

public interface z_2 {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean n(MenuBuilder subMenu);
}
