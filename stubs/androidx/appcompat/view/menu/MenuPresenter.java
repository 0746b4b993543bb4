// Stand-in for appcompat's MenuPresenter: its Callback is told when a menu closes, and onOpenSubMenu when a submenu opens (true = handled).
package androidx.appcompat.view.menu;

public interface MenuPresenter {

    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
