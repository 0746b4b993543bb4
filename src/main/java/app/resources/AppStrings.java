/*
 * Maps 825 names to the int values held in the same-named fields of R.string, one public static
 * int per entry, so a caller can read such a value through AppStrings as well as through R.string.
 * Each field gets its value from its own initializer when the class is first initialized; the JVM
 * runs those initializers once, top to bottom, and finishes all of them before another thread can
 * read a field. No method exists here, and the only link between a field and its R.string entry is
 * the identical name. Because R is used without an import, it resolves to a type in this same
 * package.
 */
package app.resources;

/**
 * Declared abstract, so new AppStrings() does not compile, although a subclass could still be
 * declared. Every member is static, so reads go through the class name and need no instance. All
 * fields are public and non-final, which means any code can assign a different int to one of them
 * at runtime, and every later read of that field then sees the new value instead of the one copied
 * from R.string.
 */
public abstract class AppStrings {
    /**
     * Without final these fields are not constant variables. A read such as
     * AppStrings.account_balance_after_refund therefore loads the field at runtime instead of
     * having its value inlined by the compiler. For the same reason none of them can serve as a
     * case label in a switch, which requires a constant expression. Removing or renaming the
     * matching R.string entry makes this initializer fail to compile.
     */
    public static int account_balance_after_refund = R.string.account_balance_after_refund;
	/**
	 * Paired with R.string.alret_quit by exactly this spelling. Renaming the field changes its
	 * public name for every reference to it, while renaming only the R.string side breaks this
	 * initializer.
	 */
	public static int alret_quit = R.string.alret_quit;
    public static int app_name = R.string.app_name;
	/**
	 * The file keeps its names in ASCII order, which gives any new entry a predictable place. Here
	 * auto_buy_dialog_content precedes auto_buy_dialog_title because 'c' (99) comes before 't'
	 * (116) at the first character where they differ.
	 */
	public static int auto_buy_dialog_content = R.string.auto_buy_dialog_content;
    public static int auto_buy_dialog_title = R.string.auto_buy_dialog_title;
    public static int but_still = R.string.but_still;
	public static int cancel_content = R.string.cancel_content;
	public static int cancel_request = R.string.cancel_request;
	/**
	 * Stores only the int taken from R.string, not any text. The same is true of the id-like
	 * entries that follow, such as default_web_client_id, google_api_key and project_id: each of
	 * their fields here is a plain int like every other line.
	 */
	public static int com_crashlytics_android_build_id = R.string.com_crashlytics_android_build_id;
	public static int confirm_exit_app = R.string.confirm_exit_app;
	/**
	 * default_notification_channel_id sorts ahead of default_web_client_id because 'n' (110)
	 * precedes 'w' (119) after the shared default_ prefix. The two read different R.string fields.
	 */
	public static int default_notification_channel_id = R.string.default_notification_channel_id;
	public static int default_web_client_id = R.string.default_web_client_id;
	/**
	 * deposit_success_amount_hint precedes deposit_success_hint since 'a' is less than 'h' at the
	 * first differing character. Each copies its own R.string field, so one can change without
	 * touching the other.
	 */
	public static int deposit_success_amount_hint = R.string.deposit_success_amount_hint;
    public static int deposit_success_hint = R.string.deposit_success_hint;
    /**
     * failed is a separate field from tv_failed_deposit and tv_failure_big further down. No field
     * in this class derives its value from another; each initializer reads only the R.string entry
     * with its own name.
     */
    public static int failed = R.string.failed;
	public static int firebase_database_url = R.string.firebase_database_url;
	public static int freshchat_file_provider_authority = R.string.freshchat_file_provider_authority;
	/**
	 * The capitals inside gcm_defaultSenderId are part of the identifier. Java names are
	 * case-sensitive, so the field must match R.string.gcm_defaultSenderId letter for letter,
	 * including case, for this line to compile.
	 */
	public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;
    /**
     * The google_ fields run api_key, app_id, crash_reporting_api_key, storage_bucket. At each
     * step the first differing character decides the order: 'i' before 'p', then 'a' before 'c'
     * before 's'.
     */
    public static int google_api_key = R.string.google_api_key;
    public static int google_app_id = R.string.google_app_id;
    public static int google_crash_reporting_api_key = R.string.google_crash_reporting_api_key;
	public static int google_storage_bucket = R.string.google_storage_bucket;
	public static int lv5_content = R.string.lv5_content;
	/**
	 * numeric_max_amount_desc comes before numeric_min_amount_desc because 'a' (97) precedes 'i'
	 * (105) in the second letter after numeric_m.
	 */
	public static int numeric_max_amount_desc = R.string.numeric_max_amount_desc;
    public static int numeric_min_amount_desc = R.string.numeric_min_amount_desc;
    public static int phone_mobile_number_uppercase = R.string.phone_mobile_number_uppercase;
	public static int project_id = R.string.project_id;
	/**
	 * recharge_success is a prefix of recharge_success_amount_msg on the next line. Under ASCII
	 * order a name always sorts before any longer name that begins with it, and the same rule
	 * places tv_cancel before tv_cancel_order_failure and tv_close before tv_closed later on.
	 */
	public static int recharge_success = R.string.recharge_success;
    public static int recharge_success_amount_msg = R.string.recharge_success_amount_msg;
    public static int refund_amount_tv = R.string.refund_amount_tv;
	public static int search_assets = R.string.search_assets;
	public static int send_a_request = R.string.send_a_request;
	/**
	 * service_upgrade_title has no tv_ prefix and so sits in this upper block. It is unrelated to
	 * tv_service_upgrading_title further down, which copies a different R.string entry.
	 */
	public static int service_upgrade_title = R.string.service_upgrade_title;
    public static int social_media = R.string.social_media;
    public static int the_profit_will_amount_to = R.string.the_profit_will_amount_to;
	public static int title_notifications = R.string.title_notifications;
	/**
	 * to_dialog_processing_desc falls between title_notifications and tv_1minute because 'o' (111)
	 * sits between 'i' (105) and 'v' (118). Every name from the next line down to tv_zoom_out
	 * starts with tv_.
	 */
	public static int to_dialog_processing_desc = R.string.to_dialog_processing_desc;
	/**
	 * Digits sort before letters in ASCII, so tv_1minute, tv_3minute and tv_5minute lead the tv_
	 * block. A tv_10minute entry would sort before tv_1minute, since '0' (48) is less than 'm'
	 * (109) at the position where the names first differ.
	 */
	public static int tv_1minute = R.string.tv_1minute;
    public static int tv_3minute = R.string.tv_3minute;
    public static int tv_5minute = R.string.tv_5minute;
    /**
     * Uppercase letters precede lowercase in ASCII ('C' is 67, 'O' is 79, 'a' is 97), so
     * tv_Complete and tv_Oops come before tv_aadhaar_number. Because Java names are
     * case-sensitive, tv_Complete is a different field from tv_completed and from the tv_complete_
     * fields further down.
     */
    public static int tv_Complete = R.string.tv_Complete;
    public static int tv_Oops = R.string.tv_Oops;
	public static int tv_aadhaar_number = R.string.tv_aadhaar_number;
	public static int tv_aadhaar_number_empty = R.string.tv_aadhaar_number_empty;
	public static int tv_aadhaar_number_error = R.string.tv_aadhaar_number_error;
	public static int tv_about = R.string.tv_about;
	public static int tv_accept = R.string.tv_accept;
	/**
	 * tv_accept_1 comes before tv_accept_agree because '1' (49) is less than 'a' (97). tv_accept
	 * precedes both as their prefix, and tv_accept_terms_conditions follows since 'g' is less than
	 * 't'.
	 */
	public static int tv_accept_1 = R.string.tv_accept_1;
	public static int tv_accept_agree = R.string.tv_accept_agree;
    public static int tv_accept_terms_conditions = R.string.tv_accept_terms_conditions;
    public static int tv_account_balance = R.string.tv_account_balance;
	public static int tv_account_name_hint = R.string.tv_account_name_hint;
	public static int tv_account_refused_title = R.string.tv_account_refused_title;
	public static int tv_achieved = R.string.tv_achieved;
	public static int tv_active = R.string.tv_active;
    public static int tv_active_low = R.string.tv_active_low;
    public static int tv_adjust_amount = R.string.tv_adjust_amount;
    public static int tv_adjust_available_withdrawal_amount = R.string.tv_adjust_available_withdrawal_amount;
    /**
     * tv_airtel_pay sorts before tv_airtel_payment_guide as its prefix. The same pay/payment_guide
     * pairing repeats for tv_amazon_pay and tv_bhim_pay, always with the shorter name first.
     */
    public static int tv_airtel_pay = R.string.tv_airtel_pay;
    public static int tv_airtel_payment_guide = R.string.tv_airtel_payment_guide;
	public static int tv_alert_current_request = R.string.tv_alert_current_request;
	public static int tv_alert_withdrawal_request = R.string.tv_alert_withdrawal_request;
	public static int tv_all_transactions = R.string.tv_all_transactions;
	public static int tv_already_have_account = R.string.tv_already_have_account;
    public static int tv_amazon_pay = R.string.tv_amazon_pay;
    public static int tv_amazon_payment_guide = R.string.tv_amazon_payment_guide;
    public static int tv_amount = R.string.tv_amount;
    public static int tv_amount_after_deduction = R.string.tv_amount_after_deduction;
	public static int tv_amount_received = R.string.tv_amount_received;
	public static int tv_and = R.string.tv_and;
	public static int tv_apply = R.string.tv_apply;
    public static int tv_are_you_sure = R.string.tv_are_you_sure;
    public static int tv_as_per_rbi = R.string.tv_as_per_rbi;
    public static int tv_assets_failed_load = R.string.tv_assets_failed_load;
    public static int tv_assets_low = R.string.tv_assets_low;
    public static int tv_available_withdrawal_amount = R.string.tv_available_withdrawal_amount;
    public static int tv_back = R.string.tv_back;
    public static int tv_bad_quality_by_photos = R.string.tv_bad_quality_by_photos;
    public static int tv_bank_account = R.string.tv_bank_account;
    public static int tv_bank_account_des = R.string.tv_bank_account_des;
    public static int tv_bank_account_number = R.string.tv_bank_account_number;
    public static int tv_bank_card_b = R.string.tv_bank_card_b;
    public static int tv_bank_holder_name = R.string.tv_bank_holder_name;
    public static int tv_bank_immediately = R.string.tv_bank_immediately;
    public static int tv_bank_name = R.string.tv_bank_name;
    public static int tv_bank_name_invalid = R.string.tv_bank_name_invalid;
	public static int tv_bank_number_format= R.string.tv_bank_number_format;
    public static int tv_bank_number_hint= R.string.tv_bank_number_hint;
    public static int tv_bank_number_invalid = R.string.tv_bank_number_invalid;
	/**
	 * Within the tv_bank_processing group, tv_bank_processing_deposit_sub_msg sorts ahead of
	 * tv_bank_processing_msg because 'd' (100) precedes 'm' (109) right after the shared
	 * tv_bank_processing_ prefix.
	 */
	public static int tv_bank_processing = R.string.tv_bank_processing;
    public static int tv_bank_processing_deposit_msg = R.string.tv_bank_processing_deposit_msg;
	public static int tv_bank_processing_deposit_sub_msg = R.string.tv_bank_processing_deposit_sub_msg;
	public static int tv_bank_processing_msg = R.string.tv_bank_processing_msg;
	public static int tv_bank_rejected = R.string.tv_bank_rejected;
    public static int tv_bank_review_in_process = R.string.tv_bank_review_in_process;
    public static int tv_bank_review_not_pass = R.string.tv_bank_review_not_pass;
    public static int tv_basic = R.string.tv_basic;
    public static int tv_basic_kyc = R.string.tv_basic_kyc;
	public static int tv_beginning_of_trade = R.string.tv_beginning_of_trade;
	public static int tv_being_mosaic = R.string.tv_being_mosaic;
	public static int tv_bhim_pay = R.string.tv_bhim_pay;
	public static int tv_bhim_payment_guide = R.string.tv_bhim_payment_guide;
	public static int tv_black_content = R.string.tv_black_content;
	public static int tv_bonus = R.string.tv_bonus;
	public static int tv_bonus_with_symbol = R.string.tv_bonus_with_symbol;
	public static int tv_can_not_camera = R.string.tv_can_not_camera;
	public static int tv_can_not_find_photo = R.string.tv_can_not_find_photo;
	public static int tv_can_not_refill_balance = R.string.tv_can_not_refill_balance;
	public static int tv_cancel = R.string.tv_cancel;
	public static int tv_cancel_order_failure = R.string.tv_cancel_order_failure;
	public static int tv_cancel_request_upper = R.string.tv_cancel_request_upper;
	public static int tv_cancel_ticket = R.string.tv_cancel_ticket;
	public static int tv_cancel_withdraw_failed = R.string.tv_cancel_withdraw_failed;
	public static int tv_cancel_withdraw_success = R.string.tv_cancel_withdraw_success;
	public static int tv_cancel_withdrawal = R.string.tv_cancel_withdrawal;
	public static int tv_cancel_withdrawal_error = R.string.tv_cancel_withdrawal_error;
    /**
     * tv_cancel_withdrawal_s, tv_canceled_msg and tv_cancelled_by_trader are ordered by the
     * character that follows tv_cancel: '_' is 95, 'e' is 101 and 'l' is 108. The three read three
     * different R.string fields.
     */
    public static int tv_cancel_withdrawal_s = R.string.tv_cancel_withdrawal_s;
    public static int tv_canceled_msg = R.string.tv_canceled_msg;
	public static int tv_cancelled_by_trader = R.string.tv_cancelled_by_trader;
	public static int tv_change_account_info = R.string.tv_change_account_info;
    public static int tv_change_account_sub_des = R.string.tv_change_account_sub_des;
    public static int tv_change_account_success_des = R.string.tv_change_account_success_des;
    public static int tv_change_login_email_sub1 = R.string.tv_change_login_email_sub1;
    public static int tv_change_login_email_sub2 = R.string.tv_change_login_email_sub2;
    public static int tv_change_trans_detail = R.string.tv_change_trans_detail;
    public static int tv_check_pending = R.string.tv_check_pending;
    public static int tv_check_progress = R.string.tv_check_progress;
    public static int tv_check_the_example = R.string.tv_check_the_example;
    public static int tv_check_wait = R.string.tv_check_wait;
	public static int tv_choose_asset = R.string.tv_choose_asset;
	public static int tv_click_and_back = R.string.tv_click_and_back;
	public static int tv_click_edit_to_upload_again = R.string.tv_click_edit_to_upload_again;
    public static int tv_click_to_upload = R.string.tv_click_to_upload;
    public static int tv_click_to_zoom_in = R.string.tv_click_to_zoom_in;
    public static int tv_close = R.string.tv_close;
	/**
	 * tv_close, tv_closed and tv_closing_price run in that order. tv_close is the prefix of
	 * tv_closed, and tv_closed comes before tv_closing_price because 'e' precedes 'i' after the
	 * shared clos.
	 */
	public static int tv_closed = R.string.tv_closed;
	public static int tv_closing_price = R.string.tv_closing_price;
	public static int tv_commodities = R.string.tv_commodities;
	public static int tv_complete_a_profile = R.string.tv_complete_a_profile;
    public static int tv_complete_and_back = R.string.tv_complete_and_back;
    public static int tv_complete_basic_kyc = R.string.tv_complete_basic_kyc;
    public static int tv_complete_basic_pan_card = R.string.tv_complete_basic_pan_card;
    public static int tv_complete_now = R.string.tv_complete_now;
    public static int tv_complete_payment_str = R.string.tv_complete_payment_str;
    public static int tv_complete_your_payment = R.string.tv_complete_your_payment;
	/**
	 * tv_completed follows tv_complete_your_payment because '_' (95) sorts before 'd' (100) after
	 * tv_complete. It is a separate int from tv_Complete near the top of the file.
	 */
	public static int tv_completed = R.string.tv_completed;
	public static int tv_confirm= R.string.tv_confirm;
    public static int tv_confirm_withdrawal_bank_info = R.string.tv_confirm_withdrawal_bank_info;
	public static int tv_confirmation = R.string.tv_confirmation;
	public static int tv_connect_to_server = R.string.tv_connect_to_server;
	public static int tv_connect_with_our_trade = R.string.tv_connect_with_our_trade;
	public static int tv_connecting_to_server = R.string.tv_connecting_to_server;
	public static int tv_contact_customer = R.string.tv_contact_customer;
	public static int tv_contact_details = R.string.tv_contact_details;
	public static int tv_contact_email = R.string.tv_contact_email;
    public static int tv_contact_online = R.string.tv_contact_online;
    /**
     * The tv_continue fields run plain, _deposit, _to_login, _trading, _with_upi_apps. After
     * tv_continue_t, 'o' (111) precedes 'r' (114), which is why _to_login comes before _trading.
     */
    public static int tv_continue = R.string.tv_continue;
	public static int tv_continue_deposit = R.string.tv_continue_deposit;
	public static int tv_continue_to_login = R.string.tv_continue_to_login;
	public static int tv_continue_trading = R.string.tv_continue_trading;
    public static int tv_continue_with_upi_apps = R.string.tv_continue_with_upi_apps;
	public static int tv_copy_email_success = R.string.tv_copy_email_success;
    public static int tv_correct = R.string.tv_correct;
    public static int tv_correct_example = R.string.tv_correct_example;
    public static int tv_country_alert = R.string.tv_country_alert;
	public static int tv_create_account = R.string.tv_create_account;
	public static int tv_create_real_account = R.string.tv_create_real_account;
    public static int tv_create_ticket = R.string.tv_create_ticket;
    public static int tv_cred_payment_guide = R.string.tv_cred_payment_guide;
    public static int tv_crypto = R.string.tv_crypto;
	public static int tv_currencies = R.string.tv_currencies;
	public static int tv_current = R.string.tv_current;
	public static int tv_current_price = R.string.tv_current_price;
	public static int tv_current_request = R.string.tv_current_request;
    public static int tv_current_time = R.string.tv_current_time;
    public static int tv_data_registered = R.string.tv_data_registered;
    public static int tv_date_of_payment = R.string.tv_date_of_payment;
    public static int tv_deal_agree_des = R.string.tv_deal_agree_des;
    public static int tv_deals_failed = R.string.tv_deals_failed;
	public static int tv_deals_failed_history = R.string.tv_deals_failed_history;
	public static int tv_default_amount = R.string.tv_default_amount;
	public static int tv_delete_account_btn = R.string.tv_delete_account_btn;
	public static int tv_delete_sure_content = R.string.tv_delete_sure_content;
	public static int tv_demo_account = R.string.tv_demo_account;
	public static int tv_demo_account_failed_refill = R.string.tv_demo_account_failed_refill;
    public static int tv_demo_alert = R.string.tv_demo_alert;
    public static int tv_demo_balance_over = R.string.tv_demo_balance_over;
	public static int tv_demo_title_des = R.string.tv_demo_title_des;
	public static int tv_deposit = R.string.tv_deposit;
	public static int tv_deposit_alert_content = R.string.tv_deposit_alert_content;
	public static int tv_deposit_alert_des = R.string.tv_deposit_alert_des;
    public static int tv_deposit_amount = R.string.tv_deposit_amount;
    public static int tv_deposit_amount_limit_title = R.string.tv_deposit_amount_limit_title;
	public static int tv_deposit_cancel_withdrawal_title = R.string.tv_deposit_cancel_withdrawal_title;
	public static int tv_deposit_compensation = R.string.tv_deposit_compensation;
	public static int tv_deposit_demo_alert_des = R.string.tv_deposit_demo_alert_des;
	public static int tv_deposit_during = R.string.tv_deposit_during;
	public static int tv_deposit_fail_load = R.string.tv_deposit_fail_load;
	public static int tv_deposit_low = R.string.tv_deposit_low;
    public static int tv_deposit_max_alert = R.string.tv_deposit_max_alert;
    public static int tv_deposit_min_alert = R.string.tv_deposit_min_alert;
    public static int tv_deposit_my_funds = R.string.tv_deposit_my_funds;
	public static int tv_deposit_processing = R.string.tv_deposit_processing;
	public static int tv_deposit_real_money = R.string.tv_deposit_real_money;
	public static int tv_deposit_start_earning = R.string.tv_deposit_start_earning;
	public static int tv_deposit_str = R.string.tv_deposit_str;
    public static int tv_deposit_uppercase = R.string.tv_deposit_uppercase;
    public static int tv_deposit_with = R.string.tv_deposit_with;
    /**
     * tv_depositing_multiple_times closes the tv_deposit run because 'i' (105) follows '_' (95).
     * As a result, every tv_deposit_ field, down to tv_deposit_with, lies above it.
     */
    public static int tv_depositing_multiple_times = R.string.tv_depositing_multiple_times;
	public static int tv_diamond = R.string.tv_diamond;
    public static int tv_do_not_show_again = R.string.tv_do_not_show_again;
    public static int tv_do_not_show_flash = R.string.tv_do_not_show_flash;
	public static int tv_do_not_warning_msg = R.string.tv_do_not_warning_msg;
	public static int tv_done = R.string.tv_done;
	public static int tv_dot_insufficient_funds = R.string.tv_dot_insufficient_funds;
	public static int tv_drop_detail_notify = R.string.tv_drop_detail_notify;
	public static int tv_due_to = R.string.tv_due_to;
	public static int tv_due_to_periodic_des = R.string.tv_due_to_periodic_des;
	public static int tv_duration = R.string.tv_duration;
	/**
	 * tv_e_email and tv_e_mail are two fields copying two different R.string entries. Neither is
	 * an alias of the other, so a change to one resource leaves code that reads the other
	 * unaffected.
	 */
	public static int tv_e_email = R.string.tv_e_email;
	public static int tv_e_mail = R.string.tv_e_mail;
	public static int tv_earn_unlimited_money = R.string.tv_earn_unlimited_money;
    /**
     * tv_edittext_digits2 appends a digit without an underscore. It therefore sorts directly after
     * tv_edittext_digits and before tv_email_address_hint, since 'd' precedes 'm' after tv_e.
     */
    public static int tv_edittext_digits = R.string.tv_edittext_digits;
    public static int tv_edittext_digits2 = R.string.tv_edittext_digits2;
    public static int tv_email_address_hint = R.string.tv_email_address_hint;
	public static int tv_email_code_error = R.string.tv_email_code_error;
	public static int tv_email_code_warn = R.string.tv_email_code_warn;
	/**
	 * The tv_email_format_ fields run invalid, invalid_2, invalid_3, no_tag. A name sorts before
	 * the longer names it prefixes, and 'i' precedes 'n'. Each of the four is its own R.string id.
	 */
	public static int tv_email_first_chart_invalid = R.string.tv_email_first_chart_invalid;
	public static int tv_email_format_invalid = R.string.tv_email_format_invalid;
	public static int tv_email_format_invalid_2 = R.string.tv_email_format_invalid_2;
	public static int tv_email_format_invalid_3 = R.string.tv_email_format_invalid_3;
	public static int tv_email_format_no_tag = R.string.tv_email_format_no_tag;
    public static int tv_email_hint = R.string.tv_email_hint;
    public static int tv_email_hint_eg = R.string.tv_email_hint_eg;
    public static int tv_email_input = R.string.tv_email_input;
    public static int tv_email_invalid = R.string.tv_email_invalid;
	public static int tv_email_invalid_error = R.string.tv_email_invalid_error;
	public static int tv_email_length_error = R.string.tv_email_length_error;
    public static int tv_email_linked = R.string.tv_email_linked;
	public static int tv_email_login_method = R.string.tv_email_login_method;
    public static int tv_email_login_setup_complete = R.string.tv_email_login_setup_complete;
	public static int tv_email_value = R.string.tv_email_value;
	public static int tv_end_of_trade = R.string.tv_end_of_trade;
	public static int tv_enter_upi_id = R.string.tv_enter_upi_id;
    public static int tv_entered_id = R.string.tv_entered_id;
    public static int tv_error_account_login_failure = R.string.tv_error_account_login_failure;
    public static int tv_error_open_account_failure = R.string.tv_error_open_account_failure;
    public static int tv_error_withdraw_name = R.string.tv_error_withdraw_name;
    public static int tv_error_withdrawal_amount_not_recognized = R.string.tv_error_withdrawal_amount_not_recognized;
    public static int tv_estimated = R.string.tv_estimated;
	public static int tv_examples_for_rejected = R.string.tv_examples_for_rejected;
	public static int tv_expedite = R.string.tv_expedite;
	public static int tv_expiration_time = R.string.tv_expiration_time;
	public static int tv_facebook_login = R.string.tv_facebook_login;
	public static int tv_failed_deposit = R.string.tv_failed_deposit;
    public static int tv_failed_deposit_msg = R.string.tv_failed_deposit_msg;
    public static int tv_failed_deposit_sub_msg = R.string.tv_failed_deposit_sub_msg;
    public static int tv_failed_msg = R.string.tv_failed_msg;
    public static int tv_failed_open_app_title = R.string.tv_failed_open_app_title;
    public static int tv_failed_recaptcha_server = R.string.tv_failed_recaptcha_server;
	public static int tv_failed_sub_msg = R.string.tv_failed_sub_msg;
	public static int tv_failure_big = R.string.tv_failure_big;
    public static int tv_fam_app = R.string.tv_fam_app;
    public static int tv_fam_payment_guide = R.string.tv_fam_payment_guide;
    public static int tv_fast_previlige = R.string.tv_fast_previlige;
	public static int tv_faster_approval = R.string.tv_faster_approval;
	public static int tv_fb_cancelled = R.string.tv_fb_cancelled;
	public static int tv_fb_error = R.string.tv_fb_error;
	public static int tv_fill_additional = R.string.tv_fill_additional;
	public static int tv_fill_in_your_contact = R.string.tv_fill_in_your_contact;
	public static int tv_find_ifsc = R.string.tv_find_ifsc;
    public static int tv_find_ifsc_code = R.string.tv_find_ifsc_code;
    public static int tv_flash = R.string.tv_flash;
    public static int tv_flash_model = R.string.tv_flash_model;
	public static int tv_flash_trade_allow_5_seconds = R.string.tv_flash_trade_allow_5_seconds;
	public static int tv_flash_trade_now = R.string.tv_flash_trade_now;
	public static int tv_for_stability_and_security = R.string.tv_for_stability_and_security;
    public static int tv_forget_pwd = R.string.tv_forget_pwd;
	public static int tv_from = R.string.tv_from;
	public static int tv_full_name_empty = R.string.tv_full_name_empty;
	public static int tv_full_name_error = R.string.tv_full_name_error;
	public static int tv_full_name_hint = R.string.tv_full_name_hint;
	/**
	 * tv_full_name_hint1 sorts between tv_full_name_hint and tv_full_name_invalid.
	 * tv_full_name_hint is its prefix, and at the first difference with tv_full_name_invalid 'h'
	 * comes before 'i'.
	 */
	public static int tv_full_name_hint1 = R.string.tv_full_name_hint1;
	public static int tv_full_name_invalid = R.string.tv_full_name_invalid;
	public static int tv_fyp_payment_guide = R.string.tv_fyp_payment_guide;
    public static int tv_glad_to_see_you = R.string.tv_glad_to_see_you;
	public static int tv_go_setting = R.string.tv_go_setting;
	public static int tv_go_to_complete = R.string.tv_go_to_complete;
	public static int tv_go_to_the_upi = R.string.tv_go_to_the_upi;
	/**
	 * tv_go_to_trade, tv_go_trade and tv_go_trading are three separate fields. After the shared
	 * tv_go_t, 'o' (111) precedes 'r' (114). Between trade and trading, 'e' precedes 'i', and
	 * tv_gold follows all of them because '_' is less than 'l'.
	 */
	public static int tv_go_to_trade = R.string.tv_go_to_trade;
	public static int tv_go_to_withdraw = R.string.tv_go_to_withdraw;
	public static int tv_go_trade = R.string.tv_go_trade;
	public static int tv_go_trading = R.string.tv_go_trading;
	public static int tv_gold = R.string.tv_gold;
    public static int tv_google_pay = R.string.tv_google_pay;
    public static int tv_google_pay_payment_guide = R.string.tv_google_pay_payment_guide;
	public static int tv_got_it = R.string.tv_got_it;
	public static int tv_goto_deposit = R.string.tv_goto_deposit;
	public static int tv_groww_payment_guide = R.string.tv_groww_payment_guide;
	public static int tv_guaranteed_secure = R.string.tv_guaranteed_secure;
	public static int tv_guide_trade_des = R.string.tv_guide_trade_des;
    public static int tv_guide_trade_info = R.string.tv_guide_trade_info;
    public static int tv_guide_trade_progress = R.string.tv_guide_trade_progress;
    public static int tv_guide_trade_rate_des = R.string.tv_guide_trade_rate_des;
    public static int tv_has_not_register = R.string.tv_has_not_register;
    public static int tv_have_accelerated = R.string.tv_have_accelerated;
    public static int tv_have_complete_kyc_status = R.string.tv_have_complete_kyc_status;
    public static int tv_have_complete_pancard_status = R.string.tv_have_complete_pancard_status;
	public static int tv_have_no_account = R.string.tv_have_no_account;
	public static int tv_having_issues = R.string.tv_having_issues;
    public static int tv_having_problem = R.string.tv_having_problem;
    public static int tv_high_priority = R.string.tv_high_priority;
    public static int tv_highest_level = R.string.tv_highest_level;
    public static int tv_history = R.string.tv_history;
	public static int tv_history_low = R.string.tv_history_low;
    public static int tv_hour = R.string.tv_hour;
    public static int tv_hourly_change = R.string.tv_hourly_change;
    public static int tv_hours_des = R.string.tv_hours_des;
	public static int tv_how_to_guide = R.string.tv_how_to_guide;
	public static int tv_i_know = R.string.tv_i_know;
	public static int tv_idfc_payment_guide = R.string.tv_idfc_payment_guide;
	public static int tv_ifsc_code = R.string.tv_ifsc_code;
    public static int tv_ifsc_format = R.string.tv_ifsc_format;
	public static int tv_ifsc_hint = R.string.tv_ifsc_hint;
    public static int tv_ifsc_invalid = R.string.tv_ifsc_invalid;
    public static int tv_img_empty = R.string.tv_img_empty;
    public static int tv_important_information = R.string.tv_important_information;
	public static int tv_in_review_msg = R.string.tv_in_review_msg;
	public static int tv_in_review_msg_1 = R.string.tv_in_review_msg_1;
	public static int tv_income = R.string.tv_income;
	public static int tv_incorrect = R.string.tv_incorrect;
	public static int tv_india_mobile_error = R.string.tv_india_mobile_error;
	public static int tv_indian_unit = R.string.tv_indian_unit;
	public static int tv_indices = R.string.tv_indices;
	public static int tv_info_ticket = R.string.tv_info_ticket;
	public static int tv_information_review = R.string.tv_information_review;
	public static int tv_input_email_des = R.string.tv_input_email_des;
    public static int tv_input_full_name = R.string.tv_input_full_name;
    public static int tv_input_min_withdrawal = R.string.tv_input_min_withdrawal;
	public static int tv_input_mobile_hint= R.string.tv_input_mobile_hint;
    public static int tv_input_mobile_invalid = R.string.tv_input_mobile_invalid;
    public static int tv_input_mobile_phone = R.string.tv_input_mobile_phone;
	public static int tv_input_new_email_confirm_des = R.string.tv_input_new_email_confirm_des;
	public static int tv_input_new_email_des = R.string.tv_input_new_email_des;
	public static int tv_input_new_email_warn = R.string.tv_input_new_email_warn;
	public static int tv_input_pan_card = R.string.tv_input_pan_card;
	public static int tv_input_paytm_no_invalid = R.string.tv_input_paytm_no_invalid;
	public static int tv_internet_error = R.string.tv_internet_error;
	public static int tv_invalid_upi_id = R.string.tv_invalid_upi_id;
    public static int tv_investment_amount = R.string.tv_investment_amount;
	public static int tv_investment_str = R.string.tv_investment_str;
	public static int tv_is_already_inuse = R.string.tv_is_already_inuse;
	public static int tv_is_down = R.string.tv_is_down;
	public static int tv_is_up = R.string.tv_is_up;
    public static int tv_issues_with_deposits = R.string.tv_issues_with_deposits;
	public static int tv_jupiter_payment_guide = R.string.tv_jupiter_payment_guide;
	public static int tv_keep_paying = R.string.tv_keep_paying;
	public static int tv_kyc_complete_des = R.string.tv_kyc_complete_des;
	public static int tv_kyc_full_name_hint = R.string.tv_kyc_full_name_hint;
	public static int tv_kyc_not_complete = R.string.tv_kyc_not_complete;
    public static int tv_kyc_not_complete_yet = R.string.tv_kyc_not_complete_yet;
    public static int tv_kyc_pan_card_rule = R.string.tv_kyc_pan_card_rule;
	public static int tv_kyc_please_complete_des = R.string.tv_kyc_please_complete_des;
	public static int tv_kyc_rule = R.string.tv_kyc_rule;
	public static int tv_kyc_rule_check = R.string.tv_kyc_rule_check;
	public static int tv_kyc_safe = R.string.tv_kyc_safe;
	public static int tv_kyc_updated_already = R.string.tv_kyc_updated_already;
	public static int tv_kyc_verification = R.string.tv_kyc_verification;
	public static int tv_last_used = R.string.tv_last_used;
	public static int tv_leave_contact = R.string.tv_leave_contact;
    public static int tv_leave_payment = R.string.tv_leave_payment;
	/**
	 * tv_level5_trade_now precedes tv_level_desc because '5' (53) is less than '_' (95). tv_lever
	 * follows both since, after tv_leve, 'l' is less than 'r'.
	 */
	public static int tv_left_time = R.string.tv_left_time;
	public static int tv_level5_trade_now = R.string.tv_level5_trade_now;
	public static int tv_level_desc = R.string.tv_level_desc;
    public static int tv_lever = R.string.tv_lever;
	public static int tv_like_to_say = R.string.tv_like_to_say;
	public static int tv_link_with_different_email = R.string.tv_link_with_different_email;
	/**
	 * tv_log_in, tv_log_in_s and tv_log_out all sort before tv_login_and_deposit because, after
	 * tv_log, '_' (95) is less than 'i' (105).
	 */
	public static int tv_log_in = R.string.tv_log_in;
	public static int tv_log_in_s = R.string.tv_log_in_s;
	public static int tv_log_out = R.string.tv_log_out;
	public static int tv_login_and_deposit = R.string.tv_login_and_deposit;
	public static int tv_login_exist = R.string.tv_login_exist;
	public static int tv_login_now = R.string.tv_login_now;
	public static int tv_login_with_another = R.string.tv_login_with_another;
    public static int tv_login_with_email = R.string.tv_login_with_email;
    public static int tv_lost_order = R.string.tv_lost_order;
    public static int tv_major_priority = R.string.tv_major_priority;
	public static int tv_make_deposit = R.string.tv_make_deposit;
	/**
	 * tv_max_5_m comes first among the tv_max_ fields because the digit '5' precedes every letter
	 * that follows tv_max_ in the other names.
	 */
	public static int tv_max_5_m = R.string.tv_max_5_m;
    public static int tv_max_amount_alert = R.string.tv_max_amount_alert;
    public static int tv_max_amount_des = R.string.tv_max_amount_des;
    public static int tv_max_amount_per_withdrawal = R.string.tv_max_amount_per_withdrawal;
	public static int tv_max_number_open_position = R.string.tv_max_number_open_position;
	public static int tv_max_trade_amount = R.string.tv_max_trade_amount;
	public static int tv_max_withdrawal_value = R.string.tv_max_withdrawal_value;
	public static int tv_medium_priority = R.string.tv_medium_priority;
    public static int tv_method_1 = R.string.tv_method_1;
    public static int tv_method_2 = R.string.tv_method_2;
	/**
	 * tv_min heads its group as the prefix of tv_min_amount_alert. tv_minimum_amount_alert lands
	 * after tv_min_withdrawal_value because '_' (95) sorts before 'i' (105) right after tv_min.
	 */
	public static int tv_min = R.string.tv_min;
    public static int tv_min_amount_alert = R.string.tv_min_amount_alert;
    public static int tv_min_deposit = R.string.tv_min_deposit;
	public static int tv_min_s = R.string.tv_min_s;
	public static int tv_min_withdrawal_value = R.string.tv_min_withdrawal_value;
    public static int tv_minimum_amount_alert = R.string.tv_minimum_amount_alert;
    public static int tv_minute = R.string.tv_minute;
	public static int tv_minutes_des = R.string.tv_minutes_des;
	public static int tv_mobikwik = R.string.tv_mobikwik;
	public static int tv_mobikwik_payment_guide = R.string.tv_mobikwik_payment_guide;
	public static int tv_mobile_empty = R.string.tv_mobile_empty;
	public static int tv_mobile_error = R.string.tv_mobile_error;
	public static int tv_mobile_invalid = R.string.tv_mobile_invalid;
	public static int tv_mobile_number = R.string.tv_mobile_number;
    public static int tv_mobile_phone = R.string.tv_mobile_phone;
	public static int tv_mobile_phone_format = R.string.tv_mobile_phone_format;
	public static int tv_mobile_phone_head = R.string.tv_mobile_phone_head;
    public static int tv_modify_order_info = R.string.tv_modify_order_info;
    public static int tv_money_withdrawals = R.string.tv_money_withdrawals;
    public static int tv_more = R.string.tv_more;
    public static int tv_more_assets = R.string.tv_more_assets;
	public static int tv_navi = R.string.tv_navi;
	public static int tv_net_error = R.string.tv_net_error;
	public static int tv_net_operation_error = R.string.tv_net_operation_error;
	public static int tv_network_limit_alert = R.string.tv_network_limit_alert;
	public static int tv_next = R.string.tv_next;
	public static int tv_no_close_deal = R.string.tv_no_close_deal;
	/**
	 * tv_no_data_transaction and tv_no_data_transation are distinct fields, and at their first
	 * difference 'c' sorts before 't'. The _bonus, _deposit and _withdrawal entries below extend
	 * the second name, not the first, and each reads its own R.string field.
	 */
	public static int tv_no_data_transaction = R.string.tv_no_data_transaction;
    public static int tv_no_data_transation = R.string.tv_no_data_transation;
	public static int tv_no_data_transation_bonus = R.string.tv_no_data_transation_bonus;
	public static int tv_no_data_transation_deposit = R.string.tv_no_data_transation_deposit;
	public static int tv_no_data_transation_withdrawal = R.string.tv_no_data_transation_withdrawal;
    public static int tv_no_file_picker = R.string.tv_no_file_picker;
    public static int tv_no_find_used_app = R.string.tv_no_find_used_app;
    public static int tv_no_ifsc_data = R.string.tv_no_ifsc_data;
    public static int tv_no_messages_yet = R.string.tv_no_messages_yet;
    public static int tv_no_payment_required = R.string.tv_no_payment_required;
    public static int tv_no_placed_order = R.string.tv_no_placed_order;
    public static int tv_no_suitable_assets_try_a_different_keyword = R.string.tv_no_suitable_assets_try_a_different_keyword;
    public static int tv_none_of_them = R.string.tv_none_of_them;
    public static int tv_normal_priority = R.string.tv_normal_priority;
    public static int tv_not_available = R.string.tv_not_available;
    public static int tv_not_complete_kyc = R.string.tv_not_complete_kyc;
    public static int tv_not_complete_pan_card = R.string.tv_not_complete_pan_card;
    public static int tv_not_found_app_hint = R.string.tv_not_found_app_hint;
	public static int tv_not_found_install = R.string.tv_not_found_install;
	public static int tv_note_drop_rejected = R.string.tv_note_drop_rejected;
	public static int tv_notification_bottom_des = R.string.tv_notification_bottom_des;
	public static int tv_notification_des = R.string.tv_notification_des;
	public static int tv_notification_load_failed = R.string.tv_notification_load_failed;
	public static int tv_notification_setting_des = R.string.tv_notification_setting_des;
    public static int tv_notification_title = R.string.tv_notification_title;
    public static int tv_notification_turn_on_des = R.string.tv_notification_turn_on_des;
	public static int tv_notification_warn_content = R.string.tv_notification_warn_content;
	public static int tv_notification_warn_des = R.string.tv_notification_warn_des;
	public static int tv_number_digits = R.string.tv_number_digits;
	public static int tv_number_withdrawal_per_day = R.string.tv_number_withdrawal_per_day;
    /**
     * tv_ok, tv_ok_i_know and tv_okay are three independent ints. The ordering rule is prefix
     * first, then '_' (95) before 'a' (97).
     */
    public static int tv_ok = R.string.tv_ok;
    public static int tv_ok_i_know = R.string.tv_ok_i_know;
    public static int tv_okay = R.string.tv_okay;
    public static int tv_old_email_hint = R.string.tv_old_email_hint;
	public static int tv_omni_card_payment_guide = R.string.tv_omni_card_payment_guide;
	public static int tv_one_click_auto_close = R.string.tv_one_click_auto_close;
	public static int tv_one_click_auto_open = R.string.tv_one_click_auto_open;
	public static int tv_online_support = R.string.tv_online_support;
	public static int tv_open_account = R.string.tv_open_account;
	public static int tv_open_account_deposit = R.string.tv_open_account_deposit;
    public static int tv_open_one_upi_app = R.string.tv_open_one_upi_app;
    public static int tv_open_real_account = R.string.tv_open_real_account;
    /**
     * tv_opening_price and tv_openning_time differ in spelling and read different R.string fields.
     * 'i' (105) precedes 'n' (110) at their first difference.
     */
    public static int tv_opening_price = R.string.tv_opening_price;
    public static int tv_openning_time = R.string.tv_openning_time;
    public static int tv_or = R.string.tv_or;
    public static int tv_order_amount = R.string.tv_order_amount;
	public static int tv_order_datetime = R.string.tv_order_datetime;
    public static int tv_order_income = R.string.tv_order_income;
    public static int tv_order_information = R.string.tv_order_information;
	public static int tv_order_no = R.string.tv_order_no;
	public static int tv_order_processing_completed = R.string.tv_order_processing_completed;
    public static int tv_order_result_close = R.string.tv_order_result_close;
	public static int tv_order_result_open = R.string.tv_order_result_open;
	public static int tv_order_result_popup = R.string.tv_order_result_popup;
	public static int tv_order_status = R.string.tv_order_status;
	public static int tv_order_status_all = R.string.tv_order_status_all;
	public static int tv_orders = R.string.tv_orders;
	/**
	 * tv_orginal_payment_method follows tv_orders because 'd' precedes 'g' after tv_or. Its _extra
	 * companion follows it as a longer name with the same prefix.
	 */
	public static int tv_orginal_payment_method = R.string.tv_orginal_payment_method;
    public static int tv_orginal_payment_method_extra = R.string.tv_orginal_payment_method_extra;
	public static int tv_other = R.string.tv_other;
	public static int tv_other_payment_guide = R.string.tv_other_payment_guide;
	public static int tv_other_payment_guide_1 = R.string.tv_other_payment_guide_1;
	public static int tv_others = R.string.tv_others;
    public static int tv_otp_invalid = R.string.tv_otp_invalid;
    public static int tv_pan_card_format = R.string.tv_pan_card_format;
    public static int tv_pan_card_hint = R.string.tv_pan_card_hint;
    public static int tv_pan_card_kyc = R.string.tv_pan_card_kyc;
    public static int tv_pan_card_title = R.string.tv_pan_card_title;
    public static int tv_pan_kyc_complete = R.string.tv_pan_kyc_complete;
    public static int tv_pan_kyc_not_complete = R.string.tv_pan_kyc_not_complete;
    public static int tv_pan_num_empty = R.string.tv_pan_num_empty;
    public static int tv_pan_num_error = R.string.tv_pan_num_error;
    public static int tv_pan_number = R.string.tv_pan_number;
	public static int tv_part_success_msg = R.string.tv_part_success_msg;
	public static int tv_part_success_process_msg = R.string.tv_part_success_process_msg;
	public static int tv_partial_success_msg = R.string.tv_partial_success_msg;
	public static int tv_password = R.string.tv_password;
	public static int tv_pay_zapp_payment_guide = R.string.tv_pay_zapp_payment_guide;
	public static int tv_payment_date_and_time = R.string.tv_payment_date_and_time;
	public static int tv_payment_detail = R.string.tv_payment_detail;
    public static int tv_payment_info_review = R.string.tv_payment_info_review;
    public static int tv_payment_method = R.string.tv_payment_method;
    public static int tv_payment_processed = R.string.tv_payment_processed;
    public static int tv_payment_processing = R.string.tv_payment_processing;
	public static int tv_payment_proof = R.string.tv_payment_proof;
	public static int tv_payment_verification_failed = R.string.tv_payment_verification_failed;
	public static int tv_paytm_name = R.string.tv_paytm_name;
	public static int tv_paytm_no = R.string.tv_paytm_no;
	public static int tv_paytm_wallet = R.string.tv_paytm_wallet;
	/**
	 * tv_paytment_no follows tv_paytm_wallet because, after tv_paytm, '_' (95) precedes 'e' (101).
	 * The two names are kept exactly as they appear in R.string.
	 */
	public static int tv_paytment_no = R.string.tv_paytment_no;
	public static int tv_pending = R.string.tv_pending;
	public static int tv_period = R.string.tv_period;
	public static int tv_phone_hint = R.string.tv_phone_hint;
    public static int tv_phone_pe_payment_guide = R.string.tv_phone_pe_payment_guide;
    public static int tv_phonepe = R.string.tv_phonepe;
	/**
	 * tv_platform precedes tv_platimun because, after tv_plat, 'f' (102) is less than 'i' (105).
	 */
	public static int tv_platform = R.string.tv_platform;
	public static int tv_platimun = R.string.tv_platimun;
    public static int tv_please_choose_the = R.string.tv_please_choose_the;
    public static int tv_please_complete_the = R.string.tv_please_complete_the;
    public static int tv_please_input_upi = R.string.tv_please_input_upi;
    public static int tv_popular = R.string.tv_popular;
    public static int tv_previous = R.string.tv_previous;
    public static int tv_privacy_policy = R.string.tv_privacy_policy;
    public static int tv_problem_desc = R.string.tv_problem_desc;
    public static int tv_process = R.string.tv_process;
    public static int tv_process_status = R.string.tv_process_status;
    public static int tv_processing_des = R.string.tv_processing_des;
    public static int tv_processing_it_for_you_with_priority = R.string.tv_processing_it_for_you_with_priority;
    public static int tv_product_close = R.string.tv_product_close;
    public static int tv_profile_setting = R.string.tv_profile_setting;
	public static int tv_profile_setting_str = R.string.tv_profile_setting_str;
	public static int tv_profit = R.string.tv_profit;
	public static int tv_profit_change_des = R.string.tv_profit_change_des;
	public static int tv_profit_percent = R.string.tv_profit_percent;
	public static int tv_profitability = R.string.tv_profitability;
	/**
	 * tv_ptm and tv_ptm_payment_guide come after tv_profitability since 'r' (114) precedes 't'
	 * (116) after tv_p.
	 */
	public static int tv_ptm = R.string.tv_ptm;
	public static int tv_ptm_payment_guide = R.string.tv_ptm_payment_guide;
	public static int tv_purchase_time = R.string.tv_purchase_time;
	public static int tv_pwd_contains_space = R.string.tv_pwd_contains_space;
    public static int tv_pwd_invalid = R.string.tv_pwd_invalid;
    public static int tv_pwd_match_des = R.string.tv_pwd_match_des;
    public static int tv_pwd_more_try_error = R.string.tv_pwd_more_try_error;
    public static int tv_pwd_reset_now = R.string.tv_pwd_reset_now;
    /**
     * tv_pwd_to_long sorts before tv_pwd_to_short because 'l' is less than 's'. Both are plain
     * ints with no bound or range checked here.
     */
    public static int tv_pwd_to_long = R.string.tv_pwd_to_long;
    public static int tv_pwd_to_short = R.string.tv_pwd_to_short;
    public static int tv_real_account = R.string.tv_real_account;
    public static int tv_real_account_s = R.string.tv_real_account_s;
    public static int tv_receive_24_hours = R.string.tv_receive_24_hours;
    public static int tv_receive_fast = R.string.tv_receive_fast;
    public static int tv_receive_in_few = R.string.tv_receive_in_few;
    public static int tv_recent_logins = R.string.tv_recent_logins;
    public static int tv_reconnect = R.string.tv_reconnect;
	public static int tv_redirecting_to = R.string.tv_redirecting_to;
	public static int tv_redirecting_to_cashier = R.string.tv_redirecting_to_cashier;
    public static int tv_refill = R.string.tv_refill;
	public static int tv_refund = R.string.tv_refund;
	public static int tv_register_date = R.string.tv_register_date;
    public static int tv_register_new_account = R.string.tv_register_new_account;
	public static int tv_register_now = R.string.tv_register_now;
	public static int tv_register_title = R.string.tv_register_title;
	public static int tv_register_title_str = R.string.tv_register_title_str;
	public static int tv_remarks = R.string.tv_remarks;
    public static int tv_remind_later = R.string.tv_remind_later;
	public static int tv_request_deposit_msg = R.string.tv_request_deposit_msg;
	public static int tv_request_msg = R.string.tv_request_msg;
	public static int tv_request_time = R.string.tv_request_time;
	public static int tv_result = R.string.tv_result;
	public static int tv_retry_now = R.string.tv_retry_now;
	public static int tv_reviewed_msg = R.string.tv_reviewed_msg;
	public static int tv_s = R.string.tv_s;
	public static int tv_safe_des = R.string.tv_safe_des;
	public static int tv_sample_des_full_payment = R.string.tv_sample_des_full_payment;
	public static int tv_sample_pic = R.string.tv_sample_pic;
	public static int tv_samsung_payment_guide = R.string.tv_samsung_payment_guide;
	public static int tv_save_on_fees = R.string.tv_save_on_fees;
	public static int tv_scan_qr_code = R.string.tv_scan_qr_code;
	public static int tv_screenshot_of_payment = R.string.tv_screenshot_of_payment;
	public static int tv_search = R.string.tv_search;
	/**
	 * tv_sec, tv_second, tv_seconds_des and tv_secure show the ordering rule at each step. tv_sec
	 * leads as a prefix, tv_second is a prefix of tv_seconds_des, and secure comes last because
	 * 'o' (111) is less than 'u' (117).
	 */
	public static int tv_sec = R.string.tv_sec;
    public static int tv_second = R.string.tv_second;
    public static int tv_seconds_des = R.string.tv_seconds_des;
	public static int tv_secure = R.string.tv_secure;
	public static int tv_select_bank_name = R.string.tv_select_bank_name;
	public static int tv_select_branch = R.string.tv_select_branch;
	public static int tv_select_city = R.string.tv_select_city;
	public static int tv_select_state = R.string.tv_select_state;
	public static int tv_select_upi_apps_des = R.string.tv_select_upi_apps_des;
	public static int tv_service_agreement = R.string.tv_service_agreement;
	public static int tv_service_back_des = R.string.tv_service_back_des;
	public static int tv_service_fee = R.string.tv_service_fee;
	public static int tv_service_upgrading_title = R.string.tv_service_upgrading_title;
	public static int tv_set_full_name = R.string.tv_set_full_name;
	public static int tv_set_up = R.string.tv_set_up;
    public static int tv_set_your_aadhaar = R.string.tv_set_your_aadhaar;
	public static int tv_settings = R.string.tv_settings;
	public static int tv_shot_lack = R.string.tv_shot_lack;
	public static int tv_show_trade_order_des = R.string.tv_show_trade_order_des;
	public static int tv_silver = R.string.tv_silver;
	public static int tv_skip = R.string.tv_skip;
	public static int tv_socket_close = R.string.tv_socket_close;
    public static int tv_speed_up = R.string.tv_speed_up;
	/**
	 * The tv_split_order_hint_ fields run from 1 to 7, and for single digits ASCII order matches
	 * numeric order. A tv_split_order_hint_10 would break that match: it would sort between _1 and
	 * _2, because _1 is its prefix and '1' is less than '2'.
	 */
	public static int tv_split_order_hint_1 = R.string.tv_split_order_hint_1;
    public static int tv_split_order_hint_2 = R.string.tv_split_order_hint_2;
    public static int tv_split_order_hint_3 = R.string.tv_split_order_hint_3;
	public static int tv_split_order_hint_4 = R.string.tv_split_order_hint_4;
	public static int tv_split_order_hint_5 = R.string.tv_split_order_hint_5;
    public static int tv_split_order_hint_6 = R.string.tv_split_order_hint_6;
    public static int tv_split_order_hint_7 = R.string.tv_split_order_hint_7;
    public static int tv_ssvip_work_time = R.string.tv_ssvip_work_time;
	public static int tv_start_bottom_des = R.string.tv_start_bottom_des;
    public static int tv_start_kyc_des = R.string.tv_start_kyc_des;
	public static int tv_start_kyc_info = R.string.tv_start_kyc_info;
	public static int tv_start_pan_card_info = R.string.tv_start_pan_card_info;
	public static int tv_start_trade = R.string.tv_start_trade;
	public static int tv_start_withdraw = R.string.tv_start_withdraw;
	public static int tv_start_your_mobile = R.string.tv_start_your_mobile;
	/**
	 * All the tv_start_ fields come before tv_state_bank_is_processing because, after tv_sta, 'r'
	 * (114) precedes 't' (116).
	 */
	public static int tv_state_bank_is_processing = R.string.tv_state_bank_is_processing;
	public static int tv_state_cancelled = R.string.tv_state_cancelled;
	public static int tv_state_failed = R.string.tv_state_failed;
	public static int tv_state_in_review = R.string.tv_state_in_review;
	public static int tv_state_partial_success = R.string.tv_state_partial_success;
    public static int tv_state_requested = R.string.tv_state_requested;
    public static int tv_state_success = R.string.tv_state_success;
    /**
     * tv_status_show_up precedes tv_statuses_big because, after tv_status, '_' (95) comes before
     * 'e' (101).
     */
    public static int tv_status_show_up = R.string.tv_status_show_up;
	public static int tv_statuses_big = R.string.tv_statuses_big;
	public static int tv_still_use_fb = R.string.tv_still_use_fb;
	public static int tv_stocks = R.string.tv_stocks;
	public static int tv_strike_price = R.string.tv_strike_price;
	public static int tv_sub_phone = R.string.tv_sub_phone;
	public static int tv_submission_time = R.string.tv_submission_time;
    public static int tv_submit = R.string.tv_submit;
	public static int tv_submit_to_bank = R.string.tv_submit_to_bank;
	public static int tv_success = R.string.tv_success;
    public static int tv_success_big = R.string.tv_success_big;
	public static int tv_success_deposit_msg = R.string.tv_success_deposit_msg;
	public static int tv_success_modify = R.string.tv_success_modify;
	public static int tv_success_modify_des = R.string.tv_success_modify_des;
	public static int tv_success_msg = R.string.tv_success_msg;
	public static int tv_success_process_msg = R.string.tv_success_process_msg;
	public static int tv_success_sub_msg = R.string.tv_success_sub_msg;
	public static int tv_success_ticket_submission = R.string.tv_success_ticket_submission;
	public static int tv_sufficient_balance = R.string.tv_sufficient_balance;
	public static int tv_sufficient_balance2 = R.string.tv_sufficient_balance2;
	public static int tv_super_money = R.string.tv_super_money;
	public static int tv_support = R.string.tv_support;
	public static int tv_take_a_photo = R.string.tv_take_a_photo;
	public static int tv_take_screenshot = R.string.tv_take_screenshot;
	public static int tv_take_screenshot_des = R.string.tv_take_screenshot_des;
	public static int tv_takes_up_to_5_days = R.string.tv_takes_up_to_5_days;
	public static int tv_tap_to_sign_in = R.string.tv_tap_to_sign_in;
	public static int tv_ticket_cancelled_by_user = R.string.tv_ticket_cancelled_by_user;
	public static int tv_ticket_closed = R.string.tv_ticket_closed;
	public static int tv_ticket_rejected = R.string.tv_ticket_rejected;
	public static int tv_ticket_resolved = R.string.tv_ticket_resolved;
	public static int tv_ticket_submitted = R.string.tv_ticket_submitted;
	public static int tv_ticket_success = R.string.tv_ticket_success;
	public static int tv_tickets = R.string.tv_tickets;
	public static int tv_time = R.string.tv_time;
	public static int tv_time_of_payment = R.string.tv_time_of_payment;
	public static int tv_time_of_withdrawal = R.string.tv_time_of_withdrawal;
	public static int tv_time_s = R.string.tv_time_s;
	public static int tv_time_select = R.string.tv_time_select;
	/**
	 * tv_tips_one, tv_tips_three and tv_tips_two follow the order of the spelled words, not the
	 * numbers. 'o' is less than 't', and between three and two 'h' is less than 'w', so the number
	 * two appears last.
	 */
	public static int tv_tips_one = R.string.tv_tips_one;
    public static int tv_tips_three = R.string.tv_tips_three;
    public static int tv_tips_two = R.string.tv_tips_two;
	public static int tv_to_bank = R.string.tv_to_bank;
	public static int tv_to_ensure = R.string.tv_to_ensure;
	public static int tv_to_no = R.string.tv_to_no;
	public static int tv_to_register = R.string.tv_to_register;
    public static int tv_to_take_a_full_screenshot = R.string.tv_to_take_a_full_screenshot;
    public static int tv_to_ticket_list = R.string.tv_to_ticket_list;
	/**
	 * tv_to_to_payment closes the tv_to_ run because, after tv_to_t, 'o' (111) follows 'a' in
	 * tv_to_take_a_full_screenshot and 'i' in tv_to_ticket_list.
	 */
	public static int tv_to_to_payment = R.string.tv_to_to_payment;
	public static int tv_today = R.string.tv_today;
    public static int tv_top_priority = R.string.tv_top_priority;
    public static int tv_top_up = R.string.tv_top_up;
    public static int tv_total_amount = R.string.tv_total_amount;
	public static int tv_total_payment = R.string.tv_total_payment;
    public static int tv_trade_amount = R.string.tv_trade_amount;
    public static int tv_trade_below_maximum_amount = R.string.tv_trade_below_maximum_amount;
    public static int tv_trade_below_minimum_amount = R.string.tv_trade_below_minimum_amount;
	public static int tv_trade_complete = R.string.tv_trade_complete;
	public static int tv_trade_demo_account = R.string.tv_trade_demo_account;
	public static int tv_trade_guide_video_des = R.string.tv_trade_guide_video_des;
	public static int tv_trade_id = R.string.tv_trade_id;
	public static int tv_trade_will_close_after = R.string.tv_trade_will_close_after;
    public static int tv_trade_without_confirmation = R.string.tv_trade_without_confirmation;
    /**
     * tv_trade_without_confirmation, tv_trades, tv_trading_demo_account and tv_traditional run in
     * that order. '_' (95) is before 's' (115), 'e' is before 'i' after tv_trad, and 'n' is before
     * 't' after tv_tradi.
     */
    public static int tv_trades = R.string.tv_trades;
    public static int tv_trading_demo_account = R.string.tv_trading_demo_account;
    public static int tv_traditional = R.string.tv_traditional;
    public static int tv_traditional_model = R.string.tv_traditional_model;
	public static int tv_traditional_trade_allow_one_minute = R.string.tv_traditional_trade_allow_one_minute;
	public static int tv_traditional_trade_now = R.string.tv_traditional_trade_now;
	public static int tv_transaction = R.string.tv_transaction;
	public static int tv_transaction_number_des = R.string.tv_transaction_number_des;
	public static int tv_transaction_tips = R.string.tv_transaction_tips;
	public static int tv_transaction_type = R.string.tv_transaction_type;
	public static int tv_transactions = R.string.tv_transactions;
	public static int tv_transactions_failed = R.string.tv_transactions_failed;
    public static int tv_transfer_to_bank_account = R.string.tv_transfer_to_bank_account;
    public static int tv_transfer_to_paytm_account = R.string.tv_transfer_to_paytm_account;
	public static int tv_try_other_payments = R.string.tv_try_other_payments;
	public static int tv_try_others_methods = R.string.tv_try_others_methods;
    public static int tv_turn_on = R.string.tv_turn_on;
    public static int tv_unrecognizable_img = R.string.tv_unrecognizable_img;
    public static int tv_update = R.string.tv_update;
	/**
	 * tv_update_force and tv_update_no_force are separate ints with three tv_update_kyc_ fields
	 * between them. The order is 'f', then 'k', then 'n' after tv_update_.
	 */
	public static int tv_update_force = R.string.tv_update_force;
	public static int tv_update_kyc_body_title = R.string.tv_update_kyc_body_title;
	public static int tv_update_kyc_title = R.string.tv_update_kyc_title;
    public static int tv_update_kyc_value = R.string.tv_update_kyc_value;
	public static int tv_update_no_force = R.string.tv_update_no_force;
	public static int tv_update_pan_card_value = R.string.tv_update_pan_card_value;
    public static int tv_upgrade = R.string.tv_upgrade;
	public static int tv_upgrade_notice_des = R.string.tv_upgrade_notice_des;
    public static int tv_upi_app = R.string.tv_upi_app;
    public static int tv_upi_apps = R.string.tv_upi_apps;
	/**
	 * tv_upi_format1 to tv_upi_format3 use a bare digit suffix. They follow tv_upi_apps because
	 * 'a' precedes 'f' after tv_upi_.
	 */
	public static int tv_upi_format1 = R.string.tv_upi_format1;
	public static int tv_upi_format2 = R.string.tv_upi_format2;
	public static int tv_upi_format3 = R.string.tv_upi_format3;
	public static int tv_upload_icon_des = R.string.tv_upload_icon_des;
	public static int tv_upload_payment_title = R.string.tv_upload_payment_title;
	public static int tv_upload_pic_toast = R.string.tv_upload_pic_toast;
	public static int tv_urgent_success = R.string.tv_urgent_success;
	public static int tv_user_bank_format = R.string.tv_user_bank_format;
	public static int tv_user_id = R.string.tv_user_id;
	public static int tv_user_level_0_desc = R.string.tv_user_level_0_desc;
    public static int tv_user_your_available = R.string.tv_user_your_available;
    public static int tv_verification_big = R.string.tv_verification_big;
	public static int tv_verification_completed = R.string.tv_verification_completed;
	public static int tv_verify = R.string.tv_verify;
	public static int tv_verify_pay = R.string.tv_verify_pay;
	public static int tv_verify_with_bank = R.string.tv_verify_with_bank;
    public static int tv_view_all = R.string.tv_view_all;
    public static int tv_waiting_long_time = R.string.tv_waiting_long_time;
	public static int tv_wanna_register = R.string.tv_wanna_register;
	public static int tv_we_have_noticed = R.string.tv_we_have_noticed;
	public static int tv_we_have_worked = R.string.tv_we_have_worked;
	public static int tv_welcome = R.string.tv_welcome;
	public static int tv_welcome_back = R.string.tv_welcome_back;
	public static int tv_whats_app_payment_guide = R.string.tv_whats_app_payment_guide;
	public static int tv_will_continue = R.string.tv_will_continue;
	/**
	 * The tv_win_cancel_withdraw_ fields sit ahead of tv_with_us_linked and the tv_withdraw_ block
	 * because, after tv_wi, 'n' (110) is less than 't' (116).
	 */
	public static int tv_win_cancel_withdraw_failed = R.string.tv_win_cancel_withdraw_failed;
    public static int tv_win_cancel_withdraw_failed_content = R.string.tv_win_cancel_withdraw_failed_content;
    public static int tv_win_cancel_withdraw_request = R.string.tv_win_cancel_withdraw_request;
	public static int tv_win_cancel_withdraw_request_confirm = R.string.tv_win_cancel_withdraw_request_confirm;
	public static int tv_win_cancel_withdraw_success_content = R.string.tv_win_cancel_withdraw_success_content;
	public static int tv_win_cancel_withdraw_successfully = R.string.tv_win_cancel_withdraw_successfully;
	public static int tv_win_sure_cancel_withdraw_request = R.string.tv_win_sure_cancel_withdraw_request;
	public static int tv_with_us_linked = R.string.tv_with_us_linked;
	/**
	 * Every tv_withdraw_ field, from here to tv_withdraw_warn_title, sorts ahead of
	 * tv_withdrawal_amount because '_' (95) is less than 'a' (97) after tv_withdraw.
	 */
	public static int tv_withdraw_available = R.string.tv_withdraw_available;
	public static int tv_withdraw_balance_lock_msg = R.string.tv_withdraw_balance_lock_msg;
	public static int tv_withdraw_balance_lock_sub_msg = R.string.tv_withdraw_balance_lock_sub_msg;
	public static int tv_withdraw_failed_in_balance = R.string.tv_withdraw_failed_in_balance;
	public static int tv_withdraw_failure = R.string.tv_withdraw_failure;
	public static int tv_withdraw_funds_big = R.string.tv_withdraw_funds_big;
	public static int tv_withdraw_hours_tips = R.string.tv_withdraw_hours_tips;
	public static int tv_withdraw_low = R.string.tv_withdraw_low;
	public static int tv_withdraw_my_withdraw = R.string.tv_withdraw_my_withdraw;
	public static int tv_withdraw_my_withdraw_show = R.string.tv_withdraw_my_withdraw_show;
	public static int tv_withdraw_open_trade = R.string.tv_withdraw_open_trade;
	public static int tv_withdraw_payout_msg = R.string.tv_withdraw_payout_msg;
	public static int tv_withdraw_payout_process = R.string.tv_withdraw_payout_process;
	public static int tv_withdraw_process_msg = R.string.tv_withdraw_process_msg;
	public static int tv_withdraw_process_sub_msg = R.string.tv_withdraw_process_sub_msg;
    public static int tv_withdraw_refund_msg = R.string.tv_withdraw_refund_msg;
    public static int tv_withdraw_refund_process = R.string.tv_withdraw_refund_process;
    public static int tv_withdraw_request = R.string.tv_withdraw_request;
    public static int tv_withdraw_show_fee = R.string.tv_withdraw_show_fee;
	public static int tv_withdraw_show_received = R.string.tv_withdraw_show_received;
	public static int tv_withdraw_str = R.string.tv_withdraw_str;
	public static int tv_withdraw_title = R.string.tv_withdraw_title;
	public static int tv_withdraw_warn_below_tips = R.string.tv_withdraw_warn_below_tips;
	/**
	 * tv_withdraw_warn_content_one, _three and _two keep spelled-word order, so content_two,
	 * although second by number, appears after content_three.
	 */
	public static int tv_withdraw_warn_content_one = R.string.tv_withdraw_warn_content_one;
	public static int tv_withdraw_warn_content_three = R.string.tv_withdraw_warn_content_three;
	public static int tv_withdraw_warn_content_two = R.string.tv_withdraw_warn_content_two;
	public static int tv_withdraw_warn_deposit_amount_tips = R.string.tv_withdraw_warn_deposit_amount_tips;
	public static int tv_withdraw_warn_info = R.string.tv_withdraw_warn_info;
	public static int tv_withdraw_warn_tips = R.string.tv_withdraw_warn_tips;
	public static int tv_withdraw_warn_title = R.string.tv_withdraw_warn_title;
	public static int tv_withdrawal_amount = R.string.tv_withdrawal_amount;
	public static int tv_withdrawal_amount_hint = R.string.tv_withdrawal_amount_hint;
	/**
	 * four sorts first here because 'f' precedes 'o' and 't'. The similarly named
	 * tv_withdrawal_question_ fields below follow the same four, one, three, two order.
	 */
	public static int tv_withdrawal_answer_four = R.string.tv_withdrawal_answer_four;
	public static int tv_withdrawal_answer_one = R.string.tv_withdrawal_answer_one;
	public static int tv_withdrawal_answer_three = R.string.tv_withdrawal_answer_three;
    public static int tv_withdrawal_answer_two = R.string.tv_withdrawal_answer_two;
    public static int tv_withdrawal_confirmation = R.string.tv_withdrawal_confirmation;
	public static int tv_withdrawal_error = R.string.tv_withdrawal_error;
	public static int tv_withdrawal_fail_load = R.string.tv_withdrawal_fail_load;
	public static int tv_withdrawal_fund_des = R.string.tv_withdrawal_fund_des;
	public static int tv_withdrawal_funds = R.string.tv_withdrawal_funds;
	public static int tv_withdrawal_hint = R.string.tv_withdrawal_hint;
	public static int tv_withdrawal_question_four = R.string.tv_withdrawal_question_four;
	public static int tv_withdrawal_question_one = R.string.tv_withdrawal_question_one;
	public static int tv_withdrawal_question_three = R.string.tv_withdrawal_question_three;
	public static int tv_withdrawal_question_two = R.string.tv_withdrawal_question_two;
	public static int tv_withdrawal_request_des = R.string.tv_withdrawal_request_des;
	public static int tv_withdrawal_request_success = R.string.tv_withdrawal_request_success;
	public static int tv_withdrawal_risk_tips = R.string.tv_withdrawal_risk_tips;
	public static int tv_withdrawal_unit = R.string.tv_withdrawal_unit;
	/**
	 * tv_without_risk comes after every tv_withdrawal_ field because, after tv_with, 'd' (100)
	 * precedes 'o' (111).
	 */
	public static int tv_without_risk = R.string.tv_without_risk;
	public static int tv_yes = R.string.tv_yes;
	public static int tv_you_are_required = R.string.tv_you_are_required;
    public static int tv_you_basic_kyc_complete = R.string.tv_you_basic_kyc_complete;
    public static int tv_you_can_choose_other = R.string.tv_you_can_choose_other;
	public static int tv_you_demo_account = R.string.tv_you_demo_account;
	public static int tv_you_have_complete = R.string.tv_you_have_complete;
	public static int tv_you_have_not_yet = R.string.tv_you_have_not_yet;
	public static int tv_you_might_want = R.string.tv_you_might_want;
	/**
	 * Every tv_your_ field comes after all the tv_you_ fields because, after tv_you, '_' (95)
	 * precedes 'r' (114).
	 */
	public static int tv_your_account = R.string.tv_your_account;
    public static int tv_your_balance = R.string.tv_your_balance;
    public static int tv_your_contact_information = R.string.tv_your_contact_information;
    public static int tv_your_email_has_been_linked = R.string.tv_your_email_has_been_linked;
	public static int tv_your_login_progress = R.string.tv_your_login_progress;
	public static int tv_your_pan = R.string.tv_your_pan;
	public static int tv_your_receiving_account = R.string.tv_your_receiving_account;
	public static int tv_zoom_out = R.string.tv_zoom_out;
	/**
	 * The txt_ names follow the entire tv_ block because 'v' (118) precedes 'x' (120). They are
	 * plain int copies from R.string like every other field.
	 */
	public static int txt_network_connect_failed = R.string.txt_network_connect_failed;
	public static int txt_network_connect_recommended = R.string.txt_network_connect_recommended;
	/**
	 * The you_ names come last because 'y' follows every other first letter used in this file.
	 */
	public static int you_can_upgrade_to = R.string.you_can_upgrade_to;
	public static int you_have_recharged = R.string.you_have_recharged;
	/**
	 * your_current_level follows you_have_recharged because '_' sorts before 'r' after you. Its
	 * initializer is the last in the class, so class initialization finishes only after this line
	 * has run.
	 */
	public static int your_current_level = R.string.your_current_level;
}
