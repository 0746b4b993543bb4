// Stand-in for androidx.core's SupportMenuItem.
package androidx.core.internal.view;

public interface SupportMenuItem extends android.view.MenuItem {
}
