/*
 * Holds the views of one large screen layout as final fields, most of them stored twice. Each view
 * is kept once under a generic name in the constructor's parameter order, such as textView1 or
 * linearLayout12, and again under a second name, such as tvTitle or llRow10. The constructor fills
 * both fields of a pair from the same parameter, so the pair refers to one view object, and
 * reading or changing the view through either name has the same effect. Only blurView, frameLayout
 * and relativeLayout lack a second name. A subclass must supply every view in the exact parameter
 * order, and the class keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TypedHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.util.AutofitTextView;
import com.org.app2wintrade.util.view.PercentView;

import eightbitlab.com.blurview.BlurView;

public abstract class TradeMainBinding extends ViewDataBinding {
  /**
   * Has no second name, so it is reached only as blurView.
   */
  public final BlurView blurView;

  /**
   * Also has no second name.
   */
  public final FrameLayout frameLayout;

  /**
   * The first RelativeLayout; unlike relativeLayout2 to relativeLayout4 it has no second name.
   */
  public final RelativeLayout relativeLayout;

  /**
   * Same object as confirmView.
   */
  public final TypedHolder tb;

  /**
   * Same view as ivCoin1; imageView1 to imageView8 pair with ivCoin1 to ivCoin8 in order.
   */
  public final ImageView imageView1;

  /**
   * Same view as ivCoin2.
   */
  public final ImageView imageView2;

  /**
   * Same view as ivCoin3.
   */
  public final ImageView imageView3;

  /**
   * Same view as ivCoin4.
   */
  public final ImageView imageView4;

  /**
   * Same view as ivCoin5.
   */
  public final ImageView imageView5;

  /**
   * Same view as ivCoin6.
   */
  public final ImageView imageView6;

  /**
   * Same view as ivCoin7.
   */
  public final ImageView imageView7;

  /**
   * Same view as ivCoin8.
   */
  public final ImageView imageView8;

  /**
   * Same view as relativeRoot.
   */
  public final RelativeLayout relativeLayout2;

  /**
   * Same view as llTop.
   */
  public final LinearLayout linearLayout1;

  /**
   * Same view as llMiddle.
   */
  public final LinearLayout linearLayout2;

  /**
   * Same view as llRow1; from here the llRow numbers run two behind, so linearLayout15 is llRow13.
   */
  public final LinearLayout linearLayout3;

  /**
   * Same view as llRow2.
   */
  public final LinearLayout linearLayout4;

  /**
   * Same view as llRow3.
   */
  public final LinearLayout linearLayout5;

  /**
   * Same view as llRow4.
   */
  public final LinearLayout linearLayout6;

  /**
   * Same view as llRow5.
   */
  public final LinearLayout linearLayout7;

  /**
   * Same view as llRow6.
   */
  public final LinearLayout linearLayout8;

  /**
   * Same object as layoutDownOrderIntercept.
   */
  public final TypedHolder tb2;

  /**
   * Same view as llRow7.
   */
  public final LinearLayout linearLayout9;

  /**
   * Same view as llRow8.
   */
  public final LinearLayout linearLayout10;

  /**
   * Same view as llRow9.
   */
  public final LinearLayout linearLayout11;

  /**
   * Same view as llRow10.
   */
  public final LinearLayout linearLayout12;

  /**
   * Same view as llRow11.
   */
  public final LinearLayout linearLayout13;

  /**
   * Same view as llRow12.
   */
  public final LinearLayout linearLayout14;

  /**
   * Same view as llRow13, the last of the llRow pairs.
   */
  public final LinearLayout linearLayout15;

  /**
   * Same view as constraintRoot.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Same view as scrollMain.
   */
  public final ScrollView scrollView;

  /**
   * Same view as tvTitle.
   */
  public final TextView textView1;

  /**
   * Same view as tvCompleteNow.
   */
  public final TextView textView2;

  /**
   * Same view as tvAmount.
   */
  public final TextView textView3;

  /**
   * Same view as tvBalance.
   */
  public final TextView textView4;

  /**
   * Same view as tvPrice.
   */
  public final TextView textView5;

  /**
   * Same view as tvChange.
   */
  public final TextView textView6;

  /**
   * Same view as tvVolume.
   */
  public final TextView textView7;

  /**
   * Same view as tvHigh.
   */
  public final TextView textView8;

  /**
   * Same view as tvLow.
   */
  public final TextView textView9;

  /**
   * Same view as tvOpen.
   */
  public final TextView textView10;

  /**
   * Same view as tvClose.
   */
  public final TextView textView11;

  /**
   * Same view as ivArrow.
   */
  public final ImageView imageView9;

  /**
   * Same view as tvLabel1.
   */
  public final TextView textView12;

  /**
   * Same view as tvLabel2.
   */
  public final TextView textView13;

  /**
   * Same view as ivIcon.
   */
  public final ImageView imageView10;

  /**
   * Same view as tvValue.
   */
  public final TextView textView14;

  /**
   * Same view as lottieLoading.
   */
  public final LottieAnimationView lottieView1;

  /**
   * Same view as tvHint.
   */
  public final TextView textView15;

  /**
   * Same view as tvFooter.
   */
  public final TextView textView16;

  /**
   * Same view as recyclerList.
   */
  public final RecyclerView recyclerView;

  /**
   * Same view as relativeTabs.
   */
  public final RelativeLayout relativeLayout3;

  /**
   * Same view as radioGroupTabs.
   */
  public final RadioGroup radioGroup;

  /**
   * Same view as ivClose.
   */
  public final ImageView imageView11;

  /**
   * Same view as tvNote.
   */
  public final TextView textView17;

  /**
   * Same view as autofitTitle.
   */
  public final AutofitTextView autofitTextView;

  /**
   * Same view as llBottom.
   */
  public final LinearLayout linearLayout16;

  /**
   * Same view as tvRight.
   */
  public final TextView textView18;

  /**
   * Same view as tvLeft.
   */
  public final TextView textView19;

  /**
   * Same view as ivLogo.
   */
  public final ImageView imageView12;

  /**
   * Same view as tvStatus.
   */
  public final TextView textView20;

  /**
   * Same view as tvDetail.
   */
  public final TextView textView21;

  /**
   * Same view as percentBar.
   */
  public final PercentView percentView;

  /**
   * Same view as lottieSuccess.
   */
  public final LottieAnimationView lottieView2;

  /**
   * Same view as radioOption.
   */
  public final RadioButton radioButton;

  /**
   * Same view as ivWarning.
   */
  public final ImageView imageView13;

  /**
   * Same view as tvWarning.
   */
  public final TextView textView22;

  /**
   * Same view as tvError.
   */
  public final TextView textView23;

  /**
   * Same view as ivError.
   */
  public final ImageView imageView14;

  /**
   * Same view as tvErrorDesc.
   */
  public final TextView textView24;

  /**
   * Same view as llError.
   */
  public final LinearLayout linearLayout17;

  /**
   * Same view as llInfo.
   */
  public final LinearLayout linearLayout18;

  /**
   * Same object as viewStubNetworkConnect.
   */
  public final TypedHolder tb3;

  /**
   * Same view as tvSecondary.
   */
  public final TextView textView25;

  /**
   * Same view as tvTertiary.
   */
  public final TextView textView26;

  /**
   * Same view as llCard.
   */
  public final LinearLayout linearLayout19;

  /**
   * Same view as tvCardTitle.
   */
  public final TextView textView27;

  /**
   * Same view as viewDivider, typed only as View.
   */
  public final View childView1;

  /**
   * Same view as ivCard.
   */
  public final ImageView imageView15;

  /**
   * Same view as tvCardValue.
   */
  public final TextView textView28;

  /**
   * Same view as ivCardIcon.
   */
  public final ImageView imageView16;

  /**
   * Same view as relativeCard.
   */
  public final RelativeLayout relativeLayout4;

  /**
   * Same view as viewSpacer1.
   */
  public final View childView2;

  /**
   * Same view as viewSpacer2.
   */
  public final View childView3;

  /**
   * The same views under the names TradeFragment reads (the view id in each comment); the three
   * ViewStub holders also go by their ids' names.
   */
  public final TextView tvOpen; // view_account_name
  public final TextView tvLabel1; // view_amount
  public final LinearLayout llCard; // view_switch
  public final TextView tvClose; // view_account_state_text
  public final View viewDivider; // view_top_line
  public final ImageView ivLogo; // view_open_close_icon
  public final ImageView ivClose; // view_img_graphics
  public final TextView tvErrorDesc; // view_select_time_text
  public final ImageView ivError; // view_remove
  public final ImageView ivArrow; // view_add
  public final AutofitTextView autofitTitle; // view_input
  public final RecyclerView recyclerList; // view_collectionproduct_gridView
  public final RelativeLayout relativeCard; // view_uparrow
  public final RelativeLayout relativeTabs; // view_downarrow
  public final LottieAnimationView lottieSuccess; // view_put_animal
  public final LottieAnimationView lottieLoading; // view_call_animal
  public final ImageView ivCoin8; // img_loading_icon
  public final LinearLayout llRow11; // layout_socket_reconnect
  public final TextView tvVolume; // tv_reconncet
  public final RadioGroup radioGroupTabs; // view_group
  public final LinearLayout llRow9; // layout_product_close
  public final TextView tvHint; // view_close_suggest
  public final TextView tvFooter; // view_close_suggest_product
  public final ScrollView scrollMain; // scroll_open_detail
  public final LinearLayout llRow10; // layout_product_open_detail
  public final TextView tvStatus; // view_open_time
  public final TextView tvSecondary; // view_suggest
  public final TextView tvTertiary; // view_suggest_product
  public final ConstraintLayout constraintRoot; // relative_kyc_float_view
  public final TextView tvCompleteNow; // tv_complete_now
  public final TextView tvChange; // tv_kyc_bg
  public final LinearLayout llRow1; // layout_change_theme
  public final LinearLayout llTop; // layout_change_chart
  public final ImageView ivCoin1; // icon_chart_type
  public final LinearLayout llMiddle; // layout_change_screen
  public final RadioButton radioOption; // view_radio_1_3
  public final TextView tvCardValue; // view_trade_time_loading
  public final ImageView ivCardIcon; // view_trade_time_subtract
  public final LinearLayout llRow13; // layout_trade_time
  public final LinearLayout llRow12; // layout_time
  public final ImageView ivCard; // view_trade_time_add
  public final TextView tvLow; // tv_trade_time
  public final PercentView percentBar; // view_percent
  public final View viewSpacer1; // vv_shadow
  public final LinearLayout llRow8; // layout_light_theme
  public final LinearLayout llRow6; // layout_dark_theme
  public final ImageView ivCoin4; // img_dark_theme
  public final ImageView ivCoin6; // img_light_theme
  public final RelativeLayout relativeRoot; // layout_bottom
  public final TextView tvAmount; // tv_date_time
  public final View viewSpacer2; // vv_top_bg
  public final TextView tvPrice; // tv_expected_profit_amount
  public final TextView tvBalance; // tv_expected_profit
  public final TextView tvNote; // view_img_loading
  public final TextView tvCardTitle; // view_time_loading
  public final TextView tvRight; // view_input_loading
  public final TextView tvDetail; // view_openbutton_loading
  public final TextView tvError; // view_red_loading
  public final TextView tvValue; // view_blue_loading
  public final LinearLayout llError; // view_slect_line
  public final LinearLayout llInfo; // view_slect_time
  public final TextView tvWarning; // view_red_lilv
  public final ImageView ivWarning; // view_red_img
  public final TextView tvHigh; // tv_red_des
  public final TextView tvLabel2; // view_blue_bili
  public final ImageView ivIcon; // view_blue_bili_img
  public final TextView tvTitle; // tv_blue_des
  public final TextView tvLeft; // view_open_button_text
  public final LinearLayout llBottom; // view_input_layout
  public final LinearLayout llRow7; // layout_invest
  public final LinearLayout llRow5; // layout_chart_line_type
  public final LinearLayout llRow3; // layout_chart_candle_type
  public final LinearLayout llRow2; // layout_chart_bars_type
  public final LinearLayout llRow4; // layout_chart_ha_type
  public final ImageView ivCoin7; // img_line_type
  public final ImageView ivCoin3; // img_candle_type
  public final ImageView ivCoin2; // img_bars_type
  public final ImageView ivCoin5; // img_ha_type
  public final TypedHolder confirmView;
  public final TypedHolder layoutDownOrderIntercept;
  public final TypedHolder viewStubNetworkConnect;

  /**
   * Parameters are not grouped by type, and many share one: there are 28 TextViews, 19
   * LinearLayouts and 16 ImageViews. A subclass that shifts one argument still compiles but stores
   * the wrong view in that field and in its second name.
   */
  public TradeMainBinding(DataBindingComponent _bindingComponent, View _root,
      BlurView blurView, FrameLayout frameLayout, RelativeLayout relativeLayout, TypedHolder tb,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      RelativeLayout relativeLayout2, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8,
      TypedHolder tb2, LinearLayout linearLayout9, LinearLayout linearLayout10,
      LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13,
      LinearLayout linearLayout14, LinearLayout linearLayout15, ConstraintLayout constraintLayout,
      ScrollView scrollView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      ImageView imageView9, TextView textView12, TextView textView13, ImageView imageView10,
      TextView textView14, LottieAnimationView lottieView1, TextView textView15,
      TextView textView16, RecyclerView recyclerView, RelativeLayout relativeLayout3,
      RadioGroup radioGroup, ImageView imageView11, TextView textView17,
      AutofitTextView autofitTextView, LinearLayout linearLayout16, TextView textView18,
      TextView textView19, ImageView imageView12, TextView textView20, TextView textView21,
      PercentView percentView, LottieAnimationView lottieView2, RadioButton radioButton,
      ImageView imageView13, TextView textView22, TextView textView23, ImageView imageView14,
      TextView textView24, LinearLayout linearLayout17, LinearLayout linearLayout18,
      TypedHolder tb3, TextView textView25, TextView textView26, LinearLayout linearLayout19,
      TextView textView27, View childView1, ImageView imageView15, TextView textView28,
      ImageView imageView16, RelativeLayout relativeLayout4, View childView2, View childView3) {
    // Passes 0 as the local field count to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.blurView = blurView;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.tb = tb;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.tb2 = tb2;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.constraintLayout = constraintLayout;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.imageView9 = imageView9;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.imageView10 = imageView10;
    this.textView14 = textView14;
    this.lottieView1 = lottieView1;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.recyclerView = recyclerView;
    this.relativeLayout3 = relativeLayout3;
    this.radioGroup = radioGroup;
    this.imageView11 = imageView11;
    this.textView17 = textView17;
    this.autofitTextView = autofitTextView;
    this.linearLayout16 = linearLayout16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.imageView12 = imageView12;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.percentView = percentView;
    this.lottieView2 = lottieView2;
    this.radioButton = radioButton;
    this.imageView13 = imageView13;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.imageView14 = imageView14;
    this.textView24 = textView24;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.tb3 = tb3;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.linearLayout19 = linearLayout19;
    this.textView27 = textView27;
    this.childView1 = childView1;
    this.imageView15 = imageView15;
    this.textView28 = textView28;
    this.imageView16 = imageView16;
    this.relativeLayout4 = relativeLayout4;
    this.childView2 = childView2;
    this.childView3 = childView3;
    // The second names are set from the parameters rather than from the fields just assigned.
    // Either way each pair holds the same reference, and since both fields are final they cannot
    // drift apart after construction.
    this.tvOpen = textView10;
    this.tvLabel1 = textView12;
    this.llCard = linearLayout19;
    this.tvClose = textView11;
    this.viewDivider = childView1;
    this.ivLogo = imageView12;
    this.ivClose = imageView11;
    this.tvErrorDesc = textView24;
    this.ivError = imageView14;
    this.ivArrow = imageView9;
    this.autofitTitle = autofitTextView;
    this.recyclerList = recyclerView;
    this.relativeCard = relativeLayout4;
    this.relativeTabs = relativeLayout3;
    this.lottieSuccess = lottieView2;
    this.lottieLoading = lottieView1;
    this.ivCoin8 = imageView8;
    this.llRow11 = linearLayout13;
    this.tvVolume = textView7;
    this.radioGroupTabs = radioGroup;
    this.llRow9 = linearLayout11;
    this.tvHint = textView15;
    this.tvFooter = textView16;
    this.scrollMain = scrollView;
    this.llRow10 = linearLayout12;
    this.tvStatus = textView20;
    this.tvSecondary = textView25;
    this.tvTertiary = textView26;
    this.constraintRoot = constraintLayout;
    this.tvCompleteNow = textView2;
    this.tvChange = textView6;
    this.llRow1 = linearLayout3;
    this.llTop = linearLayout1;
    this.ivCoin1 = imageView1;
    this.llMiddle = linearLayout2;
    this.radioOption = radioButton;
    this.tvCardValue = textView28;
    this.ivCardIcon = imageView16;
    this.llRow13 = linearLayout15;
    this.llRow12 = linearLayout14;
    this.ivCard = imageView15;
    this.tvLow = textView9;
    this.percentBar = percentView;
    this.viewSpacer1 = childView2;
    this.llRow8 = linearLayout10;
    this.llRow6 = linearLayout8;
    this.ivCoin4 = imageView4;
    this.ivCoin6 = imageView6;
    this.relativeRoot = relativeLayout2;
    this.tvAmount = textView3;
    this.viewSpacer2 = childView3;
    this.tvPrice = textView5;
    this.tvBalance = textView4;
    this.tvNote = textView17;
    this.tvCardTitle = textView27;
    this.tvRight = textView18;
    this.tvDetail = textView21;
    this.tvError = textView23;
    this.tvValue = textView14;
    this.llError = linearLayout17;
    this.llInfo = linearLayout18;
    this.tvWarning = textView22;
    this.ivWarning = imageView13;
    this.tvHigh = textView8;
    this.tvLabel2 = textView13;
    this.ivIcon = imageView10;
    this.tvTitle = textView1;
    this.tvLeft = textView19;
    this.llBottom = linearLayout16;
    this.llRow7 = linearLayout9;
    this.llRow5 = linearLayout7;
    this.llRow3 = linearLayout5;
    this.llRow2 = linearLayout4;
    this.llRow4 = linearLayout6;
    this.ivCoin7 = imageView7;
    this.ivCoin3 = imageView3;
    this.ivCoin2 = imageView2;
    this.ivCoin5 = imageView5;
    // Last come the TypedHolder pairs. With these, every parameter except blurView, frameLayout
    // and relativeLayout has been stored twice.
    this.confirmView = tb;
    this.layoutDownOrderIntercept = tb2;
    this.viewStubNetworkConnect = tb3;
  }
}
