/*
 * Shows a list of BankOption rows, each with a radio button, and tracks which row is picked. The
 * view draws from items, which is filled and refiltered from outside through the public field.
 * selectedCode keeps the picked option's code so that a rebind can restore the check. holders
 * collects every bound holder so that BankAppClickListener can uncheck the other rows when one is
 * tapped.
 */
package app.payment.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;

import app.bridge.handlers.DelegatingHandler;

import cfres.Drawables;
import cfres.Layouts;
import tracking.EventTracker;

import netbanking.BankOption;

import java.util.ArrayList;
import java.util.HashSet;

public final class BankAppAdapter extends RecyclerView.Adapter {
    public final CFTheme theme;
    public final DelegatingHandler callback;
    public final ArrayList items = new ArrayList<>();
    /**
     * Each bind adds the holder here; being a HashSet, a rebound holder is not added twice.
     */
    public final HashSet holders = new HashSet<>();
    /**
     * While this is null, every row binds unchecked.
     */
    public String selectedCode = null;

    public BankAppAdapter(CFTheme theme, DelegatingHandler callback) {
        this.theme = theme;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.cf_dialog_item_nb_app, null);
        return new BankAppViewHolder(view, theme);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankAppViewHolder bankHolder = (BankAppViewHolder) holder;
        String imageUrl = EventTracker.getImageUrl(((BankOption) items.get(position)).code);
        BankOption item = (BankOption) items.get(position);
        bankHolder.nameView.setText(item.name);
        bankHolder.icon.loadUrl(imageUrl, Drawables.cf_ic_bank_placeholder);
        // Both branches are needed because holders are reused: a holder last bound to the picked
        // row would otherwise keep its check.
        if (selectedCode != null && selectedCode.equals(((BankOption) items.get(position)).code)) bankHolder.radioButton.setChecked(true);
        else bankHolder.radioButton.setChecked(false);
        BankAppClickListener listener = new BankAppClickListener(this, position, bankHolder, imageUrl);
        bankHolder.container.setOnClickListener(listener);
        holders.add(bankHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((BankAppViewHolder) holder);
    }
}
