package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.b_2;

/**
 * Shared base for layouts with a linear_bottom_view. It passes 0 as the third super argument.
 */
public abstract class LinearBottomBaseBinding extends androidx.databinding.ViewDataBinding {

  public final LinearLayout linearBottomView;

  public LinearBottomBaseBinding(b_2 b2Component, View view, LinearLayout linearBottomView) {
    super(b2Component, view, 0);
    this.linearBottomView = linearBottomView;
  }
}
