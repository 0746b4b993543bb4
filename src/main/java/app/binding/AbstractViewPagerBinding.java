/*
 * Base binding for a screen with top and center spacer views, a tab row with a title, a
 * WidgetNoScrollViewPager and a bottom bar with text; the constructor only stores the seven views
 * it is given and declares no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.org.viewlibrary.view.WidgetNoScrollViewPager;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {

	public final LinearLayout bottomLayout;
	public final LinearLayout tabLayout;
	public final TextView bottomText;
	public final TextView tabTitle;
	public final View viewCenter;
	public final WidgetNoScrollViewPager viewPager;
	public final View viewTop;

	public AbstractViewPagerBinding(DataBindingComponent component, View root, View viewTop, View viewCenter, LinearLayout tabLayout, TextView tabTitle, WidgetNoScrollViewPager viewPager, LinearLayout bottomLayout, TextView bottomText) {
		// Zero tells ViewDataBinding there are no observable fields to track for this layout.
		super(component, root, 0);
		this.viewTop = viewTop;
		this.viewCenter = viewCenter;
		this.tabLayout = tabLayout;
		this.tabTitle = tabTitle;
		this.viewPager = viewPager;
		this.bottomLayout = bottomLayout;
		this.bottomText = bottomText;
	}
}
