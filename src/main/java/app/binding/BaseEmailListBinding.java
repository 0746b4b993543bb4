/*
 * Abstract data-binding base that keeps final references to an email-check view, a list, a text
 * view and an included title-bar binding, passing 1 as the count argument to ViewDataBinding. The
 * constructor also fills three alias fields, so titleBar, tvSend and inputEmailCheck point at the
 * same objects as viewBackBar, textView and emailCheckView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.app2wintrade.util.InputEmailCheckView;

public abstract class BaseEmailListBinding extends androidx.databinding.ViewDataBinding {
   public final InputEmailCheckView emailCheckView;
   public final RecyclerView recyclerView;
   public final TextView textView;
   public final AbstractTitleBarBinding viewBackBar;
   public final AbstractTitleBarBinding titleBar;
   public final TextView tvSend;
   public final InputEmailCheckView inputEmailCheck;

   public BaseEmailListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
         InputEmailCheckView emailCheckView, RecyclerView recyclerView, TextView textView,
         AbstractTitleBarBinding viewBackBar) {
      super(bindingComponent, view, 1);
      this.emailCheckView = emailCheckView;
      this.recyclerView = recyclerView;
      this.textView = textView;
      this.viewBackBar = viewBackBar;
      this.titleBar = viewBackBar;
      this.tvSend = textView;
      this.inputEmailCheck = emailCheckView;
   }
}
