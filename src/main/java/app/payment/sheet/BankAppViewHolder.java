/*
 * Holds the views of one bank row and colours them from the checkout theme once, when the holder
 * is created.
 */
package app.payment.sheet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import cfres.ViewIds;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.api.view.CFNetworkImageView;

public final class BankAppViewHolder extends RecyclerView.ViewHolder implements ChartRefreshListener {
    public final RelativeLayout container;
    public final CFNetworkImageView icon;
    public final TextView nameView;
    public final AppCompatRadioButton radioButton;

    public BankAppViewHolder(View view, CFTheme theme) {
        super(view);
        container = view.findViewById(ViewIds.nb_app);
        icon = view.findViewById(ViewIds.app_img);
        nameView = view.findViewById(ViewIds.app_name);
        radioButton = view.findViewById(ViewIds.rb_nb);

        // Index 0 goes with the checked state and index 1 with the unchecked state, in the order
        // of the state sets below.
        int[] colors = new int[]{
                Color.parseColor(theme.getNavigationBarBackgroundColor()),
                Color.GRAY
        };
        // parseColor throws IllegalArgumentException if the theme's text colour is not a form such
        // as #RRGGBB.
        int textColor = Color.parseColor(theme.getPrimaryTextColor());
        // A ColorStateList uses the first state set that matches, so a checked radio takes the
        // navigation bar colour and any other takes gray.
        ColorStateList stateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                colors
        );
        nameView.setTextColor(textColor);
        radioButton.setSupportButtonTintList(stateList);
    }
}
