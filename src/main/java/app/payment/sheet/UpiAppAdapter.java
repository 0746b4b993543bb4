/*
 * Shows UPI apps in a RecyclerView as rows with a name, a Base64-decoded icon and a radio button
 * tinted from the theme. It keeps a list of the radio buttons currently bound so that a tap on one
 * row can uncheck the others, adding each button on bind and removing it on detach. Each row's tap
 * goes to an UpiAppClickListener that holds the row position.
 */
package app.payment.sheet;

import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.handlers.DelegatingHandler;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.utils.CFUPIApp;

import java.util.ArrayList;

import resources.R;

public final class UpiAppAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this list, and getItemCount returns its size.
     */
    public ArrayList<CFUPIApp> upiApps = new ArrayList<>();
    public final CFTheme theme;
    public final DelegatingHandler listener;
    /**
     * Holds the buttons of rows that have been bound and not yet detached, so that only one option
     * is checked at a time.
     */
    public final ArrayList<AppCompatRadioButton> radioButtons = new ArrayList<>();

    public UpiAppAdapter(CFTheme theme, DelegatingHandler listener) {
        this.theme = theme;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return upiApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpiAppViewHolder holderUPI = (UpiAppViewHolder) holder;

        RelativeLayout appRoot = holderUPI.itemView.findViewById(R.id.upi_app);
        ImageView appIcon = holderUPI.itemView.findViewById(R.id.app_img);
        TextView appName = holderUPI.itemView.findViewById(R.id.app_name);

        AppCompatRadioButton rb = holderUPI.itemView.findViewById(R.id.rb_upi);
        // The contains check stops a recycled holder, bound again for another position, from
        // adding its button twice.
        if (!radioButtons.contains(rb)) {
            radioButtons.add(rb);
        }

        int[] colors = new int[]{
                Color.parseColor(theme.getNavigationBarBackgroundColor()),
                Color.GRAY
        };
        int textColor = Color.parseColor(theme.getPrimaryTextColor());

        // Checked maps to the theme colour and unchecked maps to gray, in the same order as the
        // colours.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}};

        appName.setTextColor(textColor);
        rb.setSupportButtonTintList(new ColorStateList(states, colors));

        appName.setText(upiApps.get(position).getDisplayName());
        String img = upiApps.get(position).getBase64Icon();
        // An icon string that is not valid Base64 makes decode throw IllegalArgumentException.
        appIcon.setImageBitmap(BitmapFactory.decodeByteArray(Base64.decode(img, Base64.NO_WRAP), 0, Base64.decode(img, Base64.NO_WRAP).length));

        // A new listener is created on every bind, so it holds the row's current position and
        // button.
        appRoot.setOnClickListener(new UpiAppClickListener(this, rb, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpiAppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_dialog_item_upi_app, null));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        UpiAppViewHolder holderUPI = (UpiAppViewHolder) holder;
        AppCompatRadioButton rb = holderUPI.itemView.findViewById(R.id.rb_upi);
        // Removing the button on detach keeps the click loop from changing rows that are no longer
        // on screen.
        radioButtons.remove(rb);
        super.onViewDetachedFromWindow(holderUPI);
    }
}
