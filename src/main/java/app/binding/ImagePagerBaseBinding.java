/*
 * Abstract base for image pager bindings. It keeps back, full-size and source image views, a
 * LinearLayout, a ViewPager and a title TextView, and passes 0 to ViewDataBinding. backImage
 * repeats imgBack and containerLayout repeats viewGroup, so if a subclass passes null for imgBack,
 * both names are null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public abstract class ImagePagerBaseBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView imgBack;

  public final ImageView imgFull;

  public final ImageView imgSrc;

  public final LinearLayout viewGroup;

  public final ViewPager viewPager;

  public final TextView viewTitleText;
  public final ImageView backImage;
  public final LinearLayout containerLayout;

  public ImagePagerBaseBinding(DataBindingComponent bindingComponent, View view, ImageView imgBack,
      ImageView imgFull, ImageView imgSrc,
      LinearLayout viewGroup, ViewPager viewPager, TextView viewTitleText) {
    super(bindingComponent, view, 0);
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.imgSrc = imgSrc;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
    this.viewTitleText = viewTitleText;
    this.backImage = imgBack;
    this.containerLayout = viewGroup;
  }
}
