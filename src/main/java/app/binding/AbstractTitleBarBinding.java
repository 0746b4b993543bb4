/*
 * Holds the views of a back and title bar layout for data binding. The constructor stores eight
 * views under primary names, then repeats them under alias fields that other screens use. It
 * declares no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {

	public final LinearLayout backLayout;
	public final TextView titleText;
	public final LinearLayout contentLayout;
	public final LinearLayout rightLayout;
	public final TextView rightCompleteText;
	public final TextView backText;
	public final ImageView backIcon;
	public final ImageView rightIcon;

	/**
	 * Names some screens use for the same views, after their ids: view_back, view_back_text,
	 * layout_back, view_title_text (also viewTitleText), the root view_title_bar_laout, view_back
	 * again (imgBack) and layout_right.
	 */
	public final ImageView viewBack;
	public final TextView viewBackText;
	public final LinearLayout layoutBack;
	public final TextView tvTitle;
	public final TextView viewTitleText;
	public final LinearLayout viewTitleBarLayout;
	public final ImageView imgBack;
	public final LinearLayout layoutRight;
	public final ImageView ivBack;

	/**
	 * Subclasses pass the views by position, so the arguments must keep this order, backIcon first
	 * and rightCompleteText last.
	 */
	public AbstractTitleBarBinding(DataBindingComponent component, View root, ImageView backIcon, LinearLayout backLayout, LinearLayout rightLayout, TextView backText, ImageView rightIcon, TextView titleText, LinearLayout contentLayout, TextView rightCompleteText) {
		super(component, root, 0);
		this.backIcon = backIcon;
		this.backLayout = backLayout;
		this.rightLayout = rightLayout;
		this.backText = backText;
		this.rightIcon = rightIcon;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.rightCompleteText = rightCompleteText;
		// The aliases reuse constructor arguments: viewBack, imgBack and ivBack all hold
		// rightIcon, so three fields name one ImageView. viewBackText holds titleText, tvTitle and
		// viewTitleText both hold rightCompleteText, and viewTitleBarLayout holds contentLayout.
		this.viewBack = rightIcon;
		this.viewBackText = titleText;
		this.layoutBack = backLayout;
		this.tvTitle = rightCompleteText;
		this.viewTitleText = rightCompleteText;
		this.viewTitleBarLayout = contentLayout;
		this.imgBack = rightIcon;
		this.layoutRight = rightLayout;
		this.ivBack = rightIcon;
	}
}
