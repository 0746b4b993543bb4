// Stand-in for appcompat's cascading hover runnable (shrunk name): opens item of menu after a hover, closing the menus after next.
package androidx.appcompat.view.menu;

public class g_2 implements Runnable {
    public final Object owner;
    public final CascadingMenuPopup.CascadingMenuInfo next;
    public final MenuItemImpl item;
    public final MenuBuilder menu;
    public final int kind;

    public g_2(Object owner, CascadingMenuPopup.CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performIdentifierAction(item.getItemId(), 0);
        }
    }
}
