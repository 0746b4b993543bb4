/*
 * Holds the views of an alert window layout as a data binding base. The constructor stores five
 * views, each once under its own name and again under a second alias field. It passes zero to
 * ViewDataBinding as the count of observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAlertWindowBinding extends ViewDataBinding {

	public final LinearLayout layout;
	public final ImageView closeIcon;
	public final TextView bodyTitle;
	public final TextView closeText;
	public final TextView title;
	/** By id: the root, view_title, view_body_title, view_close_windows_icon, view_close_window_text. */
	public final LinearLayout alertLayout;
	public final TextView alertTitleText;
	public final TextView alertContentText;
	public final ImageView closeIconView;
	public final TextView closeTextView;

	public AbstractAlertWindowBinding(DataBindingComponent component, View root, LinearLayout layout, TextView title, TextView bodyTitle, ImageView closeIcon, TextView closeText) {
		super(component, root, 0);
		this.layout = layout;
		this.title = title;
		this.bodyTitle = bodyTitle;
		this.closeIcon = closeIcon;
		this.closeText = closeText;
		// Aliases share the passed objects rather than new views: alertTitleText is the closeText
		// argument, alertContentText is the title argument and closeTextView is the bodyTitle
		// argument.
		this.alertLayout = layout;
		this.alertTitleText = closeText;
		this.alertContentText = title;
		this.closeIconView = closeIcon;
		this.closeTextView = bodyTitle;
	}
}
