/*
 * Concrete binding for a large chart screen with no included layouts: the public constructor asks
 * mapBindings for 99 slots, slot 0 being the root ConstraintLayout and slots 1 to 98 coming from
 * the id table. The private constructor casts each slot and hands it to the superclass, wrapping
 * three ViewStubs in TypedHolder objects whose binding exists only once the stub is inflated. One
 * flag word, guarded by the object lock, tracks pending work; invalidateAll sets it and requests a
 * rebind, and executeBindings clears it and forwards to any inflated stub bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.util.AutofitTextView;
import com.org.app2wintrade.util.view.PercentView;

import app.resources.R;
import app.ui.TypedHolder;

import eightbitlab.com.blurview.BlurView;

public final class TradeChartBinding extends TradeMainBinding {
   /**
    * Maps each layout id to the array slot the constructor reads; it is filled once in the static
    * block and shared by every instance.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears it. The invalidateAll() call in the
    * constructor replaces this value with 1.
    */
   public long dirtyFlags = -1L;

   static {
      // Slot numbers run from 1 to 98 without gaps or repeats, fitting the 99-slot array, with
      // slot 0 left for the root view. Adding a view means adding its id with the next free
      // number, raising the count passed to mapBindings and passing the new slot to the
      // superclass.
      sViewsWithIds.put(R.id.view_top_line, 1);
      sViewsWithIds.put(R.id.vv_top_bg, 2);
      sViewsWithIds.put(R.id.view_collectionproduct_gridView, 3);
      sViewsWithIds.put(R.id.view_switch, 4);
      sViewsWithIds.put(R.id.view_account_name, 5);
      sViewsWithIds.put(R.id.view_amount, 6);
      sViewsWithIds.put(R.id.view_account_state_text, 7);
      sViewsWithIds.put(R.id.chart_container, 8);
      sViewsWithIds.put(R.id.vv_left_shadow, 9);
      sViewsWithIds.put(R.id.view_percent, 10);
      sViewsWithIds.put(R.id.layout_chart_operate, 11);
      sViewsWithIds.put(R.id.layout_dark_theme, 12);
      sViewsWithIds.put(R.id.img_dark_theme, 13);
      sViewsWithIds.put(R.id.layout_light_theme, 14);
      sViewsWithIds.put(R.id.img_light_theme, 15);
      sViewsWithIds.put(R.id.layout_change_theme, 16);
      sViewsWithIds.put(R.id.layout_change_chart, 17);
      sViewsWithIds.put(R.id.icon_chart_type, 18);
      sViewsWithIds.put(R.id.layout_change_screen, 19);
      sViewsWithIds.put(R.id.layout_chart_lien_type, 20);
      sViewsWithIds.put(R.id.layout_chart_line_type, 21);
      sViewsWithIds.put(R.id.img_line_type, 22);
      sViewsWithIds.put(R.id.layout_chart_candle_type, 23);
      sViewsWithIds.put(R.id.img_candle_type, 24);
      sViewsWithIds.put(R.id.layout_chart_bars_type, 25);
      sViewsWithIds.put(R.id.img_bars_type, 26);
      sViewsWithIds.put(R.id.layout_chart_ha_type, 27);
      sViewsWithIds.put(R.id.img_ha_type, 28);
      sViewsWithIds.put(R.id.view_group, 29);
      sViewsWithIds.put(R.id.view_radio_30, 30);
      sViewsWithIds.put(R.id.view_radio_15, 31);
      sViewsWithIds.put(R.id.view_radio_5, 32);
      sViewsWithIds.put(R.id.view_radio_1_3, 33);
      sViewsWithIds.put(R.id.relative_kyc_float_view, 34);
      sViewsWithIds.put(R.id.tv_kyc_bg, 35);
      sViewsWithIds.put(R.id.tv_kyc_des, 36);
      sViewsWithIds.put(R.id.tv_complete_now, 37);
      sViewsWithIds.put(R.id.layout_bottom, 38);
      sViewsWithIds.put(R.id.layout_time, 39);
      sViewsWithIds.put(R.id.view_trade_time_loading, 40);
      sViewsWithIds.put(R.id.view_trade_time_subtract, 41);
      sViewsWithIds.put(R.id.layout_trade_time, 42);
      sViewsWithIds.put(R.id.tv_trade_time, 43);
      sViewsWithIds.put(R.id.view_trade_time_add, 44);
      sViewsWithIds.put(R.id.layout_invest, 45);
      sViewsWithIds.put(R.id.view_input_loading, 46);
      sViewsWithIds.put(R.id.view_remove, 47);
      sViewsWithIds.put(R.id.view_input_layout, 48);
      sViewsWithIds.put(R.id.view_input, 49);
      sViewsWithIds.put(R.id.view_add, 50);
      sViewsWithIds.put(R.id.layout_expected_profit, 51);
      sViewsWithIds.put(R.id.tv_expected_profit_amount, 52);
      sViewsWithIds.put(R.id.tv_expected_profit, 53);
      sViewsWithIds.put(R.id.layout_down_order, 54);
      sViewsWithIds.put(R.id.view_downarrow, 55);
      sViewsWithIds.put(R.id.view_blue_loading, 56);
      sViewsWithIds.put(R.id.view_blue_bili, 57);
      sViewsWithIds.put(R.id.view_blue_bili_img, 58);
      sViewsWithIds.put(R.id.tv_blue_des, 59);
      sViewsWithIds.put(R.id.view_call_animal, 60);
      sViewsWithIds.put(R.id.view_uparrow, 61);
      sViewsWithIds.put(R.id.view_red_loading, 62);
      sViewsWithIds.put(R.id.view_red_lilv, 63);
      sViewsWithIds.put(R.id.view_red_img, 64);
      sViewsWithIds.put(R.id.tv_red_des, 65);
      sViewsWithIds.put(R.id.view_put_animal, 66);
      sViewsWithIds.put(R.id.layout_buy_one_click, 67);
      sViewsWithIds.put(R.id.view_openbutton_loading, 68);
      sViewsWithIds.put(R.id.view_open_button_text, 69);
      sViewsWithIds.put(R.id.view_open_close_icon, 70);
      sViewsWithIds.put(R.id.confirm_view, 71);
      sViewsWithIds.put(R.id.tv_date_time, 72);
      sViewsWithIds.put(R.id.chart_container_loading_layout, 73);
      sViewsWithIds.put(R.id.view_lottie_chart_container, 74);
      sViewsWithIds.put(R.id.img_loading_icon, 75);
      sViewsWithIds.put(R.id.layout_socket_reconnect, 76);
      sViewsWithIds.put(R.id.tv_reconncet, 77);
      sViewsWithIds.put(R.id.layout_product_close, 78);
      sViewsWithIds.put(R.id.view_close_suggest, 79);
      sViewsWithIds.put(R.id.view_close_suggest_product, 80);
      sViewsWithIds.put(R.id.layout_product_open_detail, 81);
      sViewsWithIds.put(R.id.view_open_time, 82);
      sViewsWithIds.put(R.id.view_suggest, 83);
      sViewsWithIds.put(R.id.view_suggest_product, 84);
      sViewsWithIds.put(R.id.layout_down_order_intercept, 85);
      sViewsWithIds.put(R.id.view_stub_network_connect, 86);
      sViewsWithIds.put(R.id.vv_shadow, 87);
      sViewsWithIds.put(R.id.tv_date_time_placeholder, 88);
      sViewsWithIds.put(R.id.layout_no_use_id, 89);
      sViewsWithIds.put(R.id.scroll_open_detail, 90);
      sViewsWithIds.put(R.id.view_slect_line, 91);
      sViewsWithIds.put(R.id.view_img_graphics, 92);
      sViewsWithIds.put(R.id.view_img_loading, 93);
      sViewsWithIds.put(R.id.view_slect_time, 94);
      sViewsWithIds.put(R.id.view_select_time_text, 95);
      sViewsWithIds.put(R.id.view_time_loading, 96);
      // For example, R.id.blurView maps to 97, so mapBindings stores that view at os[97], which
      // the constructor casts to BlurView as the first view argument.
      sViewsWithIds.put(R.id.blurView, 97);
      sViewsWithIds.put(R.id.vv_touch, 98);
   }

   /**
    * Passes 99 as the slot count, one more than the highest slot in the id table, and null for the
    * include table, so no included layouts are mapped here.
    */
   public TradeChartBinding(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 99, null, sViewsWithIds));
   }

   // Receives the views mapped by index so they can be passed on to the superclass.
   private TradeChartBinding(View view, Object[] os) {
      // Arguments follow the superclass's parameter order, not slot order: os[97] comes first and
      // os[2] last. The ViewStubs at slots 71, 85 and 86 are each wrapped in a new TypedHolder
      // instead of being passed directly, and if the view found at any slot is not of its cast
      // type, a ClassCastException is thrown here.
      super(null, view, (BlurView) os[97], (FrameLayout) os[8], (RelativeLayout) os[73],
            new TypedHolder((ViewStub) os[71]), (ImageView) os[18], (ImageView) os[26], (ImageView) os[24],
            (ImageView) os[13], (ImageView) os[28], (ImageView) os[15], (ImageView) os[22], (ImageView) os[75],
            (RelativeLayout) os[38], (LinearLayout) os[17], (LinearLayout) os[19], (LinearLayout) os[16],
            (LinearLayout) os[25], (LinearLayout) os[23], (LinearLayout) os[27], (LinearLayout) os[21],
            (LinearLayout) os[12], new TypedHolder((ViewStub) os[85]), (LinearLayout) os[45],
            (LinearLayout) os[14], (LinearLayout) os[78], (LinearLayout) os[81], (LinearLayout) os[76],
            (LinearLayout) os[39], (LinearLayout) os[42], (ConstraintLayout) os[34], (ScrollView) os[90],
            (TextView) os[59], (TextView) os[37], (TextView) os[72], (TextView) os[53], (TextView) os[52],
            (TextView) os[35], (TextView) os[77], (TextView) os[65], (TextView) os[43], (TextView) os[5],
            (TextView) os[7], (ImageView) os[50], (TextView) os[6], (TextView) os[57], (ImageView) os[58],
            (TextView) os[56], (LottieAnimationView) os[60], (TextView) os[79], (TextView) os[80],
            (RecyclerView) os[3], (RelativeLayout) os[55], (RadioGroup) os[29], (ImageView) os[92],
            (TextView) os[93], (AutofitTextView) os[49], (LinearLayout) os[48], (TextView) os[46],
            (TextView) os[69], (ImageView) os[70], (TextView) os[82], (TextView) os[68], (PercentView) os[10],
            (LottieAnimationView) os[66], (RadioButton) os[33], (ImageView) os[64], (TextView) os[63],
            (TextView) os[62], (ImageView) os[47], (TextView) os[95], (LinearLayout) os[91],
            (LinearLayout) os[94], new TypedHolder((ViewStub) os[86]), (TextView) os[83], (TextView) os[84],
            (LinearLayout) os[4], (TextView) os[96], (View) os[1], (ImageView) os[44], (TextView) os[40],
            (ImageView) os[41], (RelativeLayout) os[61], (View) os[87], (View) os[2]);
      // Each of the three stub holders gets this binding as its containing binding before setRootTag(view)
      // and invalidateAll() run.
      confirmView.containingBinding = this;
      layoutDownOrderIntercept.containingBinding = this;
      ((ConstraintLayout) os[0]).setTag(null);
      viewStubNetworkConnect.containingBinding = this;
      // Stores this binding as the root view's tag, after the tag on os[0] has been cleared.
      setRootTag(view);
      // Sets the flag to 1 and requests a rebind, so executeBindings runs at the next scheduled
      // rebind.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // The flag is only read or written under this object's lock, which hasPendingBindings() and invalidateAll() also take.
      synchronized (this) {
         // Cleared before forwarding, so an invalidateAll that arrives while the stub bindings run
         // sets the flag again and is not lost.
         dirtyFlags = 0L;
      }
      // A stub holder's binding stays null until that stub is inflated, so only inflated stubs get
      // executeBindingsInternal().
      androidx.databinding.ViewDataBinding confirmBinding = (androidx.databinding.ViewDataBinding) confirmView.binding;
      if (confirmBinding != null) {
         confirmBinding.executeBindingsInternal();
      }
      // The holders are handled in the order they were linked in the constructor, each checked on
      // its own, so any mix of inflated and uninflated stubs works.
      androidx.databinding.ViewDataBinding interceptBinding = (androidx.databinding.ViewDataBinding) layoutDownOrderIntercept.binding;
      if (interceptBinding != null) {
         interceptBinding.executeBindingsInternal();
      }
      androidx.databinding.ViewDataBinding networkBinding = (androidx.databinding.ViewDataBinding) viewStubNetworkConnect.binding;
      if (networkBinding != null) {
         networkBinding.executeBindingsInternal();
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Answers from this binding's flag alone; the stub bindings are not asked, so their
         // pending state does not make this return true. Example: 1 after invalidateAll gives
         // true, and 0 after executeBindings gives false.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 1 is the only flag bit this binding sets. requestRebind() runs after the lock is released.
         dirtyFlags = 1L;
      }
      requestRebind();
   }
}
