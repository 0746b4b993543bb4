/*
 * Holds one mutable static int per layout name, each a distinct integer identifier that other code
 * reads by field name; for example, LayoutIds.activity_main yields 2131558456. Fields are listed
 * in alphabetical order of name, and their values rise in that same order, from 2131558432 to
 * 2131558807, with gaps between some neighbours. There are no methods and no state beyond these
 * fields, so callers have no call order to follow. Each field holds the value it was given at
 * class initialization, and keeps it unless some code assigns to it.
 */
package app.resources;

/**
 * Being abstract, the class cannot be instantiated with new, and every member is static, so an
 * instance would carry nothing anyway. It declares no constructor, so it still gets the default
 * one; a subclass remains possible and would see these same static fields rather than copies.
 */
public abstract class LayoutIds
{
    /**
     * None of these fields is final, so none is a constant expression: they cannot serve as case
     * labels in a switch, and each read fetches the current value at run time. Assigning to one
     * changes it for every reader of this loaded class for the rest of the run, so treat them as
     * read-only.
     */
    public static int activity_change_account_success_layout = 2131558432;
    public static int activity_change_wd_account_layout = 2131558433;
    public static int activity_check_full_img_layout = 2131558434;
    public static int activity_complete_kyc_dialog = 2131558435;
    public static int activity_complete_kyc_first = 2131558436;
    public static int activity_complete_kyc_second = 2131558437;
    public static int activity_customer_support = 2131558438;
    public static int activity_deals_full_layout = 2131558439;
    public static int activity_deposit_drop_list = 2131558440;
    public static int activity_deposit_order_drop_detail = 2131558441;
    public static int activity_deposit_order_drop_process = 2131558442;
    public static int activity_failure = 2131558443;
    public static int activity_fb_bind_eamil_layout = 2131558444;
    public static int activity_fb_bind_eamil_set_psw_layout = 2131558445;
    public static int activity_fb_login_layout = 2131558446;
    public static int activity_guide_layout = 2131558447;
    public static int activity_home = 2131558448;
    public static int activity_home_fragment = 2131558449;
    public static int activity_input_constact_email_sure_layout = 2131558450;
    public static int activity_input_contact_email_layout = 2131558451;
    public static int activity_input_upi = 2131558452;
    public static int activity_kyc_verification_layout = 2131558453;
    public static int activity_layout_setting = 2131558454;
    public static int activity_login_layout = 2131558455;
    public static int activity_main = 2131558456;
    public static int activity_membership_grade = 2131558457;
    public static int activity_notification_list = 2131558458;
    public static int activity_processing = 2131558459;
    public static int activity_profile_setting_layout = 2131558460;
    public static int activity_recharge_record = 2131558461;
    public static int activity_recovery_input_password = 2131558462;
    public static int activity_recovery_password = 2131558463;
    public static int activity_recovery_password_code = 2131558464;
    public static int activity_register_layout = 2131558465;
    public static int activity_results = 2131558466;
    public static int activity_service_on_line = 2131558467;
    public static int activity_start = 2131558468;
    public static int activity_successful = 2131558469;
    public static int activity_top_up_home = 2131558470;
    public static int activity_transaction = 2131558471;
    public static int activity_transaction_detail = 2131558472;
    public static int activity_user_login_register = 2131558473;
    public static int activity_vip_page_layout = 2131558474;
    public static int activity_webview_common = 2131558475;
    public static int activity_with_draw_bank = 2131558476;
    public static int activity_with_drawable_type = 2131558477;
    public static int activity_withdraw_deposit_prompt = 2131558478;
    public static int activity_withdraw_ing_layout = 2131558479;
    public static int activity_withdrawdeposit = 2131558480;
    public static int adapter_app_item_layout = 2131558481;
    public static int adapter_deals_list_item = 2131558482;
    public static int adapter_search_ifsc_code_layout = 2131558483;
    public static int big_qrcode_dialog_layout = 2131558484;
    /**
     * Values are not contiguous: big_qrcode_dialog_layout is 2131558484 and the next field is
     * 2131558487, which leaves 2131558485 and 2131558486 unused here. Get an identifier by naming
     * its field, never by adding an offset to a neighbour's value.
     */
    public static int cancel_success_dialog_layout = 2131558487;
    public static int chat_order_list_item = 2131558503;
    public static int create_order_dialog_layout = 2131558509;
    public static int custom_marker_view_put_result = 2131558511;
    /**
     * From dialog_accept_layout at 2131558528 to dialog_withdrawal_list at 2131558578, the 51
     * dialog_ fields happen to be consecutive. The run starts after a jump from 2131558511,
     * though, so a field's position in the list says nothing about its value outside such a run.
     */
    public static int dialog_accept_layout = 2131558528;
    public static int dialog_account_refused_layout = 2131558529;
    public static int dialog_alert_country_limit = 2131558530;
    public static int dialog_alert_deposit = 2131558531;
    public static int dialog_alert_layout = 2131558532;
    public static int dialog_alert_network_limit = 2131558533;
    public static int dialog_alert_refill = 2131558534;
    public static int dialog_alert_risk = 2131558535;
    public static int dialog_bottom_style_default = 2131558536;
    public static int dialog_cancel_layout = 2131558537;
    public static int dialog_change_product = 2131558538;
    public static int dialog_check_layout = 2131558539;
    public static int dialog_choose_kchart_type_layout = 2131558540;
    public static int dialog_choose_trade_time_layout = 2131558541;
    public static int dialog_complete_kyc_layout = 2131558542;
    public static int dialog_complete_upi_layout = 2131558543;
    public static int dialog_confirm_cancel_bind_email_layout = 2131558544;
    public static int dialog_confirm_close_layout = 2131558545;
    public static int dialog_delete_account_full_img_layout = 2131558546;
    public static int dialog_delete_account_sure_layout = 2131558547;
    public static int dialog_deposit_amount_range_layout = 2131558548;
    public static int dialog_deposit_tips = 2131558549;
    public static int dialog_des_about_account = 2131558550;
    public static int dialog_down_order_intercept_layout = 2131558551;
    public static int dialog_fb_not_register_layout = 2131558552;
    public static int dialog_has_accelerated_layout = 2131558553;
    /**
     * Numbered names do not map to values by their digit: dialog_header_style_1 is 2131558554 and
     * dialog_header_style_3 is 2131558556, while dialog_header_style_default sorts after them
     * alphabetically and takes 2131558557. Code that picks a header by number needs its own
     * mapping from number to field.
     */
    public static int dialog_header_style_1 = 2131558554;
    public static int dialog_header_style_2 = 2131558555;
    public static int dialog_header_style_3 = 2131558556;
    public static int dialog_header_style_default = 2131558557;
    public static int dialog_image_layout = 2131558558;
    public static int dialog_input_mobile = 2131558559;
    public static int dialog_installed_app_layout = 2131558560;
    public static int dialog_kyc_complete_view = 2131558561;
    public static int dialog_loading_layout = 2131558562;
    public static int dialog_network_reconnect = 2131558563;
    public static int dialog_notification_push_layout = 2131558564;
    public static int dialog_order_list_layout = 2131558565;
    public static int dialog_permission_layout = 2131558566;
    public static int dialog_profit_change_layout = 2131558567;
    public static int dialog_service_upgrade = 2131558568;
    public static int dialog_setting_layout = 2131558569;
    public static int dialog_upi_app_guide_layout = 2131558570;
    public static int dialog_upi_failed_layout = 2131558571;
    public static int dialog_upi_list_layout = 2131558572;
    public static int dialog_with_drawal_bank = 2131558573;
    public static int dialog_withdraw_fee_warn_layout = 2131558574;
    public static int dialog_withdraw_with_deposit_amount_warn_layout = 2131558575;
    public static int dialog_withdrawal_ifsc_code = 2131558576;
    public static int dialog_withdrawal_item = 2131558577;
    public static int dialog_withdrawal_list = 2131558578;
    public static int email_had_been_bind_layout = 2131558583;
    public static int fb_bind_email_success_layout = 2131558585;
    public static int fb_had_been_bind_email_dialog_layout = 2131558586;
    public static int flash_down_order_end_circle_layout = 2131558587;
    public static int flash_down_order_layout = 2131558588;
    public static int flash_down_order_line_circle_layout = 2131558589;
    public static int flash_down_order_result_layout = 2131558590;
    /**
     * The fragment_ fields occupy 2131558591 through 2131558600 with no gaps, directly after
     * flash_down_order_result_layout at 2131558590, because each next name in alphabetical order
     * also took the next value here.
     */
    public static int fragment_about = 2131558591;
    public static int fragment_deals = 2131558592;
    public static int fragment_deals_history = 2131558593;
    public static int fragment_deals_list = 2131558594;
    public static int fragment_help = 2131558595;
    public static int fragment_more = 2131558596;
    public static int fragment_tab_transaction = 2131558597;
    public static int fragment_tab_transaction_all = 2131558598;
    public static int fragment_trade = 2131558599;
    public static int fragment_trans_list_item = 2131558600;
    public static int input_email_check_view_layout = 2131558604;
    public static int item_deal_kchart = 2131558605;
    public static int item_kchart_float_line = 2131558606;
    public static int item_limit_time = 2131558607;
    public static int item_limit_time_single = 2131558608;
    /**
     * item_limit_time_single is 2131558608 and item_view_collection_product is 2131558610, so
     * 2131558609 belongs to no field here, even though both neighbours sit in the item_ group.
     */
    public static int item_view_collection_product = 2131558610;
    public static int item_view_pruduct = 2131558611;
    public static int item_view_sc_product = 2131558612;
    public static int item_view_top_up = 2131558613;
    public static int layout_transaction_bottom_item = 2131558618;
    public static int layout_transaction_new = 2131558619;
    public static int layout_transaction_top_item = 2131558620;
    public static int layout_vip_page_item = 2131558621;
    public static int layout_web = 2131558622;
    public static int layout_withdraw_cancel_confirm = 2131558623;
    public static int layout_withdraw_cancel_failed = 2131558624;
    public static int layout_withdraw_cancel_success = 2131558625;
    /**
     * The widest jump in the class sits here: from layout_withdraw_cancel_success at 2131558625 to
     * new_view_deposit_pay_item_layout at 2131558678, a step of 53. A value between them matches
     * no field in this class.
     */
    public static int new_view_deposit_pay_item_layout = 2131558678;
    public static int one_click_auto_buy_layout = 2131558694;
    public static int open_other_app_dialog_layout = 2131558695;
    public static int others_install_dialog_layout = 2131558696;
    public static int pop_product_list_new_layout = 2131558697;
    public static int popup_choose_photo = 2131558698;
    public static int popup_take_photo = 2131558699;
    public static int popup_take_photo_2 = 2131558700;
    public static int recharge_success_notify_layout = 2131558705;
    public static int start_loading = 2131558712;
    public static int toast_nofity_layout = 2131558729;
    public static int upi_app_item_layout = 2131558731;
    public static int upi_app_list_item = 2131558732;
    public static int upi_qrcode_dialog_layout = 2131558733;
    public static int upi_suffix_itm = 2131558734;
    /**
     * The zero-padded suffixes 01 to 06 make alphabetical and numeric order agree, so
     * view_about_img01 through view_about_img06 take the ascending values 2131558735 to
     * 2131558740.
     */
    public static int view_about_img01 = 2131558735;
    public static int view_about_img02 = 2131558736;
    public static int view_about_img03 = 2131558737;
    public static int view_about_img04 = 2131558738;
    public static int view_about_img05 = 2131558739;
    public static int view_about_img06 = 2131558740;
    public static int view_account_info_head_layout = 2131558741;
    public static int view_alert_confirm_window = 2131558742;
    public static int view_alert_login = 2131558743;
    public static int view_alert_text_window = 2131558744;
    public static int view_alert_window = 2131558745;
    public static int view_alert_window_normal = 2131558746;
    public static int view_back_bar = 2131558747;
    public static int view_chart_center_line = 2131558748;
    public static int view_chart_move_line = 2131558749;
    public static int view_chart_move_line_result = 2131558750;
    public static int view_chart_order_center_line = 2131558751;
    public static int view_chart_order_type = 2131558752;
    /**
     * view_chart_order_type is 2131558752 and view_common_dialog is 2131558755, so
     * view_common_dialog_2 at 2131558756 is simply the next value, not the base value plus 2.
     */
    public static int view_common_dialog = 2131558755;
    public static int view_common_dialog_2 = 2131558756;
    public static int view_common_dialog_item = 2131558757;
    public static int view_contact_customer_layout = 2131558758;
    public static int view_deposit_drop_item = 2131558759;
    public static int view_deposit_loading = 2131558760;
    public static int view_deposit_pay_icon_layout = 2131558761;
    public static int view_deposit_results = 2131558762;
    public static int view_down_line_under = 2131558763;
    public static int view_email_list_item = 2131558764;
    public static int view_explain_spilt_order = 2131558765;
    public static int view_home = 2131558766;
    public static int view_home_title = 2131558767;
    public static int view_install_app_item = 2131558768;
    public static int view_item_history = 2131558769;
    public static int view_loading = 2131558770;
    public static int view_loading_layout = 2131558771;
    public static int view_login = 2131558772;
    /**
     * Single-value gaps recur here: view_login is 2131558772 and view_my_trades_head is
     * 2131558774, and view_order_confirm at 2131558777 follows view_notification_item at
     * 2131558775.
     */
    public static int view_my_trades_head = 2131558774;
    public static int view_notification_item = 2131558775;
    public static int view_order_confirm = 2131558777;
    public static int view_order_drop_process_item = 2131558778;
    public static int view_percent_bar = 2131558779;
    public static int view_pop = 2131558780;
    public static int view_pop_connection_timeout = 2131558781;
    public static int view_pop_deposit_drop = 2131558782;
    public static int view_pop_drop_edit = 2131558783;
    public static int view_pop_graphics = 2131558784;
    public static int view_pop_loading = 2131558785;
    public static int view_pop_logout = 2131558786;
    public static int view_pop_network = 2131558787;
    public static int view_pop_numerickeypad = 2131558788;
    public static int view_pop_open_confirm = 2131558789;
    public static int view_pop_place_order = 2131558790;
    public static int view_pop_product_list = 2131558791;
    public static int view_pop_time = 2131558792;
    public static int view_pop_transaction_item = 2131558793;
    public static int view_pop_withdrawal_confirm = 2131558794;
    public static int view_register = 2131558795;
    public static int view_rejected_item = 2131558796;
    public static int view_service_upgrading_layout = 2131558797;
    public static int view_tab_transaction_layout = 2131558798;
    public static int view_trades_head = 2131558799;
    public static int view_trades_null = 2131558800;
    public static int view_transaction_item = 2131558801;
    public static int view_update_app = 2131558802;
    public static int view_user_center = 2131558803;
    /**
     * The three wheel_picker_ fields take 2131558804 to 2131558806, and withdrawal_info_qa_view
     * ends the list at 2131558807. No value repeats across the 226 fields, so a value maps back to
     * exactly one name in this class, and none falls inside the ranges used by StyleIds or
     * StyleableIds.
     */
    public static int wheel_picker_date = 2131558804;
    public static int wheel_picker_datime = 2131558805;
    public static int wheel_picker_time = 2131558806;
    public static int withdrawal_info_qa_view = 2131558807;

}
