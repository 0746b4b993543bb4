/*
 * Abstract data-binding base that only holds nineteen final view references handed in by a
 * subclass: one RelativeLayout, eight TextViews, three EditTexts, six LinearLayouts and one
 * Button. Each constructor parameter is stored, unchecked, in the field of the same name, so the
 * subclass's argument order alone decides which view each field names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseFormBinding extends androidx.databinding.ViewDataBinding {
   public final RelativeLayout relativeLayout;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final EditText firstInput;
   public final EditText secondInput;
   public final TextView fourthText;
   public final TextView fifthText;
   public final LinearLayout firstRow;
   public final LinearLayout secondRow;
   public final LinearLayout thirdRow;
   public final LinearLayout fourthRow;
   public final TextView sixthText;
   public final LinearLayout fifthRow;
   public final LinearLayout sixthRow;
   public final Button button;
   public final TextView seventhText;
   public final EditText thirdInput;
   public final TextView eighthText;

   /**
    * Parameters follow field order; swapping two arguments of the same type, such as two
    * EditTexts, still compiles but binds each field to the other view.
    */
   public BaseFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout,
         TextView firstText, TextView secondText, TextView thirdText, EditText firstInput, EditText secondInput,
         TextView fourthText, TextView fifthText, LinearLayout firstRow, LinearLayout secondRow,
         LinearLayout thirdRow, LinearLayout fourthRow, TextView sixthText, LinearLayout fifthRow,
         LinearLayout sixthRow, Button button, TextView seventhText, EditText thirdInput, TextView eighthText) {
      // Passes 0 as the count argument to ViewDataBinding, where the other base bindings here pass
      // 1.
      super(bindingComponent, view, 0);
      this.relativeLayout = relativeLayout;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      this.fourthRow = fourthRow;
      this.sixthText = sixthText;
      this.fifthRow = fifthRow;
      this.sixthRow = sixthRow;
      this.button = button;
      this.seventhText = seventhText;
      this.thirdInput = thirdInput;
      this.eighthText = eighthText;
   }
}
