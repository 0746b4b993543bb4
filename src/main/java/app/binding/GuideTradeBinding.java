/*
 * Keeps eighteen views of one screen as final fields, so code can reach each one directly: a
 * GuideTradeCircleView, images, Lottie animations, tab containers, linear layouts and text views.
 * A subclass locates each view and passes it to the constructor, which only stores it. The class
 * holds no state beyond these references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.org.viewlibrary.view.GuideTradeCircleView;

public abstract class GuideTradeBinding extends ViewDataBinding {
  /**
   * Filled from slot 18, which GuideTradeBindingImpl keys to ViewIds.guide_circle.
   */
  public final GuideTradeCircleView guideCircle;

  public final ImageView placeholderImage;

  public final ImageView tradeResultImage;

  public final LinearLayout rateLayout;

  public final LinearLayout resultLayout;

  public final LinearLayout tradeLayout;

  /**
   * lottieDone, lottieDown, lottieGuide, lottieNext and lottieUp come from slots 9, 13, 3, 7 and
   * 16 of the implementation's map.
   */
  public final LottieAnimationView lottieDone;

  public final LottieAnimationView lottieDown;

  public final LottieAnimationView lottieGuide;

  public final LottieAnimationView lottieNext;

  public final LottieAnimationView lottieUp;

  /**
   * tabDown and tabUp are the RelativeLayout containers at slots 12 and 15.
   */
  public final RelativeLayout tabDown;

  public final RelativeLayout tabUp;

  public final TextView tvDone;

  public final TextView tvGoTrade;

  public final TextView tvGuideDesc;

  public final TextView tvNext;

  public final TextView tvSkip;

  /**
   * Parameters are grouped by view type, and several share a type, so a caller that swaps two
   * arguments of the same type still compiles but stores the wrong views.
   */
  public GuideTradeBinding(DataBindingComponent _bindingComponent, View _root,
      GuideTradeCircleView guideCircle, ImageView placeholderImage, ImageView tradeResultImage,
      LinearLayout rateLayout, LinearLayout resultLayout, LinearLayout tradeLayout,
      LottieAnimationView lottieDone, LottieAnimationView lottieDown,
      LottieAnimationView lottieGuide, LottieAnimationView lottieNext, LottieAnimationView lottieUp,
      RelativeLayout tabDown, RelativeLayout tabUp, TextView tvDone, TextView tvGoTrade,
      TextView tvGuideDesc, TextView tvNext, TextView tvSkip) {
    // Passes 0 as the local field count to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.guideCircle = guideCircle;
    this.placeholderImage = placeholderImage;
    this.tradeResultImage = tradeResultImage;
    this.rateLayout = rateLayout;
    this.resultLayout = resultLayout;
    this.tradeLayout = tradeLayout;
    this.lottieDone = lottieDone;
    this.lottieDown = lottieDown;
    this.lottieGuide = lottieGuide;
    this.lottieNext = lottieNext;
    this.lottieUp = lottieUp;
    this.tabDown = tabDown;
    this.tabUp = tabUp;
    this.tvDone = tvDone;
    this.tvGoTrade = tvGoTrade;
    this.tvGuideDesc = tvGuideDesc;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }
}
