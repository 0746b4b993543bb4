/*
 * Keeps the screen's views as final public fields. The constructor sets each one once from a view
 * that has already been found, so callers reach a view through its field instead of searching the
 * tree. The superclass is given 0 as its count of observed fields, so nothing here watches data or
 * schedules a rebind. Two fields are second names for an argument that is already stored: binding
 * holds the same title bar binding as titleBar, and errorLayout holds the same layout as
 * errorView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.org.viewlibrary.view.MyViewPagerForScroll;

/**
 * Views of the membership grade screen (activity_membership_grade).
 */
public abstract class LevelLayoutBinding extends ViewDataBinding {

    public final ImageView ivCurrentLevel;
    public final ImageView nextLevelView;
    public final RelativeLayout loadingView;
    public final LinearLayout dotLayout;
    public final AbstractTitleBarBinding titleBar;
    public final TextView tvCurrentLevel;
    public final TextView bgAlpha;
    public final TextView progressText;
    public final TextView tvDes;
    public final TextView progressLayout;
    public final LinearLayout errorView;
    public final MyViewPagerForScroll viewPager;
    public final TextView btnRetry;
    public final AbstractTitleBarBinding binding;
    public final LinearLayout errorLayout;

    public LevelLayoutBinding(Object bindingComponent, View root, ImageView ivCurrentLevel, ImageView nextLevelView, RelativeLayout loadingView, LinearLayout dotLayout, AbstractTitleBarBinding titleBar, TextView tvCurrentLevel, TextView bgAlpha, TextView progressText, TextView tvDes, TextView progressLayout, LinearLayout errorView, MyViewPagerForScroll viewPager, TextView btnRetry) {
        super(bindingComponent, root, 0);
        this.ivCurrentLevel = ivCurrentLevel;
        this.nextLevelView = nextLevelView;
        this.loadingView = loadingView;
        this.dotLayout = dotLayout;
        this.titleBar = titleBar;
        // Same reference as titleBar, so either field reaches the one title bar binding.
        this.binding = titleBar;
        this.tvCurrentLevel = tvCurrentLevel;
        this.bgAlpha = bgAlpha;
        this.progressText = progressText;
        this.tvDes = tvDes;
        this.progressLayout = progressLayout;
        this.errorView = errorView;
        this.viewPager = viewPager;
        this.btnRetry = btnRetry;
        // errorView again, so errorLayout and errorView always hold the same object.
        this.errorLayout = errorView;
    }
}
