package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for two texts and a Lottie view. ConnectionStatusBinding passes its error text as
 * primaryText.
 */
public abstract class LottieTextBaseBinding extends androidx.databinding.ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public final LottieAnimationView lottieView;

  public LottieTextBaseBinding(b_2 b2Component, View view, TextView primaryText,
      TextView secondaryText, LottieAnimationView lottieView) {
    super(b2Component, view, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.lottieView = lottieView;
  }
}
