/*
 * Binds the trading screen layout. The public constructor collects the layout's views into an
 * array indexed by VIEW_IDS, casts each slot to its widget type and passes them to the
 * TradeMainBinding constructor, wrapping the three ViewStub slots in TypedHolder objects. It then
 * links the holders confirmView, layoutDownOrderIntercept and viewStubNetworkConnect back to this
 * binding, tags the root and invalidates everything. Pending work is one long of flag bits, read
 * and written under this object's lock. invalidateAll() sets it to 1 and asks for a rebind, and
 * executeBindings() clears it and runs the bindings held by those three holders, skipping any that
 * are null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.chart.ChartLoadingView;
import com.org.app2wintrade.util.AutofitTextView;
import com.org.app2wintrade.util.view.PercentView;

import app.resources.ResourceIds;
import app.ui.TypedHolder;

import eightbitlab.com.blurview.BlurView;

public final class TradePanelBinding extends TradeMainBinding {
    /**
     * Maps each layout view's resource id to its slot in the array built by mapBindings. The slots
     * listed run from 1 to 96, all below the 97-slot array size used in the public constructor.
     * Slot 0 is not listed here, but the constructor reads it as the root RelativeLayout.
     * SparseIntArray.put replaces the value of an existing key, so if two ids had the same value,
     * only the later slot would be kept.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Zero means nothing is pending. The field is not volatile, so keep new reads and writes
     * inside synchronized (this), as hasPendingBindings(), invalidateAll() and executeBindings() do.
     */
    public long dirtyFlags;

    static {
        // Filled once when the class is initialised, before any instance can be built, so every
        // constructor sees the complete table. A new view needs an unused slot here, and the 97 in
        // the public constructor must grow if that slot reaches 97.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ResourceIds.ViewIds.layout_title, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.view_top_line, 2);
        VIEW_IDS.put(ResourceIds.ViewIds.view_switch, 3);
        VIEW_IDS.put(ResourceIds.ViewIds.view_account_name, 4);
        VIEW_IDS.put(ResourceIds.ViewIds.view_amount, 5);
        VIEW_IDS.put(ResourceIds.ViewIds.view_account_state_text, 6);
        VIEW_IDS.put(ResourceIds.ViewIds.center_layout, 7);
        VIEW_IDS.put(ResourceIds.ViewIds.chart_container, 8);
        VIEW_IDS.put(ResourceIds.ViewIds.vv_left_shadow, 9);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_expected, 10);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_expected_profit, 11);
        VIEW_IDS.put(ResourceIds.ViewIds.view_percent, 12);
        VIEW_IDS.put(ResourceIds.ViewIds.relative_kyc_float_view, 13);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_kyc_bg, 14);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_kyc_des, 15);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_complete_now, 16);
        VIEW_IDS.put(ResourceIds.ViewIds.view_group, 17);
        VIEW_IDS.put(ResourceIds.ViewIds.view_radio_30, 18);
        VIEW_IDS.put(ResourceIds.ViewIds.view_radio_15, 19);
        VIEW_IDS.put(ResourceIds.ViewIds.view_radio_5, 20);
        VIEW_IDS.put(ResourceIds.ViewIds.view_radio_1_3, 21);
        VIEW_IDS.put(ResourceIds.ViewIds.chart_container_loading_layout, 22);
        VIEW_IDS.put(ResourceIds.ViewIds.view_lottie_chart_container, 23);
        VIEW_IDS.put(ResourceIds.ViewIds.img_loading_icon, 24);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_socket_reconnect, 25);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_reconncet, 26);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_bottom, 27);
        VIEW_IDS.put(ResourceIds.ViewIds.view_slect_null, 28);
        VIEW_IDS.put(ResourceIds.ViewIds.view_slect_line, 29);
        VIEW_IDS.put(ResourceIds.ViewIds.view_img_graphics, 30);
        VIEW_IDS.put(ResourceIds.ViewIds.view_img_loading, 31);
        VIEW_IDS.put(ResourceIds.ViewIds.view_slect_time, 32);
        VIEW_IDS.put(ResourceIds.ViewIds.view_select_time_text, 33);
        VIEW_IDS.put(ResourceIds.ViewIds.view_time_loading, 34);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_invest, 35);
        VIEW_IDS.put(ResourceIds.ViewIds.view_input_loading, 36);
        VIEW_IDS.put(ResourceIds.ViewIds.view_remove, 37);
        VIEW_IDS.put(ResourceIds.ViewIds.view_input_layout, 38);
        VIEW_IDS.put(ResourceIds.ViewIds.view_input, 39);
        VIEW_IDS.put(ResourceIds.ViewIds.view_add, 40);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_time, 41);
        VIEW_IDS.put(ResourceIds.ViewIds.view_trade_time_loading, 42);
        VIEW_IDS.put(ResourceIds.ViewIds.view_trade_time_subtract, 43);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_trade_time, 44);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_trade_time, 45);
        VIEW_IDS.put(ResourceIds.ViewIds.view_trade_time_add, 46);
        VIEW_IDS.put(ResourceIds.ViewIds.view_openbutton_loading, 47);
        VIEW_IDS.put(ResourceIds.ViewIds.view_open_button_text, 48);
        VIEW_IDS.put(ResourceIds.ViewIds.view_open_close_icon, 49);
        VIEW_IDS.put(ResourceIds.ViewIds.view_uparrow, 50);
        VIEW_IDS.put(ResourceIds.ViewIds.view_red_loading, 51);
        VIEW_IDS.put(ResourceIds.ViewIds.view_red_lilv, 52);
        VIEW_IDS.put(ResourceIds.ViewIds.view_red_img, 53);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_red_des, 54);
        VIEW_IDS.put(ResourceIds.ViewIds.view_put_animal, 55);
        VIEW_IDS.put(ResourceIds.ViewIds.view_downarrow, 56);
        VIEW_IDS.put(ResourceIds.ViewIds.view_blue_loading, 57);
        VIEW_IDS.put(ResourceIds.ViewIds.view_blue_bili, 58);
        VIEW_IDS.put(ResourceIds.ViewIds.view_blue_bili_img, 59);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_blue_des, 60);
        VIEW_IDS.put(ResourceIds.ViewIds.view_call_animal, 61);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_product_close, 62);
        VIEW_IDS.put(ResourceIds.ViewIds.view_close_suggest, 63);
        VIEW_IDS.put(ResourceIds.ViewIds.view_close_suggest_product, 64);
        VIEW_IDS.put(ResourceIds.ViewIds.view_collectionproduct_gridView, 65);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_change_chart, 66);
        VIEW_IDS.put(ResourceIds.ViewIds.icon_chart_type, 67);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_change_theme, 68);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_change_screen, 69);
        VIEW_IDS.put(ResourceIds.ViewIds.scroll_open_detail, 70);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_product_open_detail, 71);
        VIEW_IDS.put(ResourceIds.ViewIds.view_open_time, 72);
        VIEW_IDS.put(ResourceIds.ViewIds.view_suggest, 73);
        VIEW_IDS.put(ResourceIds.ViewIds.view_suggest_product, 74);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_down_order_intercept, 75);
        VIEW_IDS.put(ResourceIds.ViewIds.view_stub_network_connect, 76);
        VIEW_IDS.put(ResourceIds.ViewIds.vv_shadow, 77);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_no_use_id, 78);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_expected_profit_amount, 79);
        VIEW_IDS.put(ResourceIds.ViewIds.vv_top_bg, 80);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_dark_theme, 81);
        VIEW_IDS.put(ResourceIds.ViewIds.img_dark_theme, 82);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_light_theme, 83);
        VIEW_IDS.put(ResourceIds.ViewIds.img_light_theme, 84);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_chart_lien_type, 85);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_chart_line_type, 86);
        VIEW_IDS.put(ResourceIds.ViewIds.img_line_type, 87);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_chart_candle_type, 88);
        VIEW_IDS.put(ResourceIds.ViewIds.img_candle_type, 89);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_chart_bars_type, 90);
        VIEW_IDS.put(ResourceIds.ViewIds.img_bars_type, 91);
        VIEW_IDS.put(ResourceIds.ViewIds.layout_chart_ha_type, 92);
        VIEW_IDS.put(ResourceIds.ViewIds.img_ha_type, 93);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_date_time, 94);
        VIEW_IDS.put(ResourceIds.ViewIds.blurView, 95);
        VIEW_IDS.put(ResourceIds.ViewIds.confirm_view, 96);
    }

    /**
     * mapBindings walks the view tree and returns an Object array of length 97, placing each view
     * it finds through VIEW_IDS at that view's slot. The null argument supplies no included-layout
     * table. A slot with no matching view stays null, and its cast in the private constructor
     * yields null rather than failing.
     */
    public TradePanelBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 97, null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed to the base binding from this array.
    private TradePanelBinding(View view, Object[] bindings) {
        // Each cast must match the widget type the layout declares for that id, or a
        // ClassCastException is thrown while the binding is being built. The DataBindingComponent
        // is passed as null. Slots 75, 76 and 96 hold ViewStub objects and are wrapped in new
        // TypedHolder instances instead of being passed directly. The argument order must follow
        // the TradeMainBinding constructor's parameters, because neighbouring arguments of the
        // same type, such as the many TextView slots, would compile in the wrong order and
        // silently bind the wrong views.
        super(null, view,
                /* blurView */ (BlurView) bindings[95],
                /* chartContainer */ (FrameLayout) bindings[8],
                /* chartContainerLoadingLayout */ (RelativeLayout) bindings[22],
                /* confirmStub */ new TypedHolder((ViewStub) bindings[96]),
                /* iconChartType */ (ImageView) bindings[67],
                /* imgBarsType */ (ImageView) bindings[91],
                /* imgCandleType */ (ImageView) bindings[89],
                /* imgDarkTheme */ (ImageView) bindings[82],
                /* imgHaType */ (ImageView) bindings[93],
                /* imgLightTheme */ (ImageView) bindings[84],
                /* imgLineType */ (ImageView) bindings[87],
                /* imgLoadingIcon */ (ImageView) bindings[24],
                /* layoutBottom */ (RelativeLayout) bindings[27],
                /* layoutChangeChart */ (LinearLayout) bindings[66],
                /* layoutChangeScreen */ (LinearLayout) bindings[69],
                /* layoutChangeTheme */ (LinearLayout) bindings[68],
                /* layoutChartBarsType */ (LinearLayout) bindings[90],
                /* layoutChartCandleType */ (LinearLayout) bindings[88],
                /* layoutChartHaType */ (LinearLayout) bindings[92],
                /* layoutChartLineType */ (LinearLayout) bindings[86],
                /* layoutDarkTheme */ (LinearLayout) bindings[81],
                /* layoutDownOrderInterceptStub */ new TypedHolder((ViewStub) bindings[75]),
                /* layoutInvest */ (LinearLayout) bindings[35],
                /* layoutLightTheme */ (LinearLayout) bindings[83],
                /* layoutProductClose */ (LinearLayout) bindings[62],
                /* layoutProductOpenDetail */ (LinearLayout) bindings[71],
                /* layoutSocketReconnect */ (LinearLayout) bindings[25],
                /* layoutTime */ (LinearLayout) bindings[41],
                /* layoutTradeTime */ (LinearLayout) bindings[44],
                /* relativeKycFloatView */ (ConstraintLayout) bindings[13],
                /* scrollOpenDetail */ (ScrollView) bindings[70],
                /* tvBlueDes */ (TextView) bindings[60],
                /* tvCompleteNow */ (TextView) bindings[16],
                /* tvDateTime */ (TextView) bindings[94],
                /* tvExpectedProfit */ (TextView) bindings[11],
                /* tvExpectedProfitAmount */ (TextView) bindings[79],
                /* tvKycBg */ (TextView) bindings[14],
                /* tvReconnect */ (TextView) bindings[26],
                /* tvRedDes */ (TextView) bindings[54],
                /* tvTradeTime */ (TextView) bindings[45],
                /* viewAccountName */ (TextView) bindings[4],
                /* viewAccountStateText */ (TextView) bindings[6],
                /* viewAdd */ (ImageView) bindings[40],
                /* viewAmount */ (TextView) bindings[5],
                /* viewBlueBili */ (TextView) bindings[58],
                /* viewBlueBiliImg */ (ImageView) bindings[59],
                /* viewBlueLoading */ (TextView) bindings[57],
                /* viewCallAnimal */ (LottieAnimationView) bindings[61],
                /* viewCloseSuggest */ (TextView) bindings[63],
                /* viewCloseSuggestProduct */ (TextView) bindings[64],
                /* viewCollectionproductGridView */ (RecyclerView) bindings[65],
                /* viewDownarrow */ (RelativeLayout) bindings[56],
                /* viewGroup */ (RadioGroup) bindings[17],
                /* viewImgGraphics */ (ImageView) bindings[30],
                /* viewImgLoading */ (TextView) bindings[31],
                /* viewInput */ (AutofitTextView) bindings[39],
                /* viewInputLayout */ (LinearLayout) bindings[38],
                /* viewInputLoading */ (TextView) bindings[36],
                /* viewOpenButtonText */ (TextView) bindings[48],
                /* viewOpenCloseIcon */ (ImageView) bindings[49],
                /* viewOpenTime */ (TextView) bindings[72],
                /* viewOpenbuttonLoading */ (TextView) bindings[47],
                /* viewPercent */ (PercentView) bindings[12],
                /* viewPutAnimal */ (LottieAnimationView) bindings[55],
                /* viewRadio1_3 */ (RadioButton) bindings[21],
                /* viewRedImg */ (ImageView) bindings[53],
                /* viewRedLilv */ (TextView) bindings[52],
                /* viewRedLoading */ (TextView) bindings[51],
                /* viewRemove */ (ImageView) bindings[37],
                /* viewSelectTimeText */ (TextView) bindings[33],
                /* viewSlectLine */ (LinearLayout) bindings[29],
                /* viewSlectTime */ (LinearLayout) bindings[32],
                /* viewStubNetworkConnect */ new TypedHolder((ViewStub) bindings[76]),
                /* viewSuggest */ (TextView) bindings[73],
                /* viewSuggestProduct */ (TextView) bindings[74],
                /* viewSwitch */ (LinearLayout) bindings[3],
                /* viewTimeLoading */ (TextView) bindings[34],
                /* viewTopLine */ (View) bindings[2],
                /* viewTradeTimeAdd */ (ImageView) bindings[46],
                /* viewTradeTimeLoading */ (TextView) bindings[42],
                /* viewTradeTimeSubtract */ (ImageView) bindings[43],
                /* viewUparrow */ (RelativeLayout) bindings[50],
                /* vvShadow */ (View) bindings[77],
                /* vvTopBg */ (View) bindings[80]);
        // Every bit is set, so all state counts as pending. The invalidateAll() call at the end of this
        // constructor narrows this to 1.
        this.dirtyFlags = -1L;
        // The three included holders are linked back to this binding before setRootTag(view) and invalidateAll() run.
        // Keep these assignments ahead of those calls.
        this.confirmView.containingBinding = this;
        // Between these links, the view in slot 0 (the root RelativeLayout) has its plain tag set
        // to null, so the tag that identified it during mapBindings does not stay on the view.
        this.layoutDownOrderIntercept.containingBinding = this;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.viewStubNetworkConnect.containingBinding = this;

        // setRootTag records this binding on the root view, which lets
        // DataBindingUtil.getBinding(view) return it later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * True whenever any flag bit is set. Only this binding's own word is checked, so pending work
     * inside the three included bindings is not reported here. Trace: the constructor's
     * invalidateAll() leaves 1, so this returns true; after executeBindings() the word is 0 and it
     * returns false; another invalidateAll() makes it true again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the whole flag word with 1 rather than adding a bit, so the constructor's
            // -1 becomes 1. requestRebind() runs after the lock is released.
            dirtyFlags = 1L;
        }
        // Called on every invalidateAll(), even when the word was already 1, so repeated
        // invalidations each ask for a rebind.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before any included binding runs. An invalidateAll() that arrives
        // while they execute therefore sets the word back to 1 and requests another rebind, so
        // that invalidation is not lost. The old value is never read, so every call runs all three
        // included bindings whatever bits were set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Each holder's binding is cast to ViewDataBinding and run through
        // executeBindingsInternal(). The order is confirmView, then layoutDownOrderIntercept, then
        // viewStubNetworkConnect.
        androidx.databinding.ViewDataBinding includedToolbarBinding = (androidx.databinding.ViewDataBinding) this.confirmView.binding;
        // A holder with no binding yields null here. The check skips it without error, and the
        // remaining holders still run.
        if (includedToolbarBinding != null) {
            includedToolbarBinding.executeBindingsInternal();
        }
        androidx.databinding.ViewDataBinding includedFooterBinding = (androidx.databinding.ViewDataBinding) this.layoutDownOrderIntercept.binding;
        // The same null rule applies to layoutDownOrderIntercept. Skipping it does not stop
        // viewStubNetworkConnect from running next.
        if (includedFooterBinding != null) {
            includedFooterBinding.executeBindingsInternal();
        }
        androidx.databinding.ViewDataBinding includedNavBarBinding = (androidx.databinding.ViewDataBinding) this.viewStubNetworkConnect.binding;
        // Last holder. If its binding is null, executeBindings() returns with the flags already at
        // 0.
        if (includedNavBarBinding != null) {
            includedNavBarBinding.executeBindingsInternal();
        }
    }
}
