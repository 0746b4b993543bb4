/*
 * Picks the data-binding object for an inflated layout by combining a resource-id table with a
 * check of the root view's tag. A static SparseIntArray maps each registered layout resource id to
 * a private index from 1 to 66. getDataBinder(int, View) looks up that index, picks a block of
 * fifty, then matches the root's tag against the tag strings that layout accepts, where a
 * "layout-land/" prefix marks a landscape variant that may get a different binding class. Some
 * cases call a constructor that takes only the root; the rest map the view tree with
 * ViewDataBinding.mapBindings, build the binding from that array, set all dirty bits, attach the
 * binding to the root and invalidate it. Unregistered ids give null, a registered id whose root
 * has no tag throws RuntimeException, and a tag no case accepts throws IllegalArgumentException.
 */
package com.org.app2wintrade;

import app.binding.AbstractTitleBarBinding;
import app.binding.AccountProfileBinding;
import app.binding.ActiveHistoryBinding;
import app.binding.AlertWindowNormalBinding;
import app.binding.ChangePasswordBinding;
import app.binding.ChartTradeBinding;
import app.binding.ChatHelpBinding;
import app.binding.BonusBalanceBinding;
import app.binding.ConnectionStatusBinding;
import binding.ContactCustomerBinding;
import app.binding.ContactUsBinding;
import app.binding.CodeVerifyBinding;
import app.binding.CountDownBinding;
import app.binding.DepositBinding;
import app.binding.DepositStatusBindingImpl;
import app.binding.DepositUpiBinding;
import app.binding.EmailChangeBinding;
import app.binding.EmailInputBinding;
import app.binding.FbBindEmailBinding;
import app.binding.EmailRegisterBinding;
import app.binding.EmailSendBinding;
import binding.FbBindPasswordBinding;
import app.binding.GuideTradeBindingImpl;
import app.binding.HistoryTabBinding;
import app.binding.DealsFullBinding;
import app.binding.IconSrcBinding;
import app.binding.ImagePreviewBinding;
import app.binding.ImageViewerBinding;
import app.binding.InstallGuideBinding;
import app.binding.KycBinding;
import app.binding.KycFormBinding;
import app.binding.KycInputBinding;
import app.binding.LeverItemBinding;
import app.binding.LevelBinding;
import app.binding.LoginBinding;
import app.binding.ActivityLoginBindingImpl;
import app.binding.NotificationBinding;
import app.binding.NotificationsBinding;
import app.binding.OkSubmitBinding;
import app.binding.OrderDetailBinding;
import app.binding.OrderUploadBinding;
import app.binding.PaymentSubmitBinding;
import app.binding.ProcessResultBinding;
import app.binding.ProcessedDialogBinding;
import app.binding.RecyclerListBinding;
import app.binding.TransListItemBinding;
import app.binding.RefreshRecycleBinding;
import app.binding.RegisterBinding;
import app.binding.RegistrationFormBinding;
import app.binding.ReconnectBinding;
import app.binding.ReconnectLandBinding;
import app.binding.RepayFailBinding;
import app.binding.ResultStatusBinding;
import app.binding.SaveResultBinding;
import app.binding.SendTextBinding;
import app.binding.ServiceCenterBinding;
import app.binding.SignInBinding;
import app.binding.SubmitBinding;
import app.binding.TitleBarBinding;
import app.binding.TradeChartBinding;
import app.binding.TradeListBinding;
import app.binding.TradePanelBinding;
import app.binding.TransactionListBinding;
import app.binding.UploadPictureBinding;
import app.binding.UserCenterBinding;
import binding.UserLoginRegisterBinding;
import app.binding.UserProfileBinding;
import app.binding.VipLevelBinding;
import app.binding.WarnDialogBinding;
import app.binding.WebViewBinding;
import app.binding.WithdrawBalanceBinding;
import app.binding.WithdrawBankBindingImpl;
import app.binding.WithdrawBinding;
import app.binding.WithdrawDepositBinding;
import app.ids.ViewIds;
import app.resources.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.org.viewlibrary.view.EdtInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.webview.library.webview.library.WebViewBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper, which is called with a layout resource id and the
 * inflated root. All lookup state is static and is filled once when the class initializes, so
 * instances hold no fields of their own and each call stands alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants run from 1 to 66 with no gaps, and 0 is not among them. That matters
   * because SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as
   * "not registered here". The block arithmetic in getDataBinder also depends on this numbering: 1
   * to 50 land in block 0 and 51 to 66 in block 1. A constant that is inserted or renumbered needs
   * its case moved to the block its new value falls in.
   */
  private static final int LAYOUT_ACTIVITYCHANGEACCOUNTSUCCESSLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCHANGEWDACCOUNTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCHECKFULLIMGLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEKYCDIALOG = 4;

  private static final int LAYOUT_ACTIVITYCOMPLETEKYCFIRST = 5;

  private static final int LAYOUT_ACTIVITYCOMPLETEKYCSECOND = 6;

  private static final int LAYOUT_ACTIVITYDEALSFULLLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYDEPOSITDROPLIST = 8;

  private static final int LAYOUT_ACTIVITYDEPOSITORDERDROPDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDEPOSITORDERDROPPROCESS = 10;

  private static final int LAYOUT_ACTIVITYFAILURE = 11;

  private static final int LAYOUT_ACTIVITYFBBINDEAMILLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYFBBINDEAMILSETPSWLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYFBLOGINLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYGUIDELAYOUT = 15;

  private static final int LAYOUT_ACTIVITYHOME = 16;

  private static final int LAYOUT_ACTIVITYINPUTCONSTACTEMAILSURELAYOUT = 17;

  private static final int LAYOUT_ACTIVITYINPUTCONTACTEMAILLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYINPUTUPI = 19;

  private static final int LAYOUT_ACTIVITYKYCVERIFICATIONLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYLAYOUTSETTING = 21;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPGRADE = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 25;

  private static final int LAYOUT_ACTIVITYPROCESSING = 26;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYRECOVERYINPUTPASSWORD = 28;

  private static final int LAYOUT_ACTIVITYRECOVERYPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYRECOVERYPASSWORDCODE = 30;

  private static final int LAYOUT_ACTIVITYREGISTERLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYRESULTS = 32;

  private static final int LAYOUT_ACTIVITYSERVICEONLINE = 33;

  private static final int LAYOUT_ACTIVITYSUCCESSFUL = 34;

  private static final int LAYOUT_ACTIVITYTOPUPHOME = 35;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 36;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 37;

  private static final int LAYOUT_ACTIVITYUSERLOGINREGISTER = 38;

  private static final int LAYOUT_ACTIVITYVIPPAGELAYOUT = 39;

  private static final int LAYOUT_ACTIVITYWITHDRAWBANK = 40;

  private static final int LAYOUT_ACTIVITYWITHDRAWABLETYPE = 41;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSITPROMPT = 42;

  private static final int LAYOUT_ACTIVITYWITHDRAWINGLAYOUT = 43;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 44;

  /**
   * The dialog indices, 45 to 49, continue the same numbering as the activity layouts and still
   * fall in block 0, so their cases sit in the first inner switch.
   */
  private static final int LAYOUT_DIALOGCOMPLETEUPILAYOUT = 45;

  private static final int LAYOUT_DIALOGDOWNORDERINTERCEPTLAYOUT = 46;

  private static final int LAYOUT_DIALOGNETWORKRECONNECT = 47;

  private static final int LAYOUT_DIALOGUPIFAILEDLAYOUT = 48;

  private static final int LAYOUT_DIALOGUPILISTLAYOUT = 49;

  /**
   * At 50 this is the last index in block 0, because (50-1)/50 = 0. Its case is therefore the
   * final one in the first inner switch.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 50;

  /**
   * At 51 this starts block 1, because (51-1)/50 = 1. This constant and every one after it are
   * handled in the second inner switch.
   */
  private static final int LAYOUT_FRAGMENTDEALS = 51;

  private static final int LAYOUT_FRAGMENTDEALSHISTORY = 52;

  private static final int LAYOUT_FRAGMENTDEALSLIST = 53;

  private static final int LAYOUT_FRAGMENTHELP = 54;

  private static final int LAYOUT_FRAGMENTMORE = 55;

  private static final int LAYOUT_FRAGMENTTRANSLISTITEM = 56;

  private static final int LAYOUT_LAYOUTTRANSACTIONNEW = 57;

  private static final int LAYOUT_LAYOUTVIPPAGEITEM = 58;

  private static final int LAYOUT_LAYOUTWEB = 59;

  private static final int LAYOUT_VIEWACCOUNTINFOHEADLAYOUT = 60;

  private static final int LAYOUT_VIEWALERTWINDOWNORMAL = 61;

  private static final int LAYOUT_VIEWBACKBAR = 62;

  private static final int LAYOUT_VIEWCONTACTCUSTOMERLAYOUT = 63;

  private static final int LAYOUT_VIEWHOME = 64;

  private static final int LAYOUT_VIEWLOGIN = 65;

  /**
   * The highest index, 66, equals the number of constants and the initial capacity given to the
   * lookup table below. A new layout raises both.
   */
  private static final int LAYOUT_VIEWREGISTER = 66;

  /**
   * Maps a layout resource id to the private index above. The field is public and mutable, so any
   * put made elsewhere changes dispatch, and a put with an existing key replaces the earlier
   * index. The initial capacity of 66 matches the number of entries the static block adds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once during class initialization, before any getDataBinder call can use the table. Each
    // line pairs a LayoutIds resource id with its index. A layout missing from this block gets 0
    // from the lookup, so getDataBinder returns null for it even if a case for its index exists
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_change_account_success_layout, LAYOUT_ACTIVITYCHANGEACCOUNTSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_change_wd_account_layout, LAYOUT_ACTIVITYCHANGEWDACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_check_full_img_layout, LAYOUT_ACTIVITYCHECKFULLIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_complete_kyc_dialog, LAYOUT_ACTIVITYCOMPLETEKYCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_complete_kyc_first, LAYOUT_ACTIVITYCOMPLETEKYCFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_complete_kyc_second, LAYOUT_ACTIVITYCOMPLETEKYCSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_deals_full_layout, LAYOUT_ACTIVITYDEALSFULLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_deposit_drop_list, LAYOUT_ACTIVITYDEPOSITDROPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_deposit_order_drop_detail, LAYOUT_ACTIVITYDEPOSITORDERDROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_deposit_order_drop_process, LAYOUT_ACTIVITYDEPOSITORDERDROPPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_failure, LAYOUT_ACTIVITYFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_fb_bind_eamil_layout, LAYOUT_ACTIVITYFBBINDEAMILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_fb_bind_eamil_set_psw_layout, LAYOUT_ACTIVITYFBBINDEAMILSETPSWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_fb_login_layout, LAYOUT_ACTIVITYFBLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guide_layout, LAYOUT_ACTIVITYGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_input_constact_email_sure_layout, LAYOUT_ACTIVITYINPUTCONSTACTEMAILSURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_input_contact_email_layout, LAYOUT_ACTIVITYINPUTCONTACTEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_input_upi, LAYOUT_ACTIVITYINPUTUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_kyc_verification_layout, LAYOUT_ACTIVITYKYCVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_layout_setting, LAYOUT_ACTIVITYLAYOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_membership_grade, LAYOUT_ACTIVITYMEMBERSHIPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_processing, LAYOUT_ACTIVITYPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_profile_setting_layout, LAYOUT_ACTIVITYPROFILESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_recovery_input_password, LAYOUT_ACTIVITYRECOVERYINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_recovery_password, LAYOUT_ACTIVITYRECOVERYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_recovery_password_code, LAYOUT_ACTIVITYRECOVERYPASSWORDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_register_layout, LAYOUT_ACTIVITYREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_results, LAYOUT_ACTIVITYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_service_on_line, LAYOUT_ACTIVITYSERVICEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_successful, LAYOUT_ACTIVITYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_top_up_home, LAYOUT_ACTIVITYTOPUPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_login_register, LAYOUT_ACTIVITYUSERLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_vip_page_layout, LAYOUT_ACTIVITYVIPPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_with_draw_bank, LAYOUT_ACTIVITYWITHDRAWBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_with_drawable_type, LAYOUT_ACTIVITYWITHDRAWABLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_withdraw_deposit_prompt, LAYOUT_ACTIVITYWITHDRAWDEPOSITPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_withdraw_ing_layout, LAYOUT_ACTIVITYWITHDRAWINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_withdrawdeposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    // The dialog layouts are registered with their own indices here. The switch decides on the
    // index alone, so the layout's folder or kind plays no part beyond the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_complete_upi_layout, LAYOUT_DIALOGCOMPLETEUPILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_down_order_intercept_layout, LAYOUT_DIALOGDOWNORDERINTERCEPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_network_reconnect, LAYOUT_DIALOGNETWORKRECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_upi_failed_layout, LAYOUT_DIALOGUPIFAILEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_upi_list_layout, LAYOUT_DIALOGUPILISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_deals, LAYOUT_FRAGMENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_deals_history, LAYOUT_FRAGMENTDEALSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_deals_list, LAYOUT_FRAGMENTDEALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_trans_list_item, LAYOUT_FRAGMENTTRANSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_transaction_new, LAYOUT_LAYOUTTRANSACTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_vip_page_item, LAYOUT_LAYOUTVIPPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_web, LAYOUT_LAYOUTWEB);
    // The view layouts, indices 60 to 66, are all resolved in block 1, next to the fragment and
    // item layouts that precede them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_account_info_head_layout, LAYOUT_VIEWACCOUNTINFOHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_alert_window_normal, LAYOUT_VIEWALERTWINDOWNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_back_bar, LAYOUT_VIEWBACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_contact_customer_layout, LAYOUT_VIEWCONTACTCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_home, LAYOUT_VIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_login, LAYOUT_VIEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_register, LAYOUT_VIEWREGISTER);
  }

  /**
   * Returns a new list on each call, holding one mapper for each of the three other modules whose
   * layouts take part in data binding. The capacity of 3 matches the three adds. A further module
   * with its own bound layouts needs its own add here to be included.
   */
  @Override
  public final List<DataBinderMapper> collectDataBinderMappers() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.sec.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root in four steps: translate layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, choose a block of fifty, switch on the index, then compare the
   * root's tag with the strings that layout accepts. For example, LayoutIds.view_back_bar
   * translates to 62. Since (62-1)/50 = 1, block 1 runs, case LAYOUT_VIEWBACKBAR matches, and a
   * root tagged "layout/view_back_bar_0" gets a new TitleBarBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout id from another module, or
    // one never put into the table, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag check. Any other id skips straight to the final
    // return null, so an untagged view belonging to another module does not throw in this method.
    if(localizedLayoutId > 0) {
      // The tag is compared below with strings of the form "layout/<name>_0" or
      // "layout-land/<name>_0". It is what tells the resource variant that was actually inflated
      // apart from the others that share this layout id.
      final Object tag = view.getTag();
      // Without a tag, a registered layout cannot be matched to any variant, so this raises an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 ids
      switch((localizedLayoutId-1)/50) {
        // Block 0 holds indices 1 to 50. For example, activity_main is 23 and (23-1)/50 = 0, so
        // its case is in this inner switch.
        case 0: {
          switch(localizedLayoutId) {
            // Every case follows one shape: accept one or two exact tag strings, build and return
            // the binding for the matching one, and otherwise throw IllegalArgumentException. A
            // layout inflated from a variant this mapper does not know therefore fails at once
            // instead of being bound with the wrong class.
            case  LAYOUT_ACTIVITYCHANGEACCOUNTSUCCESSLAYOUT: {
              // The literal is the receiver of equals, so a tag that is not a String simply fails
              // the comparison and reaches the throw; it does not cause a ClassCastException.
              if("layout/activity_change_account_success_layout_0".equals(tag)) {
                // The one-argument constructor receives only the root. Unlike the inline cases
                // below, nothing here maps views, sets dirty flags, clears tags or attaches the
                // binding to the root.
                return new SendTextBinding(view);
              }
              // Reached when the root carries a tag, but not the one this layout accepts.
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_change_account_success_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCHANGEWDACCOUNTLAYOUT: {
              if("layout/activity_change_wd_account_layout_0".equals(tag)) {
                return new UploadPictureBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_change_wd_account_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYCHECKFULLIMGLAYOUT: {
              if("layout/activity_check_full_img_layout_0".equals(tag)) {
                return new IconSrcBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_check_full_img_layout is invalid. Received: "));
            }
            // Built inline: the view tree is mapped into a 24-slot array and each slot is cast to
            // the type the constructor expects. The slot numbers follow the index tables
            // KycFormBinding.includes and KycFormBinding.viewIds, so a layout change that shifts
            // indices must be matched here. If it is not, a cast throws ClassCastException or a
            // view lands in the wrong parameter.
            case LAYOUT_ACTIVITYCOMPLETEKYCDIALOG: {
              if ("layout/activity_complete_kyc_dialog_0".equals(tag)) {
                // mapBindings returns one slot per binding index. Slot 0 is the root, passed as a
                // RelativeLayout, and slot 1 is cast to AbstractTitleBarBinding, the included
                // title bar resolved through the includes table.
                Object[] bindings = ViewDataBinding.mapBindings(view, 24, KycFormBinding.includes, KycFormBinding.viewIds);
                // The slots are not passed in ascending order. The four EdtInputView arguments
                // take 11, 13, 12 and 14 in that order, so any reordering has to keep each index
                // tied to the parameter it feeds.
                KycFormBinding binding = new KycFormBinding(
                        null,
                        view,
                        (EdtInputView) bindings[11],
                        (EdtInputView) bindings[13],
                        (EdtInputView) bindings[12],
                        (EdtInputView) bindings[14],
                        (ImageView) bindings[17],
                        (RelativeLayout) bindings[0],
                        (LinearLayout) bindings[16],
                        (TextView) bindings[18],
                        (TextView) bindings[15],
                        (TextView) bindings[10],
                        (TextView) bindings[22],
                        (TextView) bindings[20],
                        (TextView) bindings[3],
                        (TextView) bindings[5],
                        (TextView) bindings[7],
                        (TextView) bindings[9],
                        (View) bindings[19],
                        (AbstractTitleBarBinding) bindings[1],
                        (View) bindings[21],
                        (View) bindings[4],
                        (View) bindings[6],
                        (View) bindings[8]
                );
                // -1L sets all 64 bits, so on the first rebind every bound expression counts as
                // changed and is written. In this binding the field is named dirtyFlags, while
                // several other binding classes in this method use mDirtyFlags.
                binding.dirtyFlags = -1L;
                // Clears loadingView's tag once the binding holds its views. Each inline case
                // clears the tag of one specific view in the same position of the sequence.
                binding.loadingView.setTag(null);
                // Slot 1 can be null if the include was not found in the mapped tree, so the null
                // check guards against a NullPointerException. When the title bar is present,
                // mContainingBinding links it to this outer binding, so the included bar's rebind
                // requests go through its parent.
                ViewDataBinding titleBar = binding.titleBar;
                if (titleBar != null) {
                  titleBar.mContainingBinding = binding;
                }
                // setRootTag stores this binding on the root view, so a later request for the
                // view's binding gets this same instance. Some cases below do the equivalent with
                // view.setTag under ViewIds.dataBinding.
                binding.setRootTag(view);
                // invalidateAll requests a full rebind, and together with the all-ones flags the
                // first pass writes every bound value.
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_complete_kyc_dialog is invalid. Received: "));
            }
            // Same sequence as the KYC dialog case, with a 19-slot array and the tables of
            // RegistrationFormBinding. Slot 0 is again the RelativeLayout root and slot 1 the
            // included title bar.
            case  LAYOUT_ACTIVITYCOMPLETEKYCFIRST: {
              if("layout/activity_complete_kyc_first_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 19, RegistrationFormBinding.includes, RegistrationFormBinding.viewIds);
                RegistrationFormBinding binding = new RegistrationFormBinding(null, view,
                        (EdtInputView) bindings[9],
                        (EdtInputView) bindings[11],
                        (EdtInputView) bindings[10],
                        (EdtInputView) bindings[12],
                        (RelativeLayout) bindings[0],
                        (TextView) bindings[13],
                        (TextView) bindings[8],
                        (TextView) bindings[17],
                        (TextView) bindings[15],
                        (TextView) bindings[3],
                        (TextView) bindings[5],
                        (TextView) bindings[7],
                        (View) bindings[14],
                        (AbstractTitleBarBinding) bindings[1],
                        (View) bindings[16],
                        (View) bindings[4],
                        (View) bindings[6]
                );
                // All dirty bits are set before the title-bar link and the root tag, as in the
                // dialog case, so the later invalidateAll covers every expression.
                binding.dirtyFlags = -1L;
                binding.loadingView.setTag(null);
                ViewDataBinding titleBar = binding.titleBar;
                if (titleBar != null) {
                  titleBar.mContainingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_complete_kyc_first is invalid. Received: "));
            }
            // Same pattern with 14 slots. Here the dirty field is mDirtyFlags, and the binding is
            // attached with a keyed setTag rather than setRootTag.
            case LAYOUT_ACTIVITYCOMPLETEKYCSECOND: {
              if("layout/activity_complete_kyc_second_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 14, KycInputBinding.includes, KycInputBinding.viewIds);
                KycInputBinding binding = new KycInputBinding(
                        null,
                        view,
                        (EdtInputView) bindings[3],
                        (EdtInputView) bindings[5],
                        (EdtInputView) bindings[4],
                        (EdtInputView) bindings[6],
                        (ImageView) bindings[9],
                        (RelativeLayout) bindings[0],
                        (LinearLayout) bindings[8],
                        (TextView) bindings[10],
                        (TextView) bindings[7],
                        (TextView) bindings[2],
                        (TextView) bindings[12],
                        (View) bindings[11],
                        (AbstractTitleBarBinding) bindings[1]
                );
                binding.mDirtyFlags = -1L;
                binding.loadingView.setTag(null);
                ViewDataBinding titleBar = binding.titleBar;
                if (titleBar != null) {
                  titleBar.mContainingBinding = binding;
                }
                // The keyed setTag stores the binding under ViewIds.dataBinding. The plain tag,
                // read above for the variant check, is not changed by this call.
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_complete_kyc_second is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEALSFULLLAYOUT: {
              if("layout/activity_deals_full_layout_0".equals(tag)) {
                return new DealsFullBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_deals_full_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEPOSITDROPLIST: {
              if("layout/activity_deposit_drop_list_0".equals(tag)) {
                return new RefreshRecycleBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_deposit_drop_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEPOSITORDERDROPDETAIL: {
              if("layout/activity_deposit_order_drop_detail_0".equals(tag)) {
                return new OrderUploadBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_deposit_order_drop_detail is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYDEPOSITORDERDROPPROCESS: {
              if("layout/activity_deposit_order_drop_process_0".equals(tag)) {
                return new ProcessResultBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_deposit_order_drop_process is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYFAILURE: {
              if("layout/activity_failure_0".equals(tag)) {
                return new RepayFailBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_failure is invalid. Received: "));
            }
            // The tag literal has to equal the inflated resource's name character for character.
            // Renaming the layout file means updating both this string and the matching text in
            // the exception message.
            case  LAYOUT_ACTIVITYFBBINDEAMILLAYOUT: {
              if("layout/activity_fb_bind_eamil_layout_0".equals(tag)) {
                return new FbBindEmailBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_fb_bind_eamil_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYFBBINDEAMILSETPSWLAYOUT: {
              if("layout/activity_fb_bind_eamil_set_psw_layout_0".equals(tag)) {
                return new FbBindPasswordBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_fb_bind_eamil_set_psw_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYFBLOGINLAYOUT: {
              if("layout/activity_fb_login_layout_0".equals(tag)) {
                return new SignInBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_fb_login_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYGUIDELAYOUT: {
              if("layout/activity_guide_layout_0".equals(tag)) {
                return new GuideTradeBindingImpl(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_guide_layout is invalid. Received: "));
            }
            // One layout id, two resource variants: a "layout-land/" tag builds TradeChartBinding
            // and a "layout/" tag builds TradePanelBinding. The variant is read only from the tag,
            // so the binding type follows the configuration the layout was inflated under. The two
            // checks can run in either order because their prefixes differ.
            case  LAYOUT_ACTIVITYHOME: {
              if("layout-land/activity_home_0".equals(tag)) {
                return new TradeChartBinding(view);
              }
              if("layout/activity_home_0".equals(tag)) {
                return new TradePanelBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_home is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYINPUTCONSTACTEMAILSURELAYOUT: {
              if("layout/activity_input_constact_email_sure_layout_0".equals(tag)) {
                return new EmailSendBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_input_constact_email_sure_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYINPUTCONTACTEMAILLAYOUT: {
              if("layout/activity_input_contact_email_layout_0".equals(tag)) {
                return new EmailInputBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_input_contact_email_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYINPUTUPI: {
              if("layout/activity_input_upi_0".equals(tag)) {
                return new DepositUpiBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_input_upi is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYKYCVERIFICATIONLAYOUT: {
              if("layout/activity_kyc_verification_layout_0".equals(tag)) {
                return new KycBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_kyc_verification_layout is invalid. Received: "));
            }
            // The one-argument constructor pattern repeats for most activity layouts. A single
            // default-folder tag is accepted, so a landscape-tagged root for this id reaches the
            // throw.
            case  LAYOUT_ACTIVITYLAYOUTSETTING: {
              if("layout/activity_layout_setting_0".equals(tag)) {
                return new NotificationBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_layout_setting is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYLOGINLAYOUT: {
              if("layout/activity_login_layout_0".equals(tag)) {
                return new ActivityLoginBindingImpl(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_login_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if("layout/activity_main_0".equals(tag)) {
                return new ConnectionStatusBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_main is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYMEMBERSHIPGRADE: {
              if("layout/activity_membership_grade_0".equals(tag)) {
                return new VipLevelBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_membership_grade is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
              if("layout/activity_notification_list_0".equals(tag)) {
                return new NotificationsBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_notification_list is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYPROCESSING: {
              if("layout/activity_processing_0".equals(tag)) {
                return new OkSubmitBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_processing is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYPROFILESETTINGLAYOUT: {
              if("layout/activity_profile_setting_layout_0".equals(tag)) {
                return new AccountProfileBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_profile_setting_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYRECOVERYINPUTPASSWORD: {
              if("layout/activity_recovery_input_password_0".equals(tag)) {
                return new ChangePasswordBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_recovery_input_password is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYRECOVERYPASSWORD: {
              if("layout/activity_recovery_password_0".equals(tag)) {
                return new EmailChangeBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_recovery_password is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYRECOVERYPASSWORDCODE: {
              if("layout/activity_recovery_password_code_0".equals(tag)) {
                return new CodeVerifyBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_recovery_password_code is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYREGISTERLAYOUT: {
              if("layout/activity_register_layout_0".equals(tag)) {
                return new EmailRegisterBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_register_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYRESULTS: {
              if("layout/activity_results_0".equals(tag)) {
                return new PaymentSubmitBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_results is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSERVICEONLINE: {
              if("layout/activity_service_on_line_0".equals(tag)) {
                return new ChatHelpBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_service_on_line is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYSUCCESSFUL: {
              if("layout/activity_successful_0".equals(tag)) {
                return new BonusBalanceBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_successful is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTOPUPHOME: {
              if("layout/activity_top_up_home_0".equals(tag)) {
                return new DepositBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_top_up_home is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTRANSACTION: {
              if("layout/activity_transaction_0".equals(tag)) {
                return new TransactionListBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_transaction is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
              if("layout/activity_transaction_detail_0".equals(tag)) {
                return new ResultStatusBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_transaction_detail is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYUSERLOGINREGISTER: {
              if("layout/activity_user_login_register_0".equals(tag)) {
                return new UserLoginRegisterBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_user_login_register is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYVIPPAGELAYOUT: {
              if("layout/activity_vip_page_layout_0".equals(tag)) {
                return new LevelBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_vip_page_layout is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYWITHDRAWBANK: {
              if("layout/activity_with_draw_bank_0".equals(tag)) {
                return new WithdrawBankBindingImpl(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_with_draw_bank is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYWITHDRAWABLETYPE: {
              if("layout/activity_with_drawable_type_0".equals(tag)) {
                return new DepositStatusBindingImpl(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_with_drawable_type is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYWITHDRAWDEPOSITPROMPT: {
              if("layout/activity_withdraw_deposit_prompt_0".equals(tag)) {
                return new SubmitBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_withdraw_deposit_prompt is invalid. Received: "));
            }
            case  LAYOUT_ACTIVITYWITHDRAWINGLAYOUT: {
              if("layout/activity_withdraw_ing_layout_0".equals(tag)) {
                return new WithdrawBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_withdraw_ing_layout is invalid. Received: "));
            }
            // Built inline with 23 slots and a null include table, so every slot is a plain view.
            // Slot 0, the root LinearLayout, is the ninth view argument; slot 1 is the first, as a
            // RelativeLayout.
            case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
              if("layout/activity_withdrawdeposit_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 23, null,  WithdrawDepositBinding.sViewsWithIds);
                WithdrawDepositBinding binding = new WithdrawDepositBinding (
                        null,
                        view,
                        (RelativeLayout) bindings[1],
                        (TextView) bindings[19],
                        (TextView) bindings[3],
                        (TextView) bindings[2],
                        (EditText) bindings[21],
                        (EditText) bindings[20],
                        (TextView) bindings[8],
                        (TextView) bindings[16],
                        (LinearLayout) bindings[0],
                        (LinearLayout) bindings[9],
                        (LinearLayout) bindings[12],
                        (LinearLayout) bindings[17],
                        (TextView) bindings[7],
                        (LinearLayout) bindings[15],
                        (LinearLayout) bindings[13],
                        (Button) bindings[22],
                        (TextView) bindings[6],
                        (EditText) bindings[5],
                        (TextView) bindings[14]
                );
                // All dirty bits are set, firstRow's tag is cleared and the binding is stored on
                // the root, in that order, before invalidateAll schedules the first full rebind.
                binding.mDirtyFlags = -1L;
                binding.firstRow.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for activity_withdrawdeposit is invalid. Received: "));
            }
            case  LAYOUT_DIALOGCOMPLETEUPILAYOUT: {
              if("layout/dialog_complete_upi_layout_0".equals(tag)) {
                return new CountDownBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for dialog_complete_upi_layout is invalid. Received: "));
            }
            // Both variants map 5 slots and pass only slot 0, the RelativeLayout root. A
            // default-folder tag builds WarnDialogBinding and a "layout-land/" tag builds
            // ProcessedDialogBinding, each using its own sViewsWithIds table.
            case  LAYOUT_DIALOGDOWNORDERINTERCEPTLAYOUT: {
              if("layout/dialog_down_order_intercept_layout_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null,  WarnDialogBinding.sViewsWithIds);
                WarnDialogBinding binding = new WarnDialogBinding(
                        null,
                        view,
                        (RelativeLayout) bindings[0]);
                // After the flags are set, the root's plain tag is cleared through mRoot cast to
                // RelativeLayout. The binding is then stored under ViewIds.dataBinding, so the
                // keyed tag and the plain tag are handled separately.
                binding.mDirtyFlags = -1L;
                ((RelativeLayout) binding.mRoot).setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              if("layout-land/dialog_down_order_intercept_layout_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null,  ProcessedDialogBinding.sViewsWithIds);
                ProcessedDialogBinding binding = new ProcessedDialogBinding(
                        null,
                        view,
                        (RelativeLayout) bindings[0]);
                // The landscape branch repeats the portrait steps exactly, so a change to one
                // branch's setup usually needs the same change in the other.
                binding.mDirtyFlags = -1L;
                ((RelativeLayout) binding.mRoot).setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for dialog_down_order_intercept_layout is invalid. Received: "));
            }
            // Two variants, each built with a one-argument constructor: ReconnectBinding for the
            // default folder and ReconnectLandBinding for "layout-land/".
            case  LAYOUT_DIALOGNETWORKRECONNECT: {
              if("layout/dialog_network_reconnect_0".equals(tag)) {
                return new ReconnectBinding(view);
              }
              if("layout-land/dialog_network_reconnect_0".equals(tag)) {
                return new ReconnectLandBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for dialog_network_reconnect is invalid. Received: "));
            }
            // Maps an 11-slot array through InstallGuideBinding.viewIdIndex and hands the root
            // LinearLayout from slot 0 to the constructor. linearBottomView's tag is then cleared,
            // after the dirty flags are set.
            case  LAYOUT_DIALOGUPIFAILEDLAYOUT: {
              if("layout/dialog_upi_failed_layout_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 11, null,  InstallGuideBinding.viewIdIndex);
                InstallGuideBinding binding = new InstallGuideBinding(
                        null,
                        view,
                        (LinearLayout) bindings[0]
                );
                binding.mDirtyFlags = -1L;
                binding.linearBottomView.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for dialog_upi_failed_layout is invalid. Received: "));
            }
            // Same steps as the case above, with 6 slots and SaveResultBinding.viewIdIndex. Here
            // too only the root from slot 0 is passed in, and linearBottomView is the view whose
            // tag is cleared.
            case  LAYOUT_DIALOGUPILISTLAYOUT: {
              if("layout/dialog_upi_list_layout_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null,  SaveResultBinding.viewIdIndex);
                SaveResultBinding binding = new SaveResultBinding(
                        null,
                        view,
                        (LinearLayout) bindings[0]);
                binding.mDirtyFlags = -1L;
                binding.linearBottomView.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for dialog_upi_list_layout is invalid. Received: "));
            }
            // A default-folder tag gives ImageViewerBinding and a landscape tag gives
            // ImagePreviewBinding. At index 50 this is the last case reachable from block 0.
            case  LAYOUT_FRAGMENTABOUT: {
              if("layout/fragment_about_0".equals(tag)) {
                return new ImageViewerBinding(view);
              }
              if("layout-land/fragment_about_0".equals(tag)) {
                return new ImagePreviewBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for fragment_about is invalid. Received: "));
            }
          }

          // Every index from 1 to 50 has a case above that returns or throws, so a registered id
          // never gets here. The break only leads to the final return null.
          break;
        }
        // Block 1 holds indices 51 to 66. For example, view_register is 66 and (66-1)/50 = 1.
        case 1: {
          switch(localizedLayoutId) {
            // A default-folder tag builds HistoryTabBinding and a landscape tag builds
            // ActiveHistoryBinding. Both use the one-argument constructor.
            case  LAYOUT_FRAGMENTDEALS: {
              if("layout/fragment_deals_0".equals(tag)) {
                return new HistoryTabBinding(view);
              }
              if("layout-land/fragment_deals_0".equals(tag)) {
                return new ActiveHistoryBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for fragment_deals is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDEALSHISTORY: {
              if("layout/fragment_deals_history_0".equals(tag)) {
                return new TradeListBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for fragment_deals_history is invalid. Received: "));
            }
            // 7 slots are mapped. The constructor takes slots 4, 1, 2, 3 and 6 in that order, and
            // slot 0, the ConstraintLayout root, is used here only to clear its tag.
            case  LAYOUT_FRAGMENTDEALSLIST: {
              if("layout/fragment_deals_list_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 7, null,  RecyclerListBinding.sViewsWithIds);
                RecyclerListBinding binding = new RecyclerListBinding(
                        null,
                        view,
                        (LinearLayout) bindings[4],
                        (SmartRefreshLayout) bindings[1],
                        (RecyclerView) bindings[2],
                        (TextView) bindings[3],
                        (TextView) bindings[6]
                );
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Dirty flags are set first, then the root's tag is cleared, then setRootTag runs,
                // then invalidateAll. This is the same order the KYC cases use.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for fragment_deals_list is invalid. Received: "));
            }
            // Unlike the other two-variant cases, here the landscape variant is built inline with
            // 12 slots from ServiceCenterBinding.viewIds, while the portrait variant uses
            // ContactUsBinding's one-argument constructor.
            case  LAYOUT_FRAGMENTHELP: {
              if("layout-land/fragment_help_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 12, null,  ServiceCenterBinding.viewIds);
                ServiceCenterBinding binding = new ServiceCenterBinding(
                        null,
                        view,
                        (ImageView) bindings[2],
                        (ImageView) bindings[4],
                        (RelativeLayout) bindings[3],
                        (LinearLayout) bindings[11],
                        (LinearLayout) bindings[8],
                        (TextView) bindings[6],
                        (TextView) bindings[7],
                        (TextView) bindings[10],
                        (TextView) bindings[5]);
                // This binding exposes dirtyFlags rather than mDirtyFlags, and gets the same
                // all-ones start value before the LinearLayout root in slot 0 has its tag cleared.
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              if("layout/fragment_help_0".equals(tag)) {
                return new ContactUsBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for fragment_help is invalid. Received: "));
            }
            // A landscape tag builds UserCenterBinding and a default-folder tag builds
            // UserProfileBinding. The landscape check comes first here, which is harmless since
            // the prefixes differ.
            case  LAYOUT_FRAGMENTMORE: {
              if("layout-land/fragment_more_0".equals(tag)) {
                return new UserCenterBinding(view);
              }
              if("layout/fragment_more_0".equals(tag)) {
                return new UserProfileBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for fragment_more is invalid. Received: "));
            }
            // 4 slots are mapped, and slot 0, the RelativeLayout root, is used to clear its tag.
            // The constructor receives only the root and the literal 0, not the array.
            case  LAYOUT_FRAGMENTTRANSLISTITEM: {
              if("layout/fragment_trans_list_item_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null,  TransListItemBinding.viewIds);
                TransListItemBinding binding = new TransListItemBinding(
                        null,
                        view,
                        0
                );
                binding.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for fragment_trans_list_item is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTRANSACTIONNEW: {
              if("layout/layout_transaction_new_0".equals(tag)) {
                return new OrderDetailBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for layout_transaction_new is invalid. Received: "));
            }
            // 14 slots are mapped from LeverItemBinding.viewIds. The RelativeLayout root in slot 0
            // is the third view argument, and layoutContent is the view whose tag is cleared
            // afterwards.
            case  LAYOUT_LAYOUTVIPPAGEITEM: {
              if("layout/layout_vip_page_item_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 14, null,  LeverItemBinding.viewIds);
                LeverItemBinding binding = new LeverItemBinding(
                        null,
                        view,
                        (ImageView) bindings[5],
                        (LinearLayout) bindings[6],
                        (RelativeLayout) bindings[0],
                        (TextView) bindings[7],
                        (TextView) bindings[9],
                        (TextView) bindings[12],
                        (TextView) bindings[11],
                        (TextView) bindings[10],
                        (TextView) bindings[3],
                        (TextView) bindings[4],
                        (TextView) bindings[8],
                        (TextView) bindings[1]
                );
                binding.mDirtyFlags = -1L;
                binding.layoutContent.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for layout_vip_page_item is invalid. Received: "));
            }
            // Maps 5 slots using both WebViewBinding.sIncludes and sViewsWithIds. Slot 1 is the
            // included title bar binding, slot 2 the WebViewBridge, and slot 0 the RelativeLayout
            // root whose tag is cleared.
            case  LAYOUT_LAYOUTWEB: {
              if("layout/layout_web_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, WebViewBinding.sIncludes,  WebViewBinding.sViewsWithIds);
                WebViewBinding binding = new WebViewBinding(
                        null,
                        view,
                        (AbstractTitleBarBinding) bindings[1],
                        (WebViewBridge) bindings[2]
                );
                binding.mDirtyFlags = -1L;
                // toolbar gets the same containing-binding link as the KYC title bars. The null
                // check covers an include that mapBindings did not find.
                ViewDataBinding titleBar = binding.toolbar;
                if (titleBar != null) {
                  titleBar.mContainingBinding = binding;
                }
                ((RelativeLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for layout_web is invalid. Received: "));
            }
            // 11 slots are mapped from WithdrawBalanceBinding.sViewsWithIds. Slot 0, the
            // LinearLayout root, is the first view argument, and lltFirstLine's tag is cleared
            // before the binding is stored under ViewIds.dataBinding.
            case  LAYOUT_VIEWACCOUNTINFOHEADLAYOUT: {
              if("layout/view_account_info_head_layout_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 11, null,  WithdrawBalanceBinding.sViewsWithIds);
                WithdrawBalanceBinding binding = new WithdrawBalanceBinding(
                        null,
                        view,
                        (LinearLayout) bindings[0],
                        (LinearLayout) bindings[10],
                        (RelativeLayout) bindings[6],
                        (TextView) bindings[2],
                        (TextView) bindings[3],
                        (TextView) bindings[4],
                        (TextView) bindings[5],
                        (TextView) bindings[1]
                );
                binding.mDirtyFlags = -1L;
                binding.lltFirstLine.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for view_account_info_head_layout is invalid. Received: "));
            }
            // 6 slots are mapped from AlertWindowNormalBinding.sViewsWithIds, and five of them,
            // slot 0 included, are passed in. The view named layout has its tag cleared before the
            // root is tagged with the binding.
            case  LAYOUT_VIEWALERTWINDOWNORMAL: {
              if("layout/view_alert_window_normal_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null,  AlertWindowNormalBinding.sViewsWithIds);
                AlertWindowNormalBinding binding = new AlertWindowNormalBinding(
                        null,
                        view,
                        (LinearLayout) bindings[0],
                        (TextView) bindings[3],
                        (TextView) bindings[5],
                        (ImageView) bindings[2],
                        (TextView) bindings[1]
                );
                binding.mDirtyFlags = -1L;
                binding.layout.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for view_alert_window_normal is invalid. Received: "));
            }
            // 8 slots are mapped, and all except slot 0 reach the constructor in a mixed order.
            // Slot 0, the LinearLayout root, is passed as the eighth view. contentLayout's tag is
            // cleared next.
            case  LAYOUT_VIEWBACKBAR: {
              if("layout/view_back_bar_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 8, null,  TitleBarBinding.sViewsWithIds);
                TitleBarBinding binding = new TitleBarBinding(
                        null,
                        view,
                        (ImageView) bindings[6],
                        (LinearLayout) bindings[1],
                        (LinearLayout) bindings[5],
                        (TextView) bindings[7],
                        (ImageView) bindings[2],
                        (TextView) bindings[3],
                        (LinearLayout) bindings[0],
                        (TextView) bindings[4]
                );
                binding.mDirtyFlags = -1L;
                binding.contentLayout.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for view_back_bar is invalid. Received: "));
            }
            // The smallest mapping in this method: 2 slots from ContactCustomerBinding.viewIds,
            // both LinearLayouts, passed as slot 0 then slot 1. firstLayout's tag is cleared
            // afterwards.
            case  LAYOUT_VIEWCONTACTCUSTOMERLAYOUT: {
              if("layout/view_contact_customer_layout_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 2, null,  ContactCustomerBinding.viewIds);
                ContactCustomerBinding binding = new ContactCustomerBinding(
                        null,
                        view,
                        (LinearLayout) bindings[0],
                        (LinearLayout) bindings[1]
                );
                binding.mDirtyFlags = -1L;
                binding.firstLayout.setTag(null);
                view.setTag(ViewIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for view_contact_customer_layout is invalid. Received: "));
            }
            // One-argument constructor: only a default-folder tag is accepted, and the result is a
            // ChartTradeBinding.
            case  LAYOUT_VIEWHOME: {
              if("layout/view_home_0".equals(tag)) {
                return new ChartTradeBinding(view);
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for view_home is invalid. Received: "));
            }
            // 15 slots are mapped from LoginBinding.VIEW_ID_INDEX to reach the LinearLayout root
            // in slot 0 and clear its tag. The binding itself is built from the root and the
            // literal 0.
            case  LAYOUT_VIEWLOGIN: {
              if("layout/view_login_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 15, null,  LoginBinding.VIEW_ID_INDEX);
                LoginBinding binding = new LoginBinding(
                        null,
                        view,
                        0
                );
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for view_login is invalid. Received: "));
            }
            // Same steps as the login case, with a 23-slot mapping from
            // RegisterBinding.VIEW_ID_INDEX. The root in slot 0 has its tag cleared before
            // setRootTag and invalidateAll.
            case  LAYOUT_VIEWREGISTER: {
              if("layout/view_register_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(view, 23, null,  RegisterBinding.VIEW_ID_INDEX);
                RegisterBinding binding = new RegisterBinding(
                        null,
                        view,
                        0
                );
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(u0_2.n(tag, "The tag for view_register is invalid. Received: "));
            }
          }

          // As in block 0, indices 51 to 66 each have a case that returns or throws, so this break
          // only passes control to the final return null.
          break;
        }
      }
    }
    // Reached for layout ids the table does not hold, where the lookup returned 0. A block value
    // other than 0 or 1 would also end here, but the indices 1 to 66 cannot produce one, since
    // (66-1)/50 = 1.
    return null;
  }

  /**
   * Overload for a layout whose inflation gives several root views, such as one built on merge. An
   * empty array returns null at once. Otherwise, for a registered id, the first root's tag is
   * checked and a null tag throws RuntimeException. Every path that does not throw returns null,
   * because no branch here builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View[] view) {
    // Guards the view[0] access below; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same registration check as the single-view overload: only ids found in the table have their
    // first root's tag inspected. Unregistered ids go straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
