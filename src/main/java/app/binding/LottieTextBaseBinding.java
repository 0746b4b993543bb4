/*
 * Abstract base holding two TextViews and a LottieAnimationView that passes 0 to the
 * ViewDataBinding constructor. ConnectionStatusBinding fills primaryText from its error text slot
 * and secondaryText from its status text slot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBaseBinding extends androidx.databinding.ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public final LottieAnimationView lottieView;

  public LottieTextBaseBinding(DataBindingComponent bindingComponent, View view, TextView primaryText,
      TextView secondaryText, LottieAnimationView lottieView) {
    super(bindingComponent, view, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.lottieView = lottieView;
  }
}
