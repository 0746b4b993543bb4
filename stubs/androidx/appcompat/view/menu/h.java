// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (shrunk name): b = the menu shown.
package androidx.appcompat.view.menu;

public class h {
    public final MenuBuilder b;

    public h(MenuBuilder menu) {
        this.b = menu;
    }
}
