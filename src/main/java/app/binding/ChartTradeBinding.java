/*
 * Binds the chart trading screen's inflated layout to one object. A static table maps 94 view ids
 * to slots 1–94 of the array that ViewDataBinding.mapBindings fills, and the constructor reads
 * slot 0 as the root RelativeLayout. The constructor wraps three ViewStub slots in TypedHolder
 * objects for the superclass, casts every other slot to its expected widget type, points the stub
 * holders back at this binding and then requests a first bind. One dirty-flag word, guarded by
 * this binding's monitor, drives hasPendingBindings. executeBindings clears that word and then
 * runs whichever stub child bindings are present.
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
import com.org.app2wintrade.util.view.PercentView;
import com.org.viewlibrary.view.FabAnimView;

import app.resources.ResourceIds.ViewIds;
import app.ui.TypedHolder;

import eightbitlab.com.blurview.BlurView;

/**
 * The fields confirmView, layoutDownOrderIntercept and viewStubNetworkConnect used below are
 * inherited from ChartTradeLayoutBinding; this subclass adds only the id table and the dirty flag.
 */
public final class ChartTradeBinding extends ChartTradeLayoutBinding {

    /**
     * Keys are view resource ids and values are slot indexes in the bindings array; the
     * constructor's casts read those same indexes, so a value changed here must be changed in the
     * matching cast too, e.g. confirm_view at 94 is read as bindings[94].
     */
    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then replaces it with
     * 1; hasPendingBindings only tests zero against non-zero, so both values read as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is not in this table; the constructor reads slot 0
        // as the root RelativeLayout.
        VIEW_ID_INDEX.put(ViewIds.layout_title, 1);
        VIEW_ID_INDEX.put(ViewIds.center_layout, 2);
        VIEW_ID_INDEX.put(ViewIds.chart_container, 3);
        VIEW_ID_INDEX.put(ViewIds.vv_left_shadow, 4);
        VIEW_ID_INDEX.put(ViewIds.layout_expected, 5);
        VIEW_ID_INDEX.put(ViewIds.tv_expected_profit, 6);
        VIEW_ID_INDEX.put(ViewIds.view_percent, 7);
        VIEW_ID_INDEX.put(ViewIds.relative_kyc_float_view, 8);
        VIEW_ID_INDEX.put(ViewIds.tv_kyc_bg, 9);
        VIEW_ID_INDEX.put(ViewIds.tv_kyc_des, 10);
        VIEW_ID_INDEX.put(ViewIds.tv_complete_now, 11);
        VIEW_ID_INDEX.put(ViewIds.view_group, 12);
        VIEW_ID_INDEX.put(ViewIds.view_radio_30, 13);
        VIEW_ID_INDEX.put(ViewIds.view_radio_15, 14);
        VIEW_ID_INDEX.put(ViewIds.view_radio_5, 15);
        VIEW_ID_INDEX.put(ViewIds.view_radio_1_3, 16);
        VIEW_ID_INDEX.put(ViewIds.chart_container_loading_layout, 17);
        VIEW_ID_INDEX.put(ViewIds.view_lottie_chart_container, 18);
        VIEW_ID_INDEX.put(ViewIds.img_loading_icon, 19);
        VIEW_ID_INDEX.put(ViewIds.layout_socket_reconnect, 20);
        VIEW_ID_INDEX.put(ViewIds.tv_reconncet, 21);
        VIEW_ID_INDEX.put(ViewIds.layout_bottom, 22);
        VIEW_ID_INDEX.put(ViewIds.view_slect_null, 23);
        VIEW_ID_INDEX.put(ViewIds.view_slect_line, 24);
        VIEW_ID_INDEX.put(ViewIds.view_img_graphics, 25);
        VIEW_ID_INDEX.put(ViewIds.view_img_loading, 26);
        VIEW_ID_INDEX.put(ViewIds.view_slect_time, 27);
        VIEW_ID_INDEX.put(ViewIds.view_select_time_text, 28);
        VIEW_ID_INDEX.put(ViewIds.view_time_loading, 29);
        VIEW_ID_INDEX.put(ViewIds.layout_invest, 30);
        VIEW_ID_INDEX.put(ViewIds.view_input_loading, 31);
        VIEW_ID_INDEX.put(ViewIds.view_remove, 32);
        VIEW_ID_INDEX.put(ViewIds.view_input_layout, 33);
        VIEW_ID_INDEX.put(ViewIds.view_input, 34);
        VIEW_ID_INDEX.put(ViewIds.view_add, 35);
        VIEW_ID_INDEX.put(ViewIds.layout_time, 36);
        VIEW_ID_INDEX.put(ViewIds.view_trade_time_loading, 37);
        VIEW_ID_INDEX.put(ViewIds.view_trade_time_subtract, 38);
        VIEW_ID_INDEX.put(ViewIds.layout_trade_time, 39);
        VIEW_ID_INDEX.put(ViewIds.tv_trade_time, 40);
        VIEW_ID_INDEX.put(ViewIds.view_trade_time_add, 41);
        VIEW_ID_INDEX.put(ViewIds.view_openbutton_loading, 42);
        VIEW_ID_INDEX.put(ViewIds.view_open_button_text, 43);
        VIEW_ID_INDEX.put(ViewIds.view_open_close_icon, 44);
        VIEW_ID_INDEX.put(ViewIds.view_uparrow, 45);
        VIEW_ID_INDEX.put(ViewIds.view_red_loading, 46);
        VIEW_ID_INDEX.put(ViewIds.view_red_lilv, 47);
        VIEW_ID_INDEX.put(ViewIds.view_red_img, 48);
        VIEW_ID_INDEX.put(ViewIds.tv_red_des, 49);
        VIEW_ID_INDEX.put(ViewIds.view_put_animal, 50);
        VIEW_ID_INDEX.put(ViewIds.view_downarrow, 51);
        VIEW_ID_INDEX.put(ViewIds.view_blue_loading, 52);
        VIEW_ID_INDEX.put(ViewIds.view_blue_bili, 53);
        VIEW_ID_INDEX.put(ViewIds.view_blue_bili_img, 54);
        VIEW_ID_INDEX.put(ViewIds.tv_blue_des, 55);
        VIEW_ID_INDEX.put(ViewIds.view_call_animal, 56);
        VIEW_ID_INDEX.put(ViewIds.layout_product_close, 57);
        VIEW_ID_INDEX.put(ViewIds.view_close_suggest, 58);
        VIEW_ID_INDEX.put(ViewIds.view_close_suggest_product, 59);
        VIEW_ID_INDEX.put(ViewIds.view_collectionproduct_gridView, 60);
        VIEW_ID_INDEX.put(ViewIds.layout_change_chart, 61);
        VIEW_ID_INDEX.put(ViewIds.icon_chart_type, 62);
        VIEW_ID_INDEX.put(ViewIds.layout_change_theme, 63);
        VIEW_ID_INDEX.put(ViewIds.layout_change_screen, 64);
        VIEW_ID_INDEX.put(ViewIds.scroll_open_detail, 65);
        VIEW_ID_INDEX.put(ViewIds.layout_product_open_detail, 66);
        VIEW_ID_INDEX.put(ViewIds.view_open_time, 67);
        VIEW_ID_INDEX.put(ViewIds.view_suggest, 68);
        VIEW_ID_INDEX.put(ViewIds.view_suggest_product, 69);
        // Slots 70, 71 and 94 must hold ViewStub instances, because the constructor casts exactly
        // these three to ViewStub and wraps them in TypedHolder objects.
        VIEW_ID_INDEX.put(ViewIds.layout_down_order_intercept, 70);
        VIEW_ID_INDEX.put(ViewIds.view_stub_network_connect, 71);
        VIEW_ID_INDEX.put(ViewIds.fab_flash, 72);
        VIEW_ID_INDEX.put(ViewIds.fab_traditional, 73);
        VIEW_ID_INDEX.put(ViewIds.vv_shadow, 74);
        VIEW_ID_INDEX.put(ViewIds.layout_no_use_id, 75);
        VIEW_ID_INDEX.put(ViewIds.tv_expected_profit_amount, 76);
        VIEW_ID_INDEX.put(ViewIds.vv_top_bg, 77);
        VIEW_ID_INDEX.put(ViewIds.layout_dark_theme, 78);
        VIEW_ID_INDEX.put(ViewIds.img_dark_theme, 79);
        VIEW_ID_INDEX.put(ViewIds.layout_light_theme, 80);
        VIEW_ID_INDEX.put(ViewIds.img_light_theme, 81);
        // layout_chart_lien_type (slot 82) and layout_chart_line_type (slot 83) are separate ids
        // with separate slots, and both are cast to LinearLayout.
        VIEW_ID_INDEX.put(ViewIds.layout_chart_lien_type, 82);
        VIEW_ID_INDEX.put(ViewIds.layout_chart_line_type, 83);
        VIEW_ID_INDEX.put(ViewIds.img_line_type, 84);
        VIEW_ID_INDEX.put(ViewIds.layout_chart_candle_type, 85);
        VIEW_ID_INDEX.put(ViewIds.img_candle_type, 86);
        VIEW_ID_INDEX.put(ViewIds.layout_chart_bars_type, 87);
        VIEW_ID_INDEX.put(ViewIds.img_bars_type, 88);
        VIEW_ID_INDEX.put(ViewIds.layout_chart_ha_type, 89);
        VIEW_ID_INDEX.put(ViewIds.img_ha_type, 90);
        VIEW_ID_INDEX.put(ViewIds.tv_date_time, 91);
        VIEW_ID_INDEX.put(ViewIds.blurView, 92);
        VIEW_ID_INDEX.put(ViewIds.vv_touch, 93);
        VIEW_ID_INDEX.put(ViewIds.confirm_view, 94);
    }

    public ChartTradeBinding(final View view) {
        // The count 95 sets the array length, so indexes 0 to 94 are valid; any count below 95
        // would make bindings[94] throw ArrayIndexOutOfBoundsException. Because null is passed as
        // the include table, no slot is filled with an included child binding.
        this(view, ViewDataBinding.mapBindings(view, 95, null, VIEW_ID_INDEX));
    }

    private ChartTradeBinding(final View view, final Object[] bindings) {
        // The stubs at slots 94, 70 and 71 (confirm_view, layout_down_order_intercept,
        // view_stub_network_connect) are cast before they are wrapped. A view of another class at
        // one of those ids throws ClassCastException during construction.
        super(null, view,
                new TypedHolder((ViewStub) bindings[94]),
                new TypedHolder((ViewStub) bindings[70]),
                new TypedHolder((ViewStub) bindings[71]));
        // The remaining bound views are only checked for their types; they are not kept.
        final BlurView blurView = (BlurView) bindings[92];
        // Each cast throws ClassCastException if the layout has a different widget class at that
        // id. A slot left null, because its id is absent from the inflated layout, casts without
        // error.
        final RelativeLayout centerLayout = (RelativeLayout) bindings[2];
        final FrameLayout chartContainer = (FrameLayout) bindings[3];
        final RelativeLayout chartContainerLoadingLayout = (RelativeLayout) bindings[17];
        final FabAnimView fabFlash = (FabAnimView) bindings[72];
        final FabAnimView fabTraditional = (FabAnimView) bindings[73];
        final ImageView iconChartType = (ImageView) bindings[62];
        final ImageView imgBarsType = (ImageView) bindings[88];
        final ImageView imgCandleType = (ImageView) bindings[86];
        final ImageView imgDarkTheme = (ImageView) bindings[79];
        final ImageView imgHaType = (ImageView) bindings[90];
        final ImageView imgLightTheme = (ImageView) bindings[81];
        final ImageView imgLineType = (ImageView) bindings[84];
        final ImageView imgLoadingIcon = (ImageView) bindings[19];
        final RelativeLayout layoutBottom = (RelativeLayout) bindings[22];
        final LinearLayout layoutChangeChart = (LinearLayout) bindings[61];
        final LinearLayout layoutChangeScreen = (LinearLayout) bindings[64];
        final LinearLayout layoutChangeTheme = (LinearLayout) bindings[63];
        final LinearLayout layoutChartBarsType = (LinearLayout) bindings[87];
        final LinearLayout layoutChartCandleType = (LinearLayout) bindings[85];
        final LinearLayout layoutChartHaType = (LinearLayout) bindings[89];
        final LinearLayout layoutChartLienType = (LinearLayout) bindings[82];
        final LinearLayout layoutChartLineType = (LinearLayout) bindings[83];
        final LinearLayout layoutDarkTheme = (LinearLayout) bindings[78];
        final LinearLayout layoutExpected = (LinearLayout) bindings[5];
        final LinearLayout layoutInvest = (LinearLayout) bindings[30];
        final LinearLayout layoutLightTheme = (LinearLayout) bindings[80];
        final LinearLayout layoutNoUseId = (LinearLayout) bindings[75];
        final LinearLayout layoutProductClose = (LinearLayout) bindings[57];
        final LinearLayout layoutProductOpenDetail = (LinearLayout) bindings[66];
        final LinearLayout layoutSocketReconnect = (LinearLayout) bindings[20];
        final LinearLayout layoutTime = (LinearLayout) bindings[36];
        // layout_title is cast only to View, so any widget class is accepted there; the same holds
        // for slots 4, 74, 77 and 93.
        final View layoutTitle = (View) bindings[1];
        final LinearLayout layoutTradeTime = (LinearLayout) bindings[39];
        final ConstraintLayout relativeKycFloatView = (ConstraintLayout) bindings[8];
        final ScrollView scrollOpenDetail = (ScrollView) bindings[65];
        final TextView tvBlueDes = (TextView) bindings[55];
        final TextView tvCompleteNow = (TextView) bindings[11];
        final TextView tvDateTime = (TextView) bindings[91];
        final TextView tvExpectedProfit = (TextView) bindings[6];
        final TextView tvExpectedProfitAmount = (TextView) bindings[76];
        final TextView tvKycBg = (TextView) bindings[9];
        final TextView tvKycDes = (TextView) bindings[10];
        final TextView tvReconnect = (TextView) bindings[21];
        final TextView tvRedDes = (TextView) bindings[49];
        final TextView tvTradeTime = (TextView) bindings[40];
        final ImageView viewAdd = (ImageView) bindings[35];
        final TextView viewBlueBili = (TextView) bindings[53];
        final ImageView viewBlueBiliImg = (ImageView) bindings[54];
        final TextView viewBlueLoading = (TextView) bindings[52];
        final LottieAnimationView viewCallAnimal = (LottieAnimationView) bindings[56];
        final TextView viewCloseSuggest = (TextView) bindings[58];
        final TextView viewCloseSuggestProduct = (TextView) bindings[59];
        final RecyclerView viewCollectionproductGridView = (RecyclerView) bindings[60];
        final RelativeLayout viewDownarrow = (RelativeLayout) bindings[51];
        final RadioGroup viewGroup = (RadioGroup) bindings[12];
        final ImageView viewImgGraphics = (ImageView) bindings[25];
        final TextView viewImgLoading = (TextView) bindings[26];
        final TextView viewInput = (TextView) bindings[34];
        final LinearLayout viewInputLayout = (LinearLayout) bindings[33];
        final TextView viewInputLoading = (TextView) bindings[31];
        final ChartLoadingView viewLottieChartContainer = (ChartLoadingView) bindings[18];
        final TextView viewOpenButtonText = (TextView) bindings[43];
        final ImageView viewOpenCloseIcon = (ImageView) bindings[44];
        final TextView viewOpenTime = (TextView) bindings[67];
        final TextView viewOpenbuttonLoading = (TextView) bindings[42];
        final PercentView viewPercent = (PercentView) bindings[7];
        final LottieAnimationView viewPutAnimal = (LottieAnimationView) bindings[50];
        final RadioButton viewRadio13 = (RadioButton) bindings[16];
        final RadioButton viewRadio15 = (RadioButton) bindings[14];
        final RadioButton viewRadio30 = (RadioButton) bindings[13];
        final RadioButton viewRadio5 = (RadioButton) bindings[15];
        final ImageView viewRedImg = (ImageView) bindings[48];
        final TextView viewRedLilv = (TextView) bindings[47];
        final TextView viewRedLoading = (TextView) bindings[46];
        final ImageView viewRemove = (ImageView) bindings[32];
        final TextView viewSelectTimeText = (TextView) bindings[28];
        final LinearLayout viewSlectLine = (LinearLayout) bindings[24];
        final LinearLayout viewSlectNull = (LinearLayout) bindings[23];
        final LinearLayout viewSlectTime = (LinearLayout) bindings[27];
        final TextView viewSuggest = (TextView) bindings[68];
        final TextView viewSuggestProduct = (TextView) bindings[69];
        final TextView viewTimeLoading = (TextView) bindings[29];
        final ImageView viewTradeTimeAdd = (ImageView) bindings[41];
        final TextView viewTradeTimeLoading = (TextView) bindings[37];
        final ImageView viewTradeTimeSubtract = (ImageView) bindings[38];
        final RelativeLayout viewUparrow = (RelativeLayout) bindings[45];
        final View vvLeftShadow = (View) bindings[4];
        final View vvShadow = (View) bindings[74];
        final View vvTopBg = (View) bindings[77];
        final View vvTouch = (View) bindings[93];
        // All three stub holders are linked back to this binding before setRootTag and
        // invalidateAll, so the links exist by the time the first rebind is requested.
        this.confirmView.containingBinding = this;
        this.layoutDownOrderIntercept.containingBinding = this;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.viewStubNetworkConnect.containingBinding = this;
        // Registers this binding on the root view, after the root's plain tag was cleared to null
        // on the line above.
        setRootTag(view);
        // Last construction step: it sets the flag to 1 and requests a rebind only after every
        // cast and link above has succeeded.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flag is read. The three stub children are not asked, so this
        // returns false whenever the flag is 0, even if a child still has pending changes.
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The flag is overwritten with 1 and earlier bits are not kept. requestRebind runs outside
        // the lock, and the stub children are not invalidated here.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before any child runs. An invalidateAll from another
        // thread while the children execute sets it to 1 again, so that request is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Each stub's c is read and executeBindingsInternal() is called on it only when it is non-null. Stubs with a
        // null c are skipped. This repeats for all three proxies.
        final ViewDataBinding confirmChild = (ViewDataBinding) this.confirmView.binding;
        if (confirmChild != null)
            confirmChild.executeBindingsInternal();

        final ViewDataBinding interceptChild = (ViewDataBinding) this.layoutDownOrderIntercept.binding;
        if (interceptChild != null)
            interceptChild.executeBindingsInternal();

        // Children run in the fixed order confirm, intercept, network. Nothing here catches
        // exceptions, so a throw in one child stops the children after it.
        final ViewDataBinding networkChild = (ViewDataBinding) this.viewStubNetworkConnect.binding;
        if (networkChild != null)
            networkChild.executeBindingsInternal();
    }
}
