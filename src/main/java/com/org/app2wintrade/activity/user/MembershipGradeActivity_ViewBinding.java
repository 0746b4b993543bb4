/*
 * Connects a MembershipGradeActivity to its layout's views. The constructor finds each view by
 * resource id, casts it to TextView, ImageView or LinearLayout, and writes it into a matching
 * activity field. Three views also get debounced click listeners that forward to the activity's
 * onClick(View). Most fields come in groups of five numbered views, plus five icon views, each
 * filled from its own id. unbind() may be called at most once; it nulls all those fields and
 * removes the three listeners so they no longer reference the activity.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.app2wintrade.R;

/**
 * Keeps the bound activity and the three click-source views; nothing else is retained, since plain
 * field bindings need no cleanup beyond nulling the activity's fields.
 */
public class MembershipGradeActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind, which treats null as already unbound.
     */
    public MembershipGradeActivity target;
    public View viewBackView;
    public View viewBackTextView;
    /**
     * btn_to_deposit has no field on the activity, so this reference is the only one the binding
     * keeps, and it exists for removing its listener in unbind.
     */
    public View btnToDepositView;

    /**
     * Every lookup below runs in order against the root view; the first id that is absent or of
     * the wrong widget type throws IllegalStateException, leaving the fields and listeners already
     * set in place and the rest unset.
     */
    public MembershipGradeActivity_ViewBinding(MembershipGradeActivity target, View view) {
        this.target = target;
        // The description string is used only in the exception message if view_back is missing.
        View viewBackView = Utils.findRequiredView(view, R.id.view_back, "field 'viewBack' and method 'onclick'");
        target.viewBack = Utils.castView(viewBackView, R.id.view_back, "field 'viewBack'", ImageView.class);
        this.viewBackView = viewBackView;
        // This listener, like the other two, captures target, so it keeps the activity reachable
        // until unbind detaches it; DebouncingOnClickListener passes to doClick only the clicks
        // that its debounce does not swallow.
        viewBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three click sources reach the same onClick with the clicked view itself, the
                // only value that tells them apart.
                target.onClick(v);
            }
        });
        View viewBackTextView = Utils.findRequiredView(view, R.id.view_back_text, "field 'viewBackText' and method 'onclick'");
        target.viewBackText = Utils.castView(viewBackTextView, R.id.view_back_text, "field 'viewBackText'", TextView.class);
        this.viewBackTextView = viewBackTextView;
        viewBackTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field bindings start here: each view is found, cast and stored with no listener,
        // so unbind only nulls them.
        target.viewTitleText = Utils.castView(Utils.findRequiredView(view, R.id.view_title_text, "field 'viewTitleText'"), R.id.view_title_text, "field 'viewTitleText'", TextView.class);
        // viewTitleBarLaout is cast to LinearLayout, so castView rejects a view under this id that
        // is not a LinearLayout or one of its subclasses.
        target.viewTitleBarLaout = Utils.castView(Utils.findRequiredView(view, R.id.view_title_bar_laout, "field 'viewTitleBarLaout'"), R.id.view_title_bar_laout, "field 'viewTitleBarLaout'", LinearLayout.class);
        // Five numbered views, viewType1 to viewType5, are bound one id each; the amount,
        // positions, transaction, day and deposit groups below follow the same one-to-five
        // pattern, so adding a sixth means a new id, a new activity field, a line here and a line
        // in unbind.
        target.viewType1 = Utils.castView(Utils.findRequiredView(view, R.id.view_type1, "field 'viewType1'"), R.id.view_type1, "field 'viewType1'", TextView.class);
        target.viewType2 = Utils.castView(Utils.findRequiredView(view, R.id.view_type2, "field 'viewType2'"), R.id.view_type2, "field 'viewType2'", TextView.class);
        target.viewType3 = Utils.castView(Utils.findRequiredView(view, R.id.view_type3, "field 'viewType3'"), R.id.view_type3, "field 'viewType3'", TextView.class);
        target.viewType4 = Utils.castView(Utils.findRequiredView(view, R.id.view_type4, "field 'viewType4'"), R.id.view_type4, "field 'viewType4'", TextView.class);
        target.viewType5 = Utils.castView(Utils.findRequiredView(view, R.id.view_type5, "field 'viewType5'"), R.id.view_type5, "field 'viewType5'", TextView.class);
        target.viewAmount01 = Utils.castView(Utils.findRequiredView(view, R.id.view_amount01, "field 'viewAmount01'"), R.id.view_amount01, "field 'viewAmount01'", TextView.class);
        target.viewAmount02 = Utils.castView(Utils.findRequiredView(view, R.id.view_amount02, "field 'viewAmount02'"), R.id.view_amount02, "field 'viewAmount02'", TextView.class);
        target.viewAmount03 = Utils.castView(Utils.findRequiredView(view, R.id.view_amount03, "field 'viewAmount03'"), R.id.view_amount03, "field 'viewAmount03'", TextView.class);
        target.viewAmount04 = Utils.castView(Utils.findRequiredView(view, R.id.view_amount04, "field 'viewAmount04'"), R.id.view_amount04, "field 'viewAmount04'", TextView.class);
        target.viewAmount05 = Utils.castView(Utils.findRequiredView(view, R.id.view_amount05, "field 'viewAmount05'"), R.id.view_amount05, "field 'viewAmount05'", TextView.class);
        target.viewPositions01 = Utils.castView(Utils.findRequiredView(view, R.id.view_positions01, "field 'viewPositions01'"), R.id.view_positions01, "field 'viewPositions01'", TextView.class);
        target.viewPositions02 = Utils.castView(Utils.findRequiredView(view, R.id.view_positions02, "field 'viewPositions02'"), R.id.view_positions02, "field 'viewPositions02'", TextView.class);
        target.viewPositions03 = Utils.castView(Utils.findRequiredView(view, R.id.view_positions03, "field 'viewPositions03'"), R.id.view_positions03, "field 'viewPositions03'", TextView.class);
        target.viewPositions04 = Utils.castView(Utils.findRequiredView(view, R.id.view_positions04, "field 'viewPositions04'"), R.id.view_positions04, "field 'viewPositions04'", TextView.class);
        target.viewPositions05 = Utils.castView(Utils.findRequiredView(view, R.id.view_positions05, "field 'viewPositions05'"), R.id.view_positions05, "field 'viewPositions05'", TextView.class);
        target.viewTransaction01 = Utils.castView(Utils.findRequiredView(view, R.id.view_transaction01, "field 'viewTransaction01'"), R.id.view_transaction01, "field 'viewTransaction01'", TextView.class);
        target.viewTransaction02 = Utils.castView(Utils.findRequiredView(view, R.id.view_transaction02, "field 'viewTransaction02'"), R.id.view_transaction02, "field 'viewTransaction02'", TextView.class);
        target.viewTransaction03 = Utils.castView(Utils.findRequiredView(view, R.id.view_transaction03, "field 'viewTransaction03'"), R.id.view_transaction03, "field 'viewTransaction03'", TextView.class);
        target.viewTransaction04 = Utils.castView(Utils.findRequiredView(view, R.id.view_transaction04, "field 'viewTransaction04'"), R.id.view_transaction04, "field 'viewTransaction04'", TextView.class);
        target.viewTransaction05 = Utils.castView(Utils.findRequiredView(view, R.id.view_transaction05, "field 'viewTransaction05'"), R.id.view_transaction05, "field 'viewTransaction05'", TextView.class);
        // viewDay01 to viewDay05 are bound exactly like the other TextView groups; nothing in this
        // class relates one group's entries to another's.
        target.viewDay01 = Utils.castView(Utils.findRequiredView(view, R.id.view_day01, "field 'viewDay01'"), R.id.view_day01, "field 'viewDay01'", TextView.class);
        target.viewDay02 = Utils.castView(Utils.findRequiredView(view, R.id.view_day02, "field 'viewDay02'"), R.id.view_day02, "field 'viewDay02'", TextView.class);
        target.viewDay03 = Utils.castView(Utils.findRequiredView(view, R.id.view_day03, "field 'viewDay03'"), R.id.view_day03, "field 'viewDay03'", TextView.class);
        target.viewDay04 = Utils.castView(Utils.findRequiredView(view, R.id.view_day04, "field 'viewDay04'"), R.id.view_day04, "field 'viewDay04'", TextView.class);
        target.viewDay05 = Utils.castView(Utils.findRequiredView(view, R.id.view_day05, "field 'viewDay05'"), R.id.view_day05, "field 'viewDay05'", TextView.class);
        // Deposit form and text views alternate by index rather than by group, 01 form then 01
        // text, up to 05; the order only matters for which lookup throws first.
        target.viewDepositForm01 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_form01, "field 'viewDepositForm01'"), R.id.view_deposit_form01, "field 'viewDepositForm01'", TextView.class);
        target.viewDepositText01 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_text01, "field 'viewDepositText01'"), R.id.view_deposit_text01, "field 'viewDepositText01'", TextView.class);
        target.viewDepositForm02 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_form02, "field 'viewDepositForm02'"), R.id.view_deposit_form02, "field 'viewDepositForm02'", TextView.class);
        target.viewDepositText02 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_text02, "field 'viewDepositText02'"), R.id.view_deposit_text02, "field 'viewDepositText02'", TextView.class);
        target.viewDepositForm03 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_form03, "field 'viewDepositForm03'"), R.id.view_deposit_form03, "field 'viewDepositForm03'", TextView.class);
        target.viewDepositText03 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_text03, "field 'viewDepositText03'"), R.id.view_deposit_text03, "field 'viewDepositText03'", TextView.class);
        target.viewDepositForm04 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_form04, "field 'viewDepositForm04'"), R.id.view_deposit_form04, "field 'viewDepositForm04'", TextView.class);
        target.viewDepositText04 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_text04, "field 'viewDepositText04'"), R.id.view_deposit_text04, "field 'viewDepositText04'", TextView.class);
        target.viewDepositForm05 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_form05, "field 'viewDepositForm05'"), R.id.view_deposit_form05, "field 'viewDepositForm05'", TextView.class);
        target.viewDepositText05 = Utils.castView(Utils.findRequiredView(view, R.id.view_deposit_text05, "field 'viewDepositText05'"), R.id.view_deposit_text05, "field 'viewDepositText05'", TextView.class);
        // Five ImageView icons, one per id; castView throws if the layout places any other view
        // type under one of these ids.
        target.view_icon_basic = Utils.castView(Utils.findRequiredView(view, R.id.view_icon_basic, "field 'view_icon_basic'"), R.id.view_icon_basic, "field 'view_icon_basic'", ImageView.class);
        target.view_icon_silver = Utils.castView(Utils.findRequiredView(view, R.id.view_icon_silver, "field 'view_icon_silver'"), R.id.view_icon_silver, "field 'view_icon_silver'", ImageView.class);
        target.view_icon_gold = Utils.castView(Utils.findRequiredView(view, R.id.view_icon_gold, "field 'view_icon_gold'"), R.id.view_icon_gold, "field 'view_icon_gold'", ImageView.class);
        target.view_icon_platimun = Utils.castView(Utils.findRequiredView(view, R.id.view_icon_platimun, "field 'view_icon_platimun'"), R.id.view_icon_platimun, "field 'view_icon_platimun'", ImageView.class);
        target.view_icon_diamond = Utils.castView(Utils.findRequiredView(view, R.id.view_icon_diamond, "field 'view_icon_diamond'"), R.id.view_icon_diamond, "field 'view_icon_diamond'", ImageView.class);
        // img_user_level is a separate ImageView from the five icons, bound from its own id.
        target.img_user_level = Utils.castView(Utils.findRequiredView(view, R.id.img_user_level, "field 'img_user_level'"), R.id.img_user_level, "field 'img_user_level'", ImageView.class);
        // llt_user_level_deposit_amount is cast to LinearLayout, unlike the TextViews around it.
        target.llt_user_level_deposit_amount = Utils.castView(Utils.findRequiredView(view, R.id.llt_user_level_deposit_amount, "field 'llt_user_level_deposit_amount'"), R.id.llt_user_level_deposit_amount, "field 'llt_user_level_deposit_amount'", LinearLayout.class);
        target.tv_from_amount = Utils.castView(Utils.findRequiredView(view, R.id.tv_from_amount, "field 'tv_from_amount'"), R.id.tv_from_amount, "field 'tv_from_amount'", TextView.class);
        target.tv_level_desc = Utils.castView(Utils.findRequiredView(view, R.id.tv_level_desc, "field 'tv_level_desc'"), R.id.tv_level_desc, "field 'tv_level_desc'", TextView.class);
        // Click-only binding: the description names just the method, because no activity field
        // receives this view.
        View btnToDepositView = Utils.findRequiredView(view, R.id.btn_to_deposit, "method 'onclick'");
        this.btnToDepositView = btnToDepositView;
        btnToDepositView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards to the same onClick as the back views, so only the passed view
                // distinguishes btn_to_deposit from them there.
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy lets the method null this.target first and still clear every field
        // through target.
        MembershipGradeActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind call, because the first set this.target to null; the
            // fields are not touched again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After these assignments the activity's fields read null, so code in the activity that
        // touches them after unbind gets a NullPointerException rather than a detached view.
        target.viewBack = null;
        target.viewBackText = null;
        target.viewTitleText = null;
        target.viewTitleBarLaout = null;
        target.viewType1 = null;
        target.viewType2 = null;
        target.viewType3 = null;
        target.viewType4 = null;
        target.viewType5 = null;
        target.viewAmount01 = null;
        target.viewAmount02 = null;
        target.viewAmount03 = null;
        target.viewAmount04 = null;
        target.viewAmount05 = null;
        target.viewPositions01 = null;
        target.viewPositions02 = null;
        target.viewPositions03 = null;
        target.viewPositions04 = null;
        target.viewPositions05 = null;
        target.viewTransaction01 = null;
        target.viewTransaction02 = null;
        target.viewTransaction03 = null;
        target.viewTransaction04 = null;
        target.viewTransaction05 = null;
        target.viewDay01 = null;
        target.viewDay02 = null;
        target.viewDay03 = null;
        target.viewDay04 = null;
        target.viewDay05 = null;
        target.viewDepositForm01 = null;
        target.viewDepositText01 = null;
        target.viewDepositForm02 = null;
        target.viewDepositText02 = null;
        target.viewDepositForm03 = null;
        target.viewDepositText03 = null;
        target.viewDepositForm04 = null;
        target.viewDepositText04 = null;
        target.viewDepositForm05 = null;
        target.viewDepositText05 = null;
        target.view_icon_basic = null;
        target.view_icon_silver = null;
        target.view_icon_gold = null;
        target.view_icon_platimun = null;
        target.view_icon_diamond = null;
        target.img_user_level = null;
        target.llt_user_level_deposit_amount = null;
        target.tv_from_amount = null;
        target.tv_level_desc = null;
        // Removing the three listeners drops the anonymous objects that capture the activity; each
        // stored view is then released so the binding keeps no view either.
        this.viewBackView.setOnClickListener(null);
        this.viewBackView = null;
        this.viewBackTextView.setOnClickListener(null);
        this.viewBackTextView = null;
        // btnToDepositView is released the same way even though the activity never held it.
        this.btnToDepositView.setOnClickListener(null);
        this.btnToDepositView = null;
    }
}
