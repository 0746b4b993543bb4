/*
 * Binds the login screen. The public constructor maps the view tree into 18 slots, using
 * viewIdIndex for plain views and the includes table for the back bar at slot 1, and passes the
 * typed slots to ActivityLoginBinding. This binding and the back bar binding move together:
 * invalidateAll() marks both dirty, hasPendingBindings() asks both, and executeBindings() clears
 * both. mDirtyFlags is the only mutable state this class adds, and its methods read and write it
 * inside synchronized blocks. Nothing else is bound, so executing bindings only resets dirty
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.payment.TaskHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.org.viewlibrary.view.AppCompatMLengthEditText;
import com.org.viewlibrary.view.ErrorMessageView;

public final class ActivityLoginBindingImpl extends ActivityLoginBinding {

  public static final TaskHolder includes;

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Starting at -1 sets every bit, so the binding counts as pending from construction. The
   * constructor's invalidateAll() narrows it to 1, and executeBindings() clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public final AbstractTitleBarBinding includedBinding;

  public ActivityLoginBindingImpl(View view) {
    // The count 18 covers the root at slot 0, the back bar include at slot 1 and the mapped views
    // at slots 2 to 17.
    this(view, ViewDataBinding.mapBindings( view, 18, includes, viewIdIndex));
  }

  private ActivityLoginBindingImpl(View view, Object[] bindings) {
    // Arguments follow ActivityLoginBinding's parameter order, not slot order: slot 2
    // (layout_container) goes third, and slots 3 and 4 are not passed at all.
    super(null, view, (ImageView) bindings[9], (ImageView) bindings[13], (RelativeLayout) bindings[2], (LinearLayout) bindings[6],
        (TextInputLayout) bindings[7], (LinearLayout) bindings[10],
        (TextInputLayout) bindings[11], (RecyclerView) bindings[16], (TextView) bindings[17], (AppCompatMLengthEditText) bindings[8], (ErrorMessageView) bindings[5],
        (TextView) bindings[14],
        (Button) bindings[15], (AppCompatMLengthEditText) bindings[12]);
    // These locals are never stored, but each cast still checks a slot's type. A layout whose view
    // at that id has another type throws ClassCastException during construction.
    final ImageView atImgClear = (ImageView) bindings[9];
    final ImageView atImgEyes = (ImageView) bindings[13];
    final LinearLayout atLayoutBody = (LinearLayout) bindings[3];
    final RelativeLayout atLayoutContainer = (RelativeLayout) bindings[2];
    final LinearLayout atLayoutEmail = (LinearLayout) bindings[6];
    final TextInputLayout atLayoutEmailInput = (TextInputLayout) bindings[7];
    final LinearLayout atLayoutPwd = (LinearLayout) bindings[10];
    final TextInputLayout atLayoutPwdInput = (TextInputLayout) bindings[11];
    final LinearLayout atLayoutTop = (LinearLayout) bindings[4];
    final ErrorMessageView atViewLoginErrorMsg = (ErrorMessageView) bindings[5];
    final TextView atViewLoginReset = (TextView) bindings[14];
    final Button atViewLoginSubmit = (Button) bindings[15];
    final AppCompatMLengthEditText atViewPwdInput = (AppCompatMLengthEditText) bindings[12];
    final RecyclerView atRecycleEmail = (RecyclerView) bindings[16];
    final TextView atTvToRegister = (TextView) bindings[17];
    final AppCompatMLengthEditText atViewEmailInput = (AppCompatMLengthEditText) bindings[8];
    // Slot 1 is filled from the includes row, so it holds the back bar's binding object rather
    // than a View.
    this.includedBinding = (AbstractTitleBarBinding) bindings[1];
    // Points the included binding's mContainingBinding at this binding, and is skipped when slot 1 came back
    // null.
    if (this.includedBinding != null) {
      this.includedBinding.mContainingBinding = this;
    }
    final LinearLayout atRootLogin = (LinearLayout) bindings[0];
    // Once mapping is done the root's layout tag is cleared, and setRootTag(view) then attaches
    // this binding to the root.
    atRootLogin.setTag(null);
    setRootTag(view);
    // invalidateAll() comes after includedBinding is assigned because it calls into it. invalidateAll(), hasPendingBindings() and executeBindings() use
    // includedBinding without a null check, so slot 1 must hold a binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    includedBinding.invalidateAll();
    // requestRebind() schedules executeBindings() instead of running it, so the pending state
    // holds until that pass runs.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this binding's lock, so pending work in the back bar alone makes hasPendingBindings() true
    // even when mDirtyFlags is 0.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the include is processed, so an invalidateAll() that lands
      // after this point keeps its bit and leads to another pass.
      mDirtyFlags = 0;
    }
    // The included binding is cleared through executeBindingsInternal(), not executeBindings().
    includedBinding.executeBindingsInternal();
  }

  // slot 1 holds the included back bar; the other view ids map to their slots
  static {
    includes = new TaskHolder(18);
    // Row 0 links the name view_back_bar to slot 1 and to R.layout.view_back_bar, which is what
    // turns slot 1 into a binding.
    includes.setRow(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
    viewIdIndex.put(R.id.layout_container, 2);
    viewIdIndex.put(R.id.layout_body, 3);
    viewIdIndex.put(R.id.layout_top, 4);
    viewIdIndex.put(R.id.view_login_error_msg, 5);
    viewIdIndex.put(R.id.layout_email, 6);
    viewIdIndex.put(R.id.layout_email_input, 7);
    viewIdIndex.put(R.id.view_email_input, 8);
    viewIdIndex.put(R.id.img_clear, 9);
    viewIdIndex.put(R.id.layout_pwd, 10);
    viewIdIndex.put(R.id.layout_pwd_input, 11);
    viewIdIndex.put(R.id.view_pwd_input, 12);
    viewIdIndex.put(R.id.img_eyes, 13);
    viewIdIndex.put(R.id.view_login_reset, 14);
    viewIdIndex.put(R.id.view_login_submit, 15);
    viewIdIndex.put(R.id.recycle_email, 16);
    viewIdIndex.put(R.id.tv_to_register, 17);
  }
}
