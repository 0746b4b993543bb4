/*
 * Abstract data-binding base holding three TextViews and an included title-bar binding as final
 * fields, each set once from the matching constructor argument; it passes 1 as ViewDataBinding's
 * count argument.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {
   public final TextView tvOldEmail;
   public final TextView tvPayment;
   public final TextView tvSend;
   public final AbstractTitleBarBinding viewBackBar;

   public BaseTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView tvOldEmail,
         TextView tvPayment, TextView tvSend, AbstractTitleBarBinding viewBackBar) {
      super(bindingComponent, view, 1);
      this.tvOldEmail = tvOldEmail;
      this.tvPayment = tvPayment;
      this.tvSend = tvSend;
      this.viewBackBar = viewBackBar;
   }
}
