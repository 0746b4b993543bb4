/*
 * Handles a tap on one bank row. It makes that row the only checked one in the adapter and arms
 * the net banking sheet's pay button with a BankSelection built from the option's id and the row's
 * image url.
 */
package app.payment.sheet;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import checkout.modes.BankSelection;

import netbanking.BankOption;

import java.util.HashSet;

public final class BankAppClickListener implements View.OnClickListener {
    public final BankAppAdapter adapter;
    public final int position;

    public final BankAppViewHolder holder;

    public final String imageUrl;

    public BankAppClickListener(BankAppAdapter adapter, int position, BankAppViewHolder holder, String imageUrl){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        // This is stored first so that rows bound later by onBindViewHolder show the same choice;
        // position is the one captured at bind time.
        adapter.selectedCode = ((BankOption) adapter.items.get(position)).code;
        holder.radioButton.setChecked(true);
        // Only holders that are already bound are unchecked here; rows bound afterwards rely on
        // selectedCode.
        for (BankAppViewHolder h : (HashSet<BankAppViewHolder>) adapter.holders) {
            if (h != holder) h.radioButton.setChecked(false);
        }
        ((NetBankingSheet)adapter.callback.target).payButton.setTag(new BankSelection(((BankOption) adapter.items.get(position)).id, imageUrl));
        ((NetBankingSheet)adapter.callback.target).payButton.setEnabled(true);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
