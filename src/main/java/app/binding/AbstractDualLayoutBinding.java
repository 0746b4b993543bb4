/*
 * Base binding for a layout with two LinearLayouts; the constructor stores each one twice, so the
 * first and second layouts can also be reached as customerServiceLayout and speedLayout, and it
 * declares no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDualLayoutBinding extends ViewDataBinding {

	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	public final LinearLayout customerServiceLayout;
	public final LinearLayout speedLayout;

	public AbstractDualLayoutBinding(DataBindingComponent component, View root, LinearLayout firstLayout, LinearLayout secondLayout) {
		super(component, root, 0);
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.customerServiceLayout = firstLayout;
		this.speedLayout = secondLayout;
	}
}
