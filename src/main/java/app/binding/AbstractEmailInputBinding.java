/*
 * Holds the views of an email-entry screen as final fields, each set once by the constructor,
 * which a concrete subclass must call because the class is abstract. Screen code reads these
 * fields to wire the input, suggestions, clear icon, error text and submit button.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.org.viewlibrary.view.AppCompatMLengthEditText;
import com.org.viewlibrary.view.ErrorMessageView;

/**
 * Views of the bind-email screen. layoutContainer is the loading host; emailHintPanel and emailList are both the
 * suggestion list, emailEditText and etEmail both the email input.
 */
public abstract class AbstractEmailInputBinding extends ViewDataBinding {

    public final ImageView imgClear;
    public final RelativeLayout layoutContainer;
    /**
     * This is a nested binding for the title bar, not a plain view, so its own views are reached
     * through it.
     */
    public final AbstractTitleBarBinding viewBackBar;
    public final AppCompatMLengthEditText emailEditText;
    public final AppCompatMLengthEditText etEmail;
    public final RecyclerView emailHintPanel;
    public final RecyclerView emailList;
    public final LinearLayout emailInputLayout;
    public final TextInputLayout emailLabel;
    public final ErrorMessageView errorText;
    public final TextView submitButton;

    /**
     * The constructor does not check for null, so a view passed as null stays null in its field.
     */
    public AbstractEmailInputBinding(Object bindingComponent, View root, ImageView imgClear, RelativeLayout layoutContainer, LinearLayout emailInputLayout, TextInputLayout emailLabel, AbstractTitleBarBinding viewBackBar, RecyclerView emailHintPanel, TextView submitButton, AppCompatMLengthEditText emailEditText, ErrorMessageView errorText) {
        // The zero is the count of observable local fields given to ViewDataBinding, so this
        // binding tracks no observable variables.
        super(bindingComponent, root, 0);
        this.imgClear = imgClear;
        this.layoutContainer = layoutContainer;
        this.viewBackBar = viewBackBar;
        this.emailEditText = emailEditText;
        // Both fields hold one object, so text or listeners set through either name reach the same
        // view.
        this.etEmail = emailEditText;
        this.emailHintPanel = emailHintPanel;
        this.emailList = emailHintPanel;
        this.emailInputLayout = emailInputLayout;
        this.emailLabel = emailLabel;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }
}
