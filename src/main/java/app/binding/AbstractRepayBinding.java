/*
 * Base binding for a repay screen that holds a title bar include, a text view and a button, and
 * passes 1 to ViewDataBinding as its count of observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRepayBinding extends ViewDataBinding {

	public final TextView failContent;
	public final Button repayButton;
	public final AbstractTitleBarBinding viewBackBar;

	public AbstractRepayBinding(DataBindingComponent component, View root, AbstractTitleBarBinding viewBackBar, TextView failContent, Button repayButton) {
		super(component, root, 1);
		this.viewBackBar = viewBackBar;
		this.failContent = failContent;
		this.repayButton = repayButton;
	}
}
