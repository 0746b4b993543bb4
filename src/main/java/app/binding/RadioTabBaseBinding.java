/*
 * Abstract base holding an optional back ImageView, a RadioGroup of tabs and an included title bar
 * binding, and passing 1 to ViewDataBinding. HistoryTabBinding passes null for backImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

public abstract class RadioTabBaseBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView backImage;

  public final RadioGroup tabGroup;

  public final AbstractTitleBarBinding barInclude;

  public RadioTabBaseBinding(DataBindingComponent bindingComponent, View view, ImageView backImage,
      RadioGroup tabGroup, AbstractTitleBarBinding barInclude) {
    super(bindingComponent, view, 1);
    this.backImage = backImage;
    this.tabGroup = tabGroup;
    this.barInclude = barInclude;
  }
}
