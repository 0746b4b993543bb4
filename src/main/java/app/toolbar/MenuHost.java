package app.toolbar;

import android.view.Menu;

import android.widget.Toolbar;

/**
 * A toolbar used as the action bar: its toolbar, the window callback and the toolbar's menu.
 */
public class MenuHost {
    public final DecorToolbar decorToolbar;
    public final PanelCallback windowCallback;

    public MenuHost(Toolbar toolbar, PanelCallback windowCallback) {
        this.decorToolbar = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return decorToolbar.toolbar.getMenu();
    }

    /** The wrapped toolbar. */
    public static final class DecorToolbar {
        public final Toolbar toolbar;

        public DecorToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
