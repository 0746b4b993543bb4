// Stand-in for ViewPager2's forward page accessibility command (shrunk name): scrolls the pager one page on.
package Q1;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.org.app2wintrade.activity.user.notify.ListenerHub;

public class a_2 implements AccessibilityViewCommand {
    public final ListenerHub hub;

    public a_2(ListenerHub hub) {
        this.hub = hub;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) hub.extra;
        if (pager.mUserInputEnabled) {
            pager.setCurrentItemInternal(nextItem, true);
        }
        return true;
    }
}
