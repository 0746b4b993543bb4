/*
 * Connects TradeFragment to its layout: the constructor copies views found under source into the
 * fragment's fields and gives eleven of them click listeners, and unbind reverses both. Each
 * clickable view is also kept in one of the fields view2 to view12, because unbind needs the view
 * itself to remove its listener after the fragment's field has been nulled. Every listener
 * forwards to target.onClick with the clicked view, so TradeFragment tells the eleven sources
 * apart inside that one method. The constructor must finish before unbind is called, and unbind
 * works only once.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.R;

/**
 * Binds 48 fields of TradeFragment to views found under source and hooks 11 of them to
 * target.onClick. Every lookup is required: a missing id or a view of the wrong class makes
 * construction throw IllegalStateException naming the field. The layout must therefore carry all
 * these ids with these view types.
 */
public class TradeFragment_ViewBinding implements Unbinder {
    public TradeFragment target;

    /**
     * Hold the clickable views for unbind; each is assigned once in the constructor, in the order
     * the listeners are set, from view2 for view_switch to view12 for view_input_layout.
     */
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;
    public View view7;
    public View view8;
    public View view9;
    public View view10;
    public View view11;
    public View view12;

    /**
     * Lookups run in source order, so when several ids are absent the exception names the first
     * one met; for example, if both view_amount and view_add are missing, the message names
     * viewAmount. Fields set before the failure stay set on target, while the binding object
     * itself is never returned.
     */
    public TradeFragment_ViewBinding(final TradeFragment target, View source) {
        this.target = target;

        // The cast accepts the named class or any subclass, so a TextView field passes for any
        // view extending TextView but fails for an ImageView.
        target.viewAccountName = Utils.castView(Utils.findRequiredView(source, R.id.view_account_name, "field 'viewAccountName'"), R.id.view_account_name, "field 'viewAccountName'", TextView.class);
        target.viewAmount = Utils.castView(Utils.findRequiredView(source, R.id.view_amount, "field 'viewAmount'"), R.id.view_amount, "field 'viewAmount'", TextView.class);
        // For a clickable view the lookup and the cast are split so the same View can be stored
        // and given a listener; the description string names both the field and the method for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.view_switch, "field 'viewSwitch' and method 'onViewClicked'");
        target.viewSwitch = Utils.castView(view, R.id.view_switch, "field 'viewSwitch'", LinearLayout.class);
        view2 = view;
        // ButterKnife's DebouncingOnClickListener keeps one enabled flag shared by all its
        // instances and re-enables it by posting to the main thread, so a second tap on any of
        // these views before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter captured by the anonymous class,
                // not this.target, so the call would still reach the fragment after unbind nulls
                // the field; unbind removes the listener for that reason.
                target.onClick(v);
            }
        });
        // The local view is reused for each clickable lookup; its previous value is already saved
        // in view2, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.view_account_state_text, "field 'viewAccountState' and method 'onViewClicked'");
        target.viewAccountState = Utils.castView(view, R.id.view_account_state_text, "field 'viewAccountState'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_open_close_icon, "field 'viewOpenCloseIcon' and method 'onViewClicked'");
        target.viewOpenCloseIcon = Utils.castView(view, R.id.view_open_close_icon, "field 'viewOpenCloseIcon'", ImageView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a listener are found and cast in one expression and kept only in the
        // fragment field.
        target.view_img_graphics = Utils.castView(Utils.findRequiredView(source, R.id.view_img_graphics, "field 'view_img_graphics'"), R.id.view_img_graphics, "field 'view_img_graphics'", ImageView.class);
        target.view_select_time_text = Utils.castView(Utils.findRequiredView(source, R.id.view_select_time_text, "field 'view_select_time_text'"), R.id.view_select_time_text, "field 'view_select_time_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_remove, "field 'view_remove' and method 'onViewClicked'");
        target.view_remove = Utils.castView(view, R.id.view_remove, "field 'view_remove'", ImageView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_add, "field 'view_add' and method 'onViewClicked'");
        target.view_add = Utils.castView(view, R.id.view_add, "field 'view_add'", ImageView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.view_input = Utils.castView(Utils.findRequiredView(source, R.id.view_input, "field 'view_input'"), R.id.view_input, "field 'view_input'", TextView.class);
        // Must be a RecyclerView or a subclass, since castView checks the class with Class.cast.
        target.view_collectionproduct_gridView = Utils.castView(Utils.findRequiredView(source, R.id.view_collectionproduct_gridView, "field 'view_collectionproduct_gridView'"), R.id.view_collectionproduct_gridView, "field 'view_collectionproduct_gridView'", RecyclerView.class);
        // Field viewChartContainer is bound from id chart_container; field and id names differ, so
        // renaming one does not rename the other.
        target.viewChartContainer = Utils.castView(Utils.findRequiredView(source, R.id.chart_container, "field 'viewChartContainer'"), R.id.chart_container, "field 'viewChartContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.view_uparrow, "field 'view_uparrow' and method 'onViewClicked'");
        target.view_uparrow = Utils.castView(view, R.id.view_uparrow, "field 'view_uparrow'", RelativeLayout.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_downarrow, "field 'view_downarrow' and method 'onViewClicked'");
        target.view_downarrow = Utils.castView(view, R.id.view_downarrow, "field 'view_downarrow'", RelativeLayout.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both animation views must be LottieAnimationView instances in the layout, which ties
        // this binding to the Lottie library.
        target.viewPutAnimal = Utils.castView(Utils.findRequiredView(source, R.id.view_put_animal, "field 'viewPutAnimal'"), R.id.view_put_animal, "field 'viewPutAnimal'", LottieAnimationView.class);
        target.viewCallAnimal = Utils.castView(Utils.findRequiredView(source, R.id.view_call_animal, "field 'viewCallAnimal'"), R.id.view_call_animal, "field 'viewCallAnimal'", LottieAnimationView.class);
        target.chart_container_loading_layout = Utils.castView(Utils.findRequiredView(source, R.id.chart_container_loading_layout, "field 'chart_container_loading_layout'"), R.id.chart_container_loading_layout, "field 'chart_container_loading_layout'", RelativeLayout.class);
        target.img_loading_icon = Utils.castView(Utils.findRequiredView(source, R.id.img_loading_icon, "field 'img_loading_icon'"), R.id.img_loading_icon, "field 'img_loading_icon'", ImageView.class);
        target.layout_socket_reconnect = Utils.castView(Utils.findRequiredView(source, R.id.layout_socket_reconnect, "field 'layout_socket_reconnect'"), R.id.layout_socket_reconnect, "field 'layout_socket_reconnect'", LinearLayout.class);
        // The id is R.id.tv_reconncet while the field is tvReConnect; the exception reports the
        // field name from the description string, not the id.
        view = Utils.findRequiredView(source, R.id.tv_reconncet, "field 'tvReConnect' and method 'onViewClicked'");
        target.tvReConnect = Utils.castView(view, R.id.tv_reconncet, "field 'tvReConnect'", TextView.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound from id view_group as a RadioGroup; it is separate from AboutFragment's viewGroup,
        // which is a LinearLayout with a different id.
        target.viewGroup = Utils.castView(Utils.findRequiredView(source, R.id.view_group, "field 'viewGroup'"), R.id.view_group, "field 'viewGroup'", RadioGroup.class);
        target.layout_product_close = Utils.castView(Utils.findRequiredView(source, R.id.layout_product_close, "field 'layout_product_close'"), R.id.layout_product_close, "field 'layout_product_close'", LinearLayout.class);
        target.viewCloseSuggest = Utils.castView(Utils.findRequiredView(source, R.id.view_close_suggest, "field 'viewCloseSuggest'"), R.id.view_close_suggest, "field 'viewCloseSuggest'", TextView.class);
        target.viewCloseSuggestProduct = Utils.castView(Utils.findRequiredView(source, R.id.view_close_suggest_product, "field 'viewCloseSuggestProduct'"), R.id.view_close_suggest_product, "field 'viewCloseSuggestProduct'", TextView.class);
        target.scrollOpenDetail = Utils.castView(Utils.findRequiredView(source, R.id.scroll_open_detail, "field 'scrollOpenDetail'"), R.id.scroll_open_detail, "field 'scrollOpenDetail'", ScrollView.class);
        target.layoutProductOpenDetail = Utils.castView(Utils.findRequiredView(source, R.id.layout_product_open_detail, "field 'layoutProductOpenDetail'"), R.id.layout_product_open_detail, "field 'layoutProductOpenDetail'", LinearLayout.class);
        target.viewOpenTime = Utils.castView(Utils.findRequiredView(source, R.id.view_open_time, "field 'viewOpenTime'"), R.id.view_open_time, "field 'viewOpenTime'", TextView.class);
        target.viewSuggest = Utils.castView(Utils.findRequiredView(source, R.id.view_suggest, "field 'viewSuggest'"), R.id.view_suggest, "field 'viewSuggest'", TextView.class);
        target.viewSuggestProduct = Utils.castView(Utils.findRequiredView(source, R.id.view_suggest_product, "field 'viewSuggestProduct'"), R.id.view_suggest_product, "field 'viewSuggestProduct'", TextView.class);
        // The layout must use ConstraintLayout or a subclass here, or the cast fails.
        target.relativeKycFloatView = Utils.castView(Utils.findRequiredView(source, R.id.relative_kyc_float_view, "field 'relativeKycFloatView'"), R.id.relative_kyc_float_view, "field 'relativeKycFloatView'", ConstraintLayout.class);
        target.tvCompleteNow = Utils.castView(Utils.findRequiredView(source, R.id.tv_complete_now, "field 'tvCompleteNow'"), R.id.tv_complete_now, "field 'tvCompleteNow'", TextView.class);
        target.tvKycBg = Utils.castView(Utils.findRequiredView(source, R.id.tv_kyc_bg, "field 'tvKycBg'"), R.id.tv_kyc_bg, "field 'tvKycBg'", TextView.class);
        // The six loading fields from view_img_loading to view_blue_loading are all bound as
        // TextView.
        target.view_img_loading = Utils.castView(Utils.findRequiredView(source, R.id.view_img_loading, "field 'view_img_loading'"), R.id.view_img_loading, "field 'view_img_loading'", TextView.class);
        target.view_time_loading = Utils.castView(Utils.findRequiredView(source, R.id.view_time_loading, "field 'view_time_loading'"), R.id.view_time_loading, "field 'view_time_loading'", TextView.class);
        target.view_input_loading = Utils.castView(Utils.findRequiredView(source, R.id.view_input_loading, "field 'view_input_loading'"), R.id.view_input_loading, "field 'view_input_loading'", TextView.class);
        target.view_openbutton_loading = Utils.castView(Utils.findRequiredView(source, R.id.view_openbutton_loading, "field 'view_openbutton_loading'"), R.id.view_openbutton_loading, "field 'view_openbutton_loading'", TextView.class);
        target.view_red_loading = Utils.castView(Utils.findRequiredView(source, R.id.view_red_loading, "field 'view_red_loading'"), R.id.view_red_loading, "field 'view_red_loading'", TextView.class);
        target.view_blue_loading = Utils.castView(Utils.findRequiredView(source, R.id.view_blue_loading, "field 'view_blue_loading'"), R.id.view_blue_loading, "field 'view_blue_loading'", TextView.class);
        // view10 and view11 hold the two LinearLayouts view_slect_line and view_slect_time; their
        // listeners share onClick with the rest.
        view = Utils.findRequiredView(source, R.id.view_slect_line, "field 'view_slect_line' and method 'onViewClicked'");
        target.view_slect_line = Utils.castView(view, R.id.view_slect_line, "field 'view_slect_line'", LinearLayout.class);
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_slect_time, "field 'view_slect_time' and method 'onViewClicked'");
        target.view_slect_time = Utils.castView(view, R.id.view_slect_time, "field 'view_slect_time'", LinearLayout.class);
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.view_red_lilv = Utils.castView(Utils.findRequiredView(source, R.id.view_red_lilv, "field 'view_red_lilv'"), R.id.view_red_lilv, "field 'view_red_lilv'", TextView.class);
        target.view_red_img = Utils.castView(Utils.findRequiredView(source, R.id.view_red_img, "field 'view_red_img'"), R.id.view_red_img, "field 'view_red_img'", ImageView.class);
        target.tvRedDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_red_des, "field 'tvRedDes'"), R.id.tv_red_des, "field 'tvRedDes'", TextView.class);
        target.view_blue_bili = Utils.castView(Utils.findRequiredView(source, R.id.view_blue_bili, "field 'view_blue_bili'"), R.id.view_blue_bili, "field 'view_blue_bili'", TextView.class);
        target.view_blue_bili_img = Utils.castView(Utils.findRequiredView(source, R.id.view_blue_bili_img, "field 'view_blue_bili_img'"), R.id.view_blue_bili_img, "field 'view_blue_bili_img'", ImageView.class);
        target.tvBlueDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_blue_des, "field 'tvBlueDes'"), R.id.tv_blue_des, "field 'tvBlueDes'", TextView.class);
        target.view_open_button_text = Utils.castView(Utils.findRequiredView(source, R.id.view_open_button_text, "field 'view_open_button_text'"), R.id.view_open_button_text, "field 'view_open_button_text'", TextView.class);
        // Last lookup; only after it succeeds is construction complete and every one of view2 to
        // view12 non-null, which unbind relies on when it calls setOnClickListener on each.
        view = Utils.findRequiredView(source, R.id.view_input_layout, "field 'view_input_layout' and method 'onViewClicked'");
        target.view_input_layout = Utils.castView(view, R.id.view_input_layout, "field 'view_input_layout'", LinearLayout.class);
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Valid once, after a successful construction.
     */
    @Override
    public void unbind() {
        TradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before any field makes a repeated call throw at the check above without
        // touching the fragment again.
        this.target = null;

        // Clearing follows the constructor's order and covers the same fields, so a field added to
        // the constructor needs a matching line here.
        target.viewAccountName = null;
        target.viewAmount = null;
        target.viewSwitch = null;
        target.viewAccountState = null;
        target.viewOpenCloseIcon = null;
        target.view_img_graphics = null;
        target.view_select_time_text = null;
        target.view_remove = null;
        target.view_add = null;
        target.view_input = null;
        target.view_collectionproduct_gridView = null;
        target.viewChartContainer = null;
        target.view_uparrow = null;
        target.view_downarrow = null;
        target.viewPutAnimal = null;
        target.viewCallAnimal = null;
        target.chart_container_loading_layout = null;
        target.img_loading_icon = null;
        target.layout_socket_reconnect = null;
        target.tvReConnect = null;
        target.viewGroup = null;
        target.layout_product_close = null;
        target.viewCloseSuggest = null;
        target.viewCloseSuggestProduct = null;
        target.scrollOpenDetail = null;
        target.layoutProductOpenDetail = null;
        target.viewOpenTime = null;
        target.viewSuggest = null;
        target.viewSuggestProduct = null;
        target.relativeKycFloatView = null;
        target.tvCompleteNow = null;
        target.tvKycBg = null;
        target.view_img_loading = null;
        target.view_time_loading = null;
        target.view_input_loading = null;
        target.view_openbutton_loading = null;
        target.view_red_loading = null;
        target.view_blue_loading = null;
        target.view_slect_line = null;
        target.view_slect_time = null;
        target.view_red_lilv = null;
        target.view_red_img = null;
        target.tvRedDes = null;
        target.view_blue_bili = null;
        target.view_blue_bili_img = null;
        target.tvBlueDes = null;
        target.view_open_button_text = null;
        target.view_input_layout = null;

        // Removing each listener drops the anonymous instance and with it the captured fragment,
        // so views that outlive the binding no longer reach target.onClick.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        // After this the binding holds neither the fragment nor any view.
        view12 = null;
    }
}
