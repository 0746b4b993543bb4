/*
 * Holds a flat table of integer identifiers keyed by name, one public static int per entry, for
 * other code to read as ResourceIds.<name> wherever such an identifier is expected. The fields
 * fall into runs by name prefix (bg_, color_, res_, wheel_) plus a few single names. Down the
 * list, names and values ascend together, so no two fields hold the same number. Nothing here
 * computes or checks an identifier: each value comes from its initializer when the class is
 * loaded, and since no field is final, any write to one changes what every later reader sees.
 */
package resources;

/**
 * Declared abstract with no constructor and no instance members, so it can't be instantiated
 * directly and is used only through its static fields; even a subclass would share these same
 * fields rather than get its own copies.
 */
public abstract class ResourceIds {
    /**
     * No field is final, so none is a compile-time constant: each read loads the current value at
     * run time instead of being inlined into the caller, and none can be used as a switch case
     * label, which needs a constant expression. WheelStyle comes first with the lowest value,
     * 2130968576, because uppercase letters sort before lowercase ones by character code, and the
     * whole table follows that order.
     */
    public static int WheelStyle = 2130968576;
    /**
     * The bg_ run goes from 2130968668 here to 2130968727 at bg_view_vip_progress_bg: 59 names
     * spread over 60 numbers, so exactly one number in that range belongs to no field.
     */
    public static int bg_alert_window_bg = 2130968668;
    public static int bg_alert_window_bg_3 = 2130968669;
    public static int bg_bg_242e4e_radius = 2130968670;
    public static int bg_bg_upi_qrcode_deep = 2130968671;
    public static int bg_bottom_dialog_bg = 2130968672;
    public static int bg_btn_repay = 2130968673;
    public static int bg_cancel_button_2 = 2130968674;
    /**
     * The step here is two, not one: bg_cancel_button_2 holds 2130968674 and this field holds
     * 2130968676, so 2130968675 is held by no field in this class. Deriving one identifier from
     * another by adding an offset would land on that unassigned number, so look each one up by
     * name.
     */
    public static int bg_deposit_item_selector = 2130968676;
    public static int bg_dialog_bg_232e47 = 2130968677;
    public static int bg_dialog_bg_242e4e = 2130968678;
    public static int bg_dialog_common_bg = 2130968679;
    public static int bg_dialog_common_bg_002042 = 2130968680;
    public static int bg_dialog_corner_top_5 = 2130968681;
    public static int bg_edittext_bd = 2130968682;
    public static int bg_edittext_bd_defu = 2130968683;
    public static int bg_edittext_style = 2130968684;
    public static int bg_flash_down_kline_circle = 2130968685;
    public static int bg_input_amount = 2130968686;
    public static int bg_key_apply_button_bg = 2130968687;
    public static int bg_key_cancel_button_bg = 2130968688;
    public static int bg_open_confirm_title_withdrawal = 2130968689;
    public static int bg_pay_circle_selected = 2130968690;
    public static int bg_payment_method_list_item = 2130968691;
    public static int bg_processing_dialog_bg = 2130968692;
    public static int bg_processing_dialog_desc_bg = 2130968693;
    public static int bg_profit_change_bg = 2130968694;
    public static int bg_progress_line_bg = 2130968695;
    public static int bg_select_deposit_type_item_bg = 2130968696;
    public static int bg_select_drop_list = 2130968697;
    public static int bg_select_edit_shape = 2130968698;
    public static int bg_select_input_amount = 2130968699;
    public static int bg_selector_app_item_normal = 2130968700;
    public static int bg_selector_more_item = 2130968701;
    public static int bg_selector_notify_item_show = 2130968702;
    public static int bg_selector_register_check = 2130968703;
    public static int bg_selector_vip_page_dot = 2130968704;
    public static int bg_shape_cornor_3e3064_bg = 2130968705;
    public static int bg_shape_cornor_707ea6_top_bg = 2130968706;
    public static int bg_shape_example_bg = 2130968707;
    public static int bg_shape_up_pic_bg = 2130968708;
    public static int bg_shape_upgrade_time_bg = 2130968709;
    public static int bg_view_alert_bg_top = 2130968710;
    public static int bg_view_alert_bg_top_2 = 2130968711;
    public static int bg_view_bottom_dialog_bar = 2130968712;
    public static int bg_view_cancel_button_bg = 2130968713;
    public static int bg_view_common_bg_top_cores = 2130968714;
    public static int bg_view_corner_20_242e4e_e7edf3_bg = 2130968715;
    public static int bg_view_corner_6_103152_ffffff_bg = 2130968716;
    public static int bg_view_deposit_type_bg = 2130968717;
    public static int bg_view_drop_bottom_bg = 2130968718;
    public static int bg_view_login_list_bg = 2130968719;
    public static int bg_view_open_close_btn_selected = 2130968720;
    public static int bg_view_pop_top_corner = 2130968721;
    public static int bg_view_rect_bg_303e64 = 2130968722;
    public static int bg_view_time_bg = 2130968723;
    public static int bg_view_vip_item_bg = 2130968724;
    public static int bg_view_vip_item_child_bg = 2130968725;
    public static int bg_view_vip_item_tag_gray = 2130968726;
    /**
     * bg_view_vip_progress_bg closes the bg_ run at 2130968727. The next value, 2130968861 for
     * color_000000_F3F6F9, is 134 higher, so separate runs are not packed against each other.
     */
    public static int bg_view_vip_progress_bg = 2130968727;
    /**
     * The color_ run has no gaps: 142 names from 2130968861 here to 2130969002 at
     * color_text_white, each one above the last. Names made of digits and capitals come before
     * lowercase names such as color_accent, because digits and uppercase letters have lower
     * character codes than lowercase letters.
     */
    public static int color_000000_F3F6F9 = 2130968861;
    public static int color_000000_FFFFFF = 2130968862;
    public static int color_001934_F5F6F9 = 2130968863;
    public static int color_001B38_EBEFF3 = 2130968864;
    public static int color_002042_E7EDF3 = 2130968865;
    public static int color_002042_F3F6F9 = 2130968866;
    public static int color_002042_FFFFFF = 2130968867;
    public static int color_008DCC_557795 = 2130968868;
    public static int color_008DCC_FF7700 = 2130968869;
    public static int color_00B0FF_FF7600 = 2130968870;
    public static int color_0aFFFFFF_E7EDF3 = 2130968871;
    public static int color_103152_333333 = 2130968872;
    public static int color_103152_C1CEDD = 2130968873;
    public static int color_103152_D6E1EB = 2130968874;
    public static int color_103152_E4E7ED = 2130968875;
    public static int color_103152_E7EDF3 = 2130968876;
    public static int color_103152_F3F6F9 = 2130968877;
    public static int color_103152_FFFFFF = 2130968878;
    public static int color_14FFFFFF_14000000 = 2130968879;
    public static int color_16395C_D6E1EB = 2130968880;
    public static int color_1793FE_FF7600 = 2130968881;
    public static int color_183E63_8CA4B7 = 2130968882;
    public static int color_183E63_E7EDF3 = 2130968883;
    public static int color_183E63_FFFFFF = 2130968884;
    public static int color_1A2036_E7EDF3 = 2130968885;
    public static int color_1A2036_F3F6F9 = 2130968886;
    public static int color_1C213C_F3F6F9 = 2130968887;
    public static int color_1D2541_E7EDF3 = 2130968888;
    public static int color_20B972_00B154 = 2130968889;
    public static int color_20B972_01B448 = 2130968890;
    public static int color_213159_E7EDF3 = 2130968891;
    public static int color_22BA73_00BE50 = 2130968892;
    public static int color_232c47_F3F6F9 = 2130968893;
    public static int color_242E4E_D6E1EB = 2130968894;
    public static int color_242E4E_E7EDF3 = 2130968895;
    public static int color_242E4E_F3F6F9 = 2130968896;
    public static int color_2F3B62_D9DDE5 = 2130968897;
    public static int color_303E64_000000 = 2130968898;
    public static int color_303E64_D6E1EB = 2130968899;
    public static int color_303E64_E7EDF3 = 2130968900;
    public static int color_303E64_F3F6F9 = 2130968901;
    public static int color_313E60_F3F6F9 = 2130968902;
    public static int color_31416A_E7EDF3 = 2130968903;
    public static int color_323E60_8CA4B7 = 2130968904;
    public static int color_323E60_E4E7ED = 2130968905;
    public static int color_33103152_E7EDF3 = 2130968906;
    public static int color_33103152_FFE7EDF3 = 2130968907;
    public static int color_33FFFFFF_FF96ABBD = 2130968908;
    public static int color_3D496E_8CA4B7 = 2130968909;
    public static int color_3D496E_E7EDF3 = 2130968910;
    public static int color_3E4A6E_E7EDF3 = 2130968911;
    public static int color_4F5E80_8CA4B7 = 2130968912;
    public static int color_505E80_8CA4B7 = 2130968913;
    public static int color_505E80_C1CEDD = 2130968914;
    public static int color_505E80_DCE6EE = 2130968915;
    public static int color_505E80_E4E7ED = 2130968916;
    public static int color_557795_4D000000 = 2130968917;
    public static int color_557795_6186A7 = 2130968918;
    public static int color_557795_8CA4B7 = 2130968919;
    public static int color_5A6485_8CA4B7 = 2130968920;
    public static int color_5C6483_D9D9D9 = 2130968921;
    public static int color_5C6A90_D6E1EB = 2130968922;
    public static int color_5E6B8F_E7EDF3 = 2130968923;
    public static int color_6186A7_557795 = 2130968924;
    public static int color_661A2036_D6E1EB = 2130968925;
    public static int color_66739F_557795 = 2130968926;
    public static int color_6D87A8_8CA4B7 = 2130968927;
    public static int color_6D87A8_99557795 = 2130968928;
    public static int color_6E88A8_8CA4B7 = 2130968929;
    public static int color_6F7EA6_333333 = 2130968930;
    public static int color_6F7EA6_6186A7 = 2130968931;
    public static int color_6F7EA6_7E8DB3 = 2130968932;
    public static int color_6F7EA6_8CA4B7 = 2130968933;
    public static int color_707EA6_557795 = 2130968934;
    public static int color_707EA6_8CA4B7 = 2130968935;
    public static int color_707EA6_FFFFFF = 2130968936;
    public static int color_717FA6_557795 = 2130968937;
    public static int color_7D95BB_557795 = 2130968938;
    public static int color_7E8EA6_8CA4B7 = 2130968939;
    public static int color_7F8CB0_557795 = 2130968940;
    public static int color_80103152_33D6E1EB = 2130968941;
    public static int color_80103152_80D6E1EB = 2130968942;
    public static int color_839BC1_557795 = 2130968943;
    public static int color_839BC1_8CA4B7 = 2130968944;
    public static int color_8897C5_557795 = 2130968945;
    public static int color_8A9ED2_557795 = 2130968946;
    public static int color_8A9ED2_8CA4B7 = 2130968947;
    public static int color_8A9ED2_FFFFFF = 2130968948;
    public static int color_8AA6BB_90FFFFFF = 2130968949;
    public static int color_8CA4B7_557795 = 2130968950;
    public static int color_92B9D6_557795 = 2130968951;
    public static int color_96A8C5_557795 = 2130968952;
    public static int color_99505E80_33505E80 = 2130968953;
    public static int color_99557795_FFD6E1EB = 2130968954;
    public static int color_9BA7C5_333333 = 2130968955;
    public static int color_9BA7C5_557795 = 2130968956;
    public static int color_9BA7C5_8CA4B7 = 2130968957;
    public static int color_9BA7C5_E7EDF3 = 2130968958;
    public static int color_A5B4D5_333333 = 2130968959;
    public static int color_A5B4D5_557795 = 2130968960;
    public static int color_A7B6DD_333333 = 2130968961;
    public static int color_A7B6DD_557795 = 2130968962;
    public static int color_A7B6DD_8CA4B7 = 2130968963;
    public static int color_AFC9F1_333333 = 2130968964;
    public static int color_AFC9F1_557795 = 2130968965;
    public static int color_AFC9F1_8CA4B7 = 2130968966;
    public static int color_B0CAF2_333333 = 2130968967;
    public static int color_B3B7C3_8CA487 = 2130968968;
    public static int color_C2C6CC_333333 = 2130968969;
    public static int color_C2C6CC_557795 = 2130968970;
    public static int color_C5D5F1_8CA4B7 = 2130968971;
    public static int color_CAD7EC_557795 = 2130968972;
    public static int color_CAD7EC_8CA4B7 = 2130968973;
    public static int color_D89E66_DB9C6A = 2130968974;
    public static int color_F4C17D_333333 = 2130968975;
    public static int color_F4C17D_D89E66 = 2130968976;
    public static int color_F4C17D_FF4D4D = 2130968977;
    public static int color_F4C17D_FF7700 = 2130968978;
    public static int color_FF4D4D_FF2D14 = 2130968979;
    public static int color_FF5115_FF4D4D = 2130968980;
    public static int color_FF6D87A8_99557795 = 2130968981;
    public static int color_FF7600_333333 = 2130968982;
    public static int color_FF7700_839BC1 = 2130968983;
    public static int color_FF7700_F4A946 = 2130968984;
    public static int color_FFFFFF_01B448 = 2130968985;
    public static int color_FFFFFF_1354BF = 2130968986;
    public static int color_FFFFFF_2064D6 = 2130968987;
    public static int color_FFFFFF_333333 = 2130968988;
    public static int color_FFFFFF_557795 = 2130968989;
    public static int color_FFFFFF_7E8DB3 = 2130968990;
    public static int color_FFFFFF_8CA4B7 = 2130968991;
    public static int color_FFFFFF_E35728 = 2130968992;
    public static int color_FFFFFF_E5E5E5 = 2130968993;
    public static int color_FFFFFF_FF7700 = 2130968994;
    /**
     * color_accent follows color_FFFFFF_FF7700 (2130968994) with 2130968995, and
     * color_ae5406_90FF7700 comes next because "ac" sorts before "ae". The order is by character
     * code and is case-sensitive, and the values rise only as long as names stay in that order.
     */
    public static int color_accent = 2130968995;
    public static int color_ae5406_90FF7700 = 2130968996;
    public static int color_bar = 2130968997;
    public static int color_primary = 2130968998;
    public static int color_primaryDark = 2130968999;
    public static int color_text_blue = 2130969000;
    public static int color_text_blue2 = 2130969001;
    public static int color_text_white = 2130969002;
    /**
     * After the color_ run the values jump from 2130969002 to 2130969228. The single names from
     * here through sizeToFit each sit at a widely spaced value instead of in a consecutive run.
     * gradient_end_color is one below gradient_start_color because "end" sorts before "start".
     */
    public static int gradient_end_color = 2130969228;
    public static int gradient_start_color = 2130969229;
    /**
     * line_color, minTextSize, pop_bg_left and precision hold 2130969432, 2130969512, 2130969605
     * and 2130969611, with gaps of 80, 93 and 6, so no fixed step leads from one of these
     * neighbours to the next.
     */
    public static int line_color = 2130969432;
    /**
     * Despite its name, this field holds 2130969512, the same kind of large value as every other
     * entry, not a small count or measure.
     */
    public static int minTextSize = 2130969512;
    public static int pop_bg_left = 2130969605;
    /**
     * Likewise holds 2130969611, far beyond any small numeric range, and is handled the same way
     * as its neighbours.
     */
    public static int precision = 2130969611;
    /**
     * The res_ run has no gaps: 121 names from 2130969633 here to 2130969753 at res_withdraw_icon.
     * A name's value is 2130969633 plus its zero-based position in the run; for example
     * res_icon_alert, the eighth name (position 7), holds 2130969640.
     */
    public static int res_about_head_img = 2130969633;
    public static int res_chart_container_logo = 2130969634;
    public static int res_complete_kyc_bg = 2130969635;
    public static int res_example_app_bg = 2130969636;
    public static int res_icon_about_land = 2130969637;
    public static int res_icon_about_select_bg = 2130969638;
    public static int res_icon_acount_info = 2130969639;
    public static int res_icon_alert = 2130969640;
    public static int res_icon_append = 2130969641;
    public static int res_icon_arrow_down_fill = 2130969642;
    public static int res_icon_arrow_right = 2130969643;
    public static int res_icon_back = 2130969644;
    public static int res_icon_balance_refill = 2130969645;
    public static int res_icon_categery_shadow = 2130969646;
    public static int res_icon_change_kchart = 2130969647;
    public static int res_icon_change_screen = 2130969648;
    public static int res_icon_change_theme = 2130969649;
    public static int res_icon_chart_back = 2130969650;
    public static int res_icon_choose_app_arrow = 2130969651;
    public static int res_icon_clear_edit = 2130969652;
    public static int res_icon_clear_tran = 2130969653;
    public static int res_icon_close = 2130969654;
    public static int res_icon_copy = 2130969655;
    public static int res_icon_date = 2130969656;
    public static int res_icon_deals_land = 2130969657;
    public static int res_icon_deposit_icon = 2130969658;
    public static int res_icon_deposit_land = 2130969659;
    public static int res_icon_deposit_safe_1 = 2130969660;
    public static int res_icon_deposit_safe_2 = 2130969661;
    public static int res_icon_deposit_safe_3 = 2130969662;
    public static int res_icon_deposit_safe_4 = 2130969663;
    public static int res_icon_deposit_safe_5 = 2130969664;
    public static int res_icon_deposit_tips_img = 2130969665;
    public static int res_icon_dialog_close = 2130969666;
    public static int res_icon_dow = 2130969667;
    public static int res_icon_down_gray = 2130969668;
    public static int res_icon_drop_alert = 2130969669;
    public static int res_icon_drop_tag_land = 2130969670;
    public static int res_icon_drop_upload_bg_normal = 2130969671;
    public static int res_icon_edit_search = 2130969672;
    public static int res_icon_empty = 2130969673;
    public static int res_icon_failedi = 2130969674;
    public static int res_icon_full = 2130969675;
    public static int res_icon_help_email_land = 2130969676;
    public static int res_icon_help_fq_land = 2130969677;
    public static int res_icon_help_land = 2130969678;
    public static int res_icon_help_support_land = 2130969679;
    public static int res_icon_hint_scroll = 2130969680;
    public static int res_icon_kyc_error = 2130969681;
    public static int res_icon_kyc_progress_ing = 2130969682;
    public static int res_icon_kyc_progress_wait = 2130969683;
    public static int res_icon_kyc_right = 2130969684;
    public static int res_icon_land_commodities = 2130969685;
    public static int res_icon_land_crypto = 2130969686;
    public static int res_icon_land_currencies = 2130969687;
    public static int res_icon_land_indices = 2130969688;
    public static int res_icon_land_popular = 2130969689;
    public static int res_icon_land_stocks = 2130969690;
    public static int res_icon_more_land = 2130969691;
    public static int res_icon_msg_error = 2130969692;
    public static int res_icon_notification_note = 2130969693;
    public static int res_icon_notify = 2130969694;
    public static int res_icon_notify_img = 2130969695;
    public static int res_icon_notify_land = 2130969696;
    public static int res_icon_other_s_right = 2130969697;
    public static int res_icon_pic = 2130969698;
    public static int res_icon_pic_edit_bg = 2130969699;
    public static int res_icon_process = 2130969700;
    public static int res_icon_progress_anim = 2130969701;
    public static int res_icon_prompt = 2130969702;
    public static int res_icon_ptm_d = 2130969703;
    public static int res_icon_read_warning = 2130969704;
    public static int res_icon_red_inverted_triangle = 2130969705;
    public static int res_icon_service_upgrade_bg = 2130969706;
    public static int res_icon_service_upgrade_land_bg = 2130969707;
    public static int res_icon_setting_one_click = 2130969708;
    public static int res_icon_setting_order_result = 2130969709;
    public static int res_icon_settings_land = 2130969710;
    public static int res_icon_split_land = 2130969711;
    public static int res_icon_ssl_sec = 2130969712;
    public static int res_icon_statuse_land = 2130969713;
    public static int res_icon_subtract = 2130969714;
    public static int res_icon_sure_pic = 2130969715;
    public static int res_icon_toast_close = 2130969716;
    public static int res_icon_transaction = 2130969717;
    public static int res_icon_transaction_land = 2130969718;
    public static int res_icon_upi_logo = 2130969719;
    public static int res_icon_upload_default = 2130969720;
    public static int res_icon_upload_file = 2130969721;
    /**
     * res_icon_user_default comes before res_icon_user_defu because "defa" sorts before "defu", so
     * it holds the lower value, 2130969722, against 2130969723.
     */
    public static int res_icon_user_default = 2130969722;
    public static int res_icon_user_defu = 2130969723;
    public static int res_icon_vip_position = 2130969724;
    public static int res_icon_vip_time = 2130969725;
    public static int res_icon_vip_wallet = 2130969726;
    public static int res_icon_withdraw_bell = 2130969727;
    public static int res_icon_withdraw_cancel_fail = 2130969728;
    public static int res_icon_withdraw_cancel_success = 2130969729;
    public static int res_icon_withdrawal_safe = 2130969730;
    public static int res_icon_withdrawfunds_land = 2130969731;
    public static int res_icon_yellow_alert = 2130969732;
    public static int res_img_other_bottom = 2130969733;
    public static int res_kyc_example_img_1 = 2130969734;
    public static int res_kyc_example_img_2 = 2130969735;
    public static int res_kyc_example_img_3 = 2130969736;
    public static int res_kyc_example_img_4 = 2130969737;
    public static int res_notify_icon = 2130969738;
    public static int res_personal_icon = 2130969739;
    public static int res_setting_icon = 2130969740;
    public static int res_shape_search_product_shadow = 2130969741;
    public static int res_statuses_icon = 2130969742;
    public static int res_tickets_icon = 2130969743;
    public static int res_transaction_detail_success = 2130969744;
    public static int res_transaction_icon = 2130969745;
    public static int res_upload_kyc_img = 2130969746;
    public static int res_upload_kyc_img_bg = 2130969747;
    public static int res_view_chart_gradient_left = 2130969748;
    public static int res_view_chart_gradient_right = 2130969749;
    public static int res_view_open_close_btn_selected = 2130969750;
    public static int res_view_split_img = 2130969751;
    public static int res_vv_left_bg = 2130969752;
    /**
     * res_withdraw_icon closes the res_ run at 2130969753, which is 120 above res_about_head_img,
     * as expected for 121 consecutive names.
     */
    public static int res_withdraw_icon = 2130969753;
    /**
     * roundHeight at 2130969757 and roundWidth at 2130969759 are two apart, so 2130969758 is held
     * by no field here and the pair is not consecutive.
     */
    public static int roundHeight = 2130969757;
    public static int roundWidth = 2130969759;
    /**
     * sizeToFit, at 2130969794, is the last entry before the wheel_ run, which starts 256 higher
     * at 2130970050.
     */
    public static int sizeToFit = 2130969794;
    /**
     * The wheel_ run has no gaps: 39 names from 2130970050 here to 2130970088 at wheel_yearLabel.
     * It sits apart from WheelStyle at the top of the class because lowercase "wheel_" sorts after
     * every other name, while uppercase "WheelStyle" sorts before them all.
     */
    public static int wheel_atmosphericEnabled = 2130970050;
    public static int wheel_curtainColor = 2130970051;
    public static int wheel_curtainCorner = 2130970052;
    public static int wheel_curtainEnabled = 2130970053;
    public static int wheel_curtainRadius = 2130970054;
    public static int wheel_curvedEnabled = 2130970055;
    public static int wheel_curvedIndicatorSpace = 2130970056;
    public static int wheel_curvedMaxAngle = 2130970057;
    public static int wheel_cyclicEnabled = 2130970058;
    public static int wheel_dateMode = 2130970059;
    public static int wheel_dayLabel = 2130970060;
    public static int wheel_firstLabel = 2130970061;
    public static int wheel_firstVisible = 2130970062;
    public static int wheel_hourLabel = 2130970063;
    public static int wheel_indicatorColor = 2130970064;
    public static int wheel_indicatorEnabled = 2130970065;
    public static int wheel_indicatorSize = 2130970066;
    public static int wheel_isDecimal = 2130970067;
    public static int wheel_itemSpace = 2130970068;
    public static int wheel_itemTextAlign = 2130970069;
    public static int wheel_itemTextBoldSelected = 2130970070;
    public static int wheel_itemTextColor = 2130970071;
    public static int wheel_itemTextColorSelected = 2130970072;
    public static int wheel_itemTextSize = 2130970073;
    public static int wheel_itemTextSizeSelected = 2130970074;
    public static int wheel_label = 2130970075;
    public static int wheel_maxNumber = 2130970076;
    public static int wheel_maxWidthText = 2130970077;
    public static int wheel_minNumber = 2130970078;
    public static int wheel_minuteLabel = 2130970079;
    public static int wheel_monthLabel = 2130970080;
    public static int wheel_sameWidthEnabled = 2130970081;
    public static int wheel_secondLabel = 2130970082;
    public static int wheel_stepNumber = 2130970083;
    public static int wheel_thirdLabel = 2130970084;
    public static int wheel_thirdVisible = 2130970085;
    public static int wheel_timeMode = 2130970086;
    public static int wheel_visibleItemCount = 2130970087;
    /**
     * wheel_yearLabel holds the largest value, 2130970088. That is 1512 above the smallest,
     * 2130968576, and still below the int maximum of 2147483647, so every value fits its int field
     * without overflow.
     */
    public static int wheel_yearLabel = 2130970088;
}
