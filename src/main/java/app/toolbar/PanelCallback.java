package app.toolbar;

import android.view.Window;

/**
 * The window callback a toolbar action bar builds and opens its menu panel through.
 */
public interface PanelCallback extends Window.Callback {
}
