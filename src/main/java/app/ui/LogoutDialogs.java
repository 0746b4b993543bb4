/*
 * Builds and shows a full-screen "Log Out" confirmation popup from the shared alert-confirm
 * layout. Each part of the layout is themed from an optional CommonTools TypedValue, and any value
 * that is missing leaves that part's layout default in place. The close icon and the cancel button
 * both dismiss the popup. The confirm button hands the popup and the caller's DataCallback to an
 * ActionClickListener with code 7. Showing is attempted once, and any exception it throws is
 * swallowed.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.ActionClickListener;
import app.resources.ResourceIds;

import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.view.CommonPopupWindow;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

public abstract class LogoutDialogs {
    public static void showLogoutDialog(final FragmentActivity activity, final DataCallback dialogConfirmListener) {
        // Inflated without a parent, so the popup builder supplies the window size rather than the
        // root's own layout params.
        View inflate = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.view_alert_confirm_window, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(ResourceIds.ViewIds.view_title);
        textView.setText("Log Out");
        TextView textView2 = (TextView) inflate.findViewById(ResourceIds.ViewIds.view_submit);
        TextView textView3 = (TextView) inflate.findViewById(ResourceIds.ViewIds.view_reset);
        TextView textView4 = (TextView) inflate.findViewById(ResourceIds.ViewIds.view_body_title);
        textView4.setText("Are you sure you want to log out?");
        ImageView imageView = (ImageView) inflate.findViewById(ResourceIds.ViewIds.view_close_windows_icon);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(ResourceIds.ViewIds.ll_dialog_bg);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(ResourceIds.ViewIds.rl_dialog_top_bg);
        // Every theming lookup is guarded, because a null TypedValue means the theme does not
        // define that resource.
        TypedValue dialogCornerBg = CommonTools.getDialogCornerBg();
        if (dialogCornerBg != null) {
            linearLayout.setBackgroundResource(dialogCornerBg.resourceId);
        }
        TypedValue dialogTopBg = CommonTools.getDialogTopBg();
        if (dialogTopBg != null) {
            relativeLayout.setBackgroundResource(dialogTopBg.resourceId);
        }
        TypedValue btnCancelBg = CommonTools.getBtnCancelBg();
        if (btnCancelBg != null) {
            textView3.setBackgroundResource(btnCancelBg.resourceId);
        }
        TypedValue btnConfirmBg = CommonTools.getBtnConfirmBg();
        if (btnConfirmBg != null) {
            textView2.setBackgroundResource(btnConfirmBg.resourceId);
        }
        TypedValue imageTypedValue = CommonTools.getImageTypedValue();
        if (imageTypedValue != null) {
            imageView.setImageResource(imageTypedValue.resourceId);
        }
        TypedValue txtTypedValue = CommonTools.getTxtTypedValue();
        if (txtTypedValue != null) {
            ColorStateList colorStateList;
            // From API 23 the theme-aware overload resolves theme attributes in the color list;
            // older levels use the theme-less call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorStateList = activity.getResources().getColorStateList(txtTypedValue.resourceId, activity.getTheme());
            } else {
                colorStateList = activity.getResources().getColorStateList(txtTypedValue.resourceId);
            }
            // One color list is shared by the title and the body text so that both match.
            textView.setTextColor(colorStateList);
            textView4.setTextColor(colorStateList);
        }
        // -1 for both sizes is MATCH_PARENT, so the popup covers the screen, with background level
        // 0.5 passed to the builder.
        final CommonPopupWindow create = new CommonPopupWindow.Builder(activity).setView(inflate).setWidthAndHeight(-1, -1).setBackGroundLevel(0.5f).create();
        // Type 0 for the close icon and type 1 for cancel; DismissPopupClickListener handles both
        // the same way.
        imageView.setOnClickListener(new DismissPopupClickListener(create, 0));
        textView3.setOnClickListener(new DismissPopupClickListener(create, 1));
        // Only the confirm button reaches the caller's callback; the 7 and false are read by
        // ActionClickListener.
        textView2.setOnClickListener(new ActionClickListener(create, dialogConfirmListener, 7, false));
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(new View[]{textView3, textView2});
        try {
            // A failure to show is swallowed, so the caller gets no sign that the dialog did not
            // appear.
            create.showAtLocation((View) activity.findViewById(16908290), Gravity.CENTER, 0, 0);
        } catch (Exception unused) {
        }
    }
}
