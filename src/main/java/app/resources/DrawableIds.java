/*
 * Keeps a table of drawable names and their integer ids as public static int fields, read by
 * callers as DrawableIds.name; the class has no methods and no instance state. Every field is
 * static and shared by the whole program, and because none is final, each read returns whatever
 * value the field holds at that moment. The literal ids rise in step with the alphabetical order
 * of the names, leaving some integers in the range without a field. The last four fields take
 * their values from MipmapIds instead of literals. All values are set by static initializers, in
 * declaration order, when the class is first initialized.
 */
package app.resources;

/**
 * Declared abstract with no explicit constructor, so the class cannot be instantiated with new and
 * the table is reached only through its static fields. A subclass would share these same static
 * fields rather than get its own copies, so a value assigned through one name is seen through
 * every other.
 */
public abstract class DrawableIds {
    /**
     * These ints are not final, so they are not compile-time constants. A switch cannot use them
     * as case labels, their values are not folded into the code that reads them, and an assignment
     * anywhere changes what every later reader sees. 2131230816 here is the lowest literal id in
     * the table, and 2131231582 on white_bar is the highest.
     */
    public static int alert_bg_radius_20_dark = 2131230816;
    public static int alert_bg_radius_20_light = 2131230817;
    /**
     * Ids follow name order rather than any visual grouping. The suffixes _dark, _light and _theme
     * sort in that order, which gives 2131230816, 2131230817 and 2131230818 to the three
     * alert_bg_radius_20 names.
     */
    public static int alert_bg_radius_20_theme = 2131230818;
    /**
     * Each field name is a distinct Java identifier, so every name maps to exactly one id. No
     * literal value is repeated, so each literal id also maps back to a single name; the four
     * MipmapIds aliases at the end are outside this guarantee.
     */
    public static int alert_bottom_btn_bg = 2131230819;
    public static int alert_window_bg = 2131230820;
    /**
     * alert_window_bg is 2131230820 and alert_window_bg_3 is 2131230822, so 2131230821 belongs to
     * no field here. Code that maps an id back to a name has to treat such gaps as unknown ids
     * instead of assuming the range is dense.
     */
    public static int alert_window_bg_3 = 2131230822;
    public static int alert_window_bg_bottom_core = 2131230823;
    /**
     * Another single gap: 2131230824 lies between alert_window_bg_bottom_core at 2131230823 and
     * this field at 2131230825, with no name of its own in this table.
     */
    public static int alert_window_bg_new = 2131230825;
    public static int alert_window_new_bg = 2131230826;
    public static int amount_border = 2131230827;
    public static int amount_border_half_translate = 2131230828;
    public static int amount_border_half_translate_light = 2131230829;
    /**
     * The two half_translate names sort between amount_border and amount_border_light, which is
     * why this pair is not adjacent. amount_border is 2131230827, the half_translate names take
     * 2131230828 and 2131230829, and amount_border_light lands on 2131230830.
     */
    public static int amount_border_light = 2131230830;
    public static int app_list_item = 2131230831;
    public static int app_select_bg = 2131230832;
    public static int app_unselect_bg = 2131230833;
    public static int apply_button_bg = 2131230834;
    /**
     * The jump from apply_button_bg at 2131230834 to 2131230839 here leaves four unused ids,
     * 2131230835 through 2131230838.
     */
    public static int bg_242e4e_radius = 2131230839;
    public static int bg_242e4e_radius_light = 2131230840;
    public static int bg_242e4e_radius_top = 2131230841;
    public static int bg_alert_window_common = 2131230842;
    /**
     * bg_alert_window_common is 2131230842 and this field is 2131230845, so 2131230843 and
     * 2131230844 have no name in this table.
     */
    public static int bg_close_price_dot = 2131230845;
    public static int bg_edittext = 2131230846;
    public static int bg_edittext_light = 2131230847;
    public static int bg_edittext_none = 2131230848;
    public static int bg_land_01b448_6 = 2131230849;
    public static int bg_land_split_item = 2131230850;
    public static int bg_last_price_solid_dark = 2131230851;
    public static int bg_last_price_translate_dark = 2131230852;
    public static int bg_none_of_them = 2131230853;
    public static int bg_search_edittext = 2131230854;
    public static int bg_storke_ff7600_3 = 2131230855;
    public static int bg_stroke_00c270_3 = 2131230856;
    public static int bg_toast = 2131230857;
    public static int bg_upi_qrcode_deep = 2131230858;
    public static int bg_upi_qrcode_deep_light = 2131230859;
    public static int bg_upi_qrcode_white = 2131230860;
    /**
     * bg_upi_qrcode_white at 2131230860 is followed by blue_border at 2131230862, skipping
     * 2131230861.
     */
    public static int blue_border = 2131230862;
    public static int blue_border_defu = 2131230863;
    public static int blue_border_line = 2131230864;
    public static int blue_button = 2131230865;
    public static int blue_button_2 = 2131230866;
    public static int bottom_dialog_apply_bg = 2131230867;
    public static int bottom_dialog_bg = 2131230868;
    /**
     * A base name and the same name with _light appended are adjacent when nothing else extends
     * the base. For example, bottom_dialog_bg is 2131230868 and bottom_dialog_bg_light is
     * 2131230869.
     */
    public static int bottom_dialog_bg_light = 2131230869;
    public static int bottom_dialog_cancel_bg = 2131230870;
    public static int bottom_dialog_view_bar = 2131230871;
    public static int bottom_dialog_view_bg = 2131230872;
    public static int bottom_ound_corner = 2131230873;
    public static int bottom_ound_corner_defu = 2131230874;
    /**
     * A gap of ten ids separates bottom_ound_corner_defu at 2131230874 from btn_repay at
     * 2131230885, covering 2131230875 through 2131230884.
     */
    public static int btn_repay = 2131230885;
    public static int btn_repay_light = 2131230886;
    public static int btn_retry_now_bg = 2131230887;
    public static int btn_shape_black = 2131230888;
    public static int btn_shape_black_bdg = 2131230889;
    public static int btn_shape_blue = 2131230890;
    public static int btn_shape_gray = 2131230891;
    public static int btn_shape_gray_2 = 2131230892;
    public static int btn_shape_green = 2131230893;
    public static int btn_shape_orange = 2131230894;
    public static int btn_shape_orange_deep = 2131230895;
    public static int btn_shape_red = 2131230896;
    public static int btn_shape_yello = 2131230897;
    public static int btn_shape_yello_bdg = 2131230898;
    /**
     * btn_shape_yello_bdg at 2131230898 and button_click_blue at 2131230902 leave 2131230899 to
     * 2131230901 unassigned.
     */
    public static int button_click_blue = 2131230902;
    public static int button_click_blue_2 = 2131230903;
    public static int button_click_blue_border = 2131230904;
    public static int button_click_blueopen_border = 2131230905;
    public static int button_click_bottom_core_tran = 2131230906;
    public static int button_click_dark_blue = 2131230907;
    public static int button_click_green = 2131230908;
    public static int button_click_orange = 2131230909;
    public static int button_click_orange_bottom_core = 2131230910;
    public static int button_click_red = 2131230911;
    public static int button_click_yellow_border = 2131230912;
    public static int button_down = 2131230913;
    public static int cancel_button = 2131230915;
    public static int cancel_button_2 = 2131230916;
    public static int cancel_button_2_light = 2131230917;
    public static int cancel_button_bg = 2131230918;
    /**
     * A gap of 31 ids, 2131230919 through 2131230949, falls between cancel_button_bg and
     * chat_order_item_bg. The alphabetical ordering still holds across it.
     */
    public static int chat_order_item_bg = 2131230950;
    public static int check_fb_button = 2131230951;
    public static int check_fb_button_down = 2131230952;
    public static int choose_line_about_item_bg = 2131230955;
    public static int choose_line_about_item_bg_land = 2131230956;
    public static int choose_line_about_select_item_bg = 2131230957;
    public static int choose_line_about_select_item_bg_land = 2131230958;
    public static int choose_time_item_bg = 2131230959;
    public static int choose_time_item_default_bg = 2131230960;
    public static int close_window_bg = 2131230961;
    /**
     * From close_window_bg at 2131230961 to corner_303e64_bg at 2131231006 there are 44 unused
     * ids, 2131230962 through 2131231005.
     */
    public static int corner_303e64_bg = 2131231006;
    public static int corner_303e64_bg_no_core = 2131231007;
    public static int corner_ffffff_bg = 2131231008;
    public static int corner_ffffff_bg_no_core = 2131231009;
    public static int create_account = 2131231010;
    public static int create_account_land = 2131231011;
    public static int dark_shape = 2131231013;
    public static int deposit_item_border = 2131231014;
    public static int deposit_item_select_border = 2131231015;
    public static int deposit_item_selector_bg = 2131231016;
    public static int deposit_item_selector_bg_light = 2131231017;
    public static int dialog_bg_232e47 = 2131231023;
    public static int dialog_bg_232e47_light = 2131231024;
    public static int dialog_bg_242e4e = 2131231025;
    public static int dialog_bg_242e4e_light = 2131231026;
    public static int dialog_bg_303e64 = 2131231027;
    public static int dialog_cancel_tv_bg = 2131231028;
    public static int dialog_common_bg = 2131231029;
    /**
     * A name that extends another sorts right after it. dialog_common_bg is 2131231029 and
     * dialog_common_bg_002042 is 2131231030, and both come ahead of dialog_common_dark_bg at
     * 2131231031 because b sorts before d.
     */
    public static int dialog_common_bg_002042 = 2131231030;
    public static int dialog_common_dark_bg = 2131231031;
    public static int dialog_common_light_bg = 2131231032;
    public static int dialog_complete_bg = 2131231033;
    public static int dialog_corner_5_f3f6f9_bg = 2131231034;
    public static int dialog_corner_8_f3f6f9_bg = 2131231035;
    public static int dialog_corner_top_5_dark_bg = 2131231036;
    public static int dialog_list_bg = 2131231037;
    public static int dialog_tv_cancel_bg = 2131231038;
    public static int edittext_bd = 2131231041;
    public static int edittext_bd_defu = 2131231042;
    /**
     * Names extending a base sit between it and its _light form. edittext_bd is 2131231041, then
     * edittext_bd_defu and edittext_bd_defu_light take 2131231042 and 2131231043, and
     * edittext_bd_light follows at 2131231044.
     */
    public static int edittext_bd_defu_light = 2131231043;
    public static int edittext_bd_light = 2131231044;
    public static int email_layout_bg = 2131231045;
    public static int error_c52434_bg = 2131231046;
    public static int error_e64d83_bg = 2131231047;
    public static int example_app_bg = 2131231048;
    public static int example_app_list_select_bg = 2131231049;
    public static int example_app_select_bg = 2131231050;
    public static int fb_button_click = 2131231051;
    public static int fb_db = 2131231052;
    public static int gray_bar = 2131231055;
    public static int gray_round = 2131231056;
    public static int green_button = 2131231057;
    public static int home_item_bg = 2131231059;
    public static int ic_arrow_back = 2131231060;
    /**
     * ic_launcher_background at 2131231079 follows ic_arrow_back at 2131231060, so the 18 ids from
     * 2131231061 to 2131231078 have no field here.
     */
    public static int ic_launcher_background = 2131231079;
    /**
     * In the icon_land pairs, the _light_selector name precedes the plain _selector one because l
     * sorts before s. icon_land_commodities_light_selector is 2131231093 and
     * icon_land_commodities_selector is 2131231094, and the same step repeats for all six pairs
     * through 2131231104.
     */
    public static int icon_land_commodities_light_selector = 2131231093;
    public static int icon_land_commodities_selector = 2131231094;
    public static int icon_land_crypto_light_selector = 2131231095;
    public static int icon_land_crypto_selector = 2131231096;
    public static int icon_land_currencies_light_selector = 2131231097;
    public static int icon_land_currencies_selector = 2131231098;
    public static int icon_land_indices_light_selector = 2131231099;
    public static int icon_land_indices_selector = 2131231100;
    public static int icon_land_popular_light_selector = 2131231101;
    public static int icon_land_popular_selector = 2131231102;
    public static int icon_land_stocks_light_selector = 2131231103;
    public static int icon_land_stocks_selector = 2131231104;
    public static int kchart_bg = 2131231105;
    public static int keep_paying_bg = 2131231106;
    /**
     * kyc_bg_shape at 2131231137 sits well above keep_paying_bg at 2131231106, leaving the 30 ids
     * from 2131231107 to 2131231136 unassigned.
     */
    public static int kyc_bg_shape = 2131231137;
    public static int last_select_view_bg = 2131231146;
    public static int last_value_current_bg_day = 2131231147;
    public static int last_value_history_bg_day = 2131231148;
    /**
     * Every name that extends line sorts right after it. line is 2131231151, and line_right_down
     * through line_stroke_white fill 2131231152 to 2131231167 without a gap.
     */
    public static int line = 2131231151;
    public static int line_right_down = 2131231152;
    public static int line_right_down_text = 2131231153;
    public static int line_right_up = 2131231154;
    public static int line_right_up_text = 2131231155;
    public static int line_stroke = 2131231156;
    public static int line_stroke_6f7ea6 = 2131231157;
    public static int line_stroke_blue = 2131231158;
    public static int line_stroke_down = 2131231159;
    public static int line_stroke_fill = 2131231160;
    public static int line_stroke_red = 2131231161;
    public static int line_stroke_up = 2131231162;
    public static int line_stroke_v = 2131231163;
    public static int line_stroke_v_6f7ea6 = 2131231164;
    public static int line_stroke_v_fill = 2131231165;
    public static int line_stroke_v_red = 2131231166;
    public static int line_stroke_white = 2131231167;
    public static int list_view = 2131231168;
    public static int loginregister_bg = 2131231181;
    public static int logout_bg = 2131231182;
    public static int membership_grade = 2131231193;
    public static int membership_grade_bottom_radius = 2131231194;
    public static int membership_grade_top_radius = 2131231195;
    /**
     * new_alert_window_bg at 2131231216 follows membership_grade_top_radius at 2131231195,
     * skipping 20 ids. The next field, open_confirm_title, skips 17 more and lands on 2131231234.
     */
    public static int new_alert_window_bg = 2131231216;
    public static int open_confirm_title = 2131231234;
    public static int open_confirm_title_main = 2131231235;
    public static int open_confirm_title_withdrawal = 2131231236;
    public static int open_confirm_title_withdrawal_light = 2131231237;
    public static int operation_shape = 2131231238;
    public static int operation_shape_welcome = 2131231239;
    public static int orange_radius_bg = 2131231240;
    public static int order_circle_selector = 2131231241;
    public static int pay_circle_selected = 2131231243;
    public static int pay_circle_selected_light = 2131231244;
    public static int pop_bg = 2131231248;
    public static int pop_bg_3 = 2131231249;
    public static int pop_bg_4 = 2131231250;
    public static int pop_bg_left = 2131231251;
    public static int pop_bg_left_light = 2131231252;
    public static int pop_bg_right = 2131231253;
    public static int pop_bottom_core_103152_bg = 2131231254;
    public static int pop_title_gray_bar = 2131231257;
    public static int processing_dialog_bg = 2131231258;
    public static int processing_dialog_bg_light = 2131231259;
    public static int processing_dialog_desc_bg = 2131231260;
    public static int processing_dialog_desc_bg_light = 2131231261;
    public static int product_all = 2131231262;
    public static int product_commodities = 2131231263;
    public static int product_commodities_defu = 2131231264;
    public static int product_defu = 2131231265;
    public static int product_item_normal_bg = 2131231266;
    public static int product_shape = 2131231267;
    public static int progress_bar = 2131231268;
    public static int progress_line_bg = 2131231270;
    public static int progress_line_bg_light = 2131231271;
    public static int radius_7e8db3_bg = 2131231274;
    public static int rb_time_group = 2131231275;
    public static int rb_time_group_select = 2131231276;
    public static int red_border = 2131231277;
    public static int red_button = 2131231278;
    public static int red_input_bd = 2131231279;
    public static int red_login_bd = 2131231280;
    public static int red_msg_bd = 2131231281;
    public static int red_round = 2131231282;
    public static int retry_now_button = 2131231283;
    public static int ripple_radio_button_black_bg = 2131231284;
    public static int ripple_radio_button_white_bg = 2131231285;
    /**
     * roundness is 2131231286 and search_edittext_bd is 2131231289, so 2131231287 and 2131231288
     * have no name here.
     */
    public static int roundness = 2131231286;
    public static int search_edittext_bd = 2131231289;
    public static int search_edittext_bd_defu = 2131231290;
    public static int select_button_click_vip_bottom = 2131231291;
    public static int select_choose_time_item_bg = 2131231292;
    public static int select_choose_time_item_color = 2131231293;
    public static int select_defu = 2131231294;
    public static int select_defu_shape = 2131231295;
    public static int select_defu_shape_light = 2131231296;
    public static int select_defu_shape_new = 2131231297;
    public static int select_deposit_type_item_bg = 2131231298;
    public static int select_deposit_type_item_bg_light = 2131231299;
    public static int select_drop_list = 2131231300;
    public static int select_drop_list_light = 2131231301;
    public static int select_edit_shape = 2131231302;
    public static int select_edit_shape_light = 2131231303;
    public static int select_edit_shape_new = 2131231304;
    public static int select_edit_shape_new_light = 2131231305;
    public static int select_product = 2131231306;
    public static int select_product_defu = 2131231307;
    public static int select_pwd_eyes = 2131231308;
    public static int selected_withdrawal_ifsc_bg = 2131231309;
    public static int selector_account_bg = 2131231310;
    public static int selector_amount_add_normal = 2131231311;
    public static int selector_amount_add_press = 2131231312;
    public static int selector_amount_color = 2131231313;
    public static int selector_amount_normal = 2131231314;
    public static int selector_amount_press = 2131231315;
    public static int selector_app_item_normal = 2131231316;
    public static int selector_app_item_normal_light = 2131231317;
    public static int selector_call_put_center_line = 2131231318;
    public static int selector_call_put_line = 2131231319;
    public static int selector_call_put_line_end_img = 2131231320;
    public static int selector_call_put_line_head_img = 2131231321;
    public static int selector_call_put_line_rect = 2131231322;
    public static int selector_call_put_line_rect_text = 2131231323;
    public static int selector_call_put_line_text = 2131231324;
    public static int selector_deposit_board = 2131231325;
    public static int selector_dialog_item = 2131231326;
    public static int selector_help_list_item = 2131231327;
    public static int selector_more_item = 2131231328;
    public static int selector_more_item_light = 2131231329;
    public static int selector_notify_item_show = 2131231330;
    public static int selector_notify_item_show_light = 2131231331;
    public static int selector_register_check = 2131231332;
    public static int selector_register_check_light = 2131231333;
    public static int selector_tab_amount_add = 2131231334;
    public static int selector_tab_amount_reduce = 2131231335;
    public static int selector_tab_deal = 2131231336;
    public static int selector_tab_deal_color = 2131231337;
    public static int selector_tab_tran_center = 2131231338;
    public static int selector_tab_tran_left = 2131231339;
    public static int selector_tab_tran_right = 2131231340;
    public static int selector_time_center = 2131231341;
    public static int selector_time_left = 2131231342;
    public static int selector_time_right = 2131231343;
    public static int selector_vip_page_dot = 2131231344;
    public static int selector_vip_page_dot_light = 2131231345;
    public static int shape_btn_selected_bg = 2131231346;
    public static int shape_change_product_bg = 2131231347;
    public static int shape_close_price_split = 2131231348;
    public static int shape_colorbar_circle_bg = 2131231349;
    public static int shape_corner_3_6d87a8_tran_bg = 2131231350;
    public static int shape_corner_4_ff7600_bg = 2131231351;
    public static int shape_corner_4_solid_ff7700_bg = 2131231352;
    /**
     * Long compound names are still single identifiers and sort character by character. At
     * 2131231353 this one sits after shape_corner_4_solid_ff7700_bg because t sorts after o, and
     * before shape_corner_8_solid_002042_ffffff_bg because 4 sorts before 8.
     */
    public static int shape_corner_4_stroke_6d87a8_99557795_solid_tran_bg = 2131231353;
    public static int shape_corner_8_solid_002042_ffffff_bg = 2131231354;
    /**
     * The shape_cornor_ names follow all shape_corner_ names because, comparing the two prefixes,
     * e sorts before o. The last shape_corner_ name ends at 2131231354, and
     * shape_cornor_001934_stork_bg begins at 2131231355.
     */
    public static int shape_cornor_001934_stork_bg = 2131231355;
    public static int shape_cornor_063069_bg = 2131231356;
    public static int shape_cornor_333333_ffffff_stock_bg = 2131231357;
    public static int shape_cornor_3e3064_bg = 2131231358;
    public static int shape_cornor_3e3064_bg_light = 2131231359;
    public static int shape_cornor_707ea6_top_bg = 2131231360;
    public static int shape_cornor_707ea6_top_bg_light = 2131231361;
    public static int shape_cornor_line_bg = 2131231362;
    public static int shape_cornor_storke_6f7ea6_bg = 2131231363;
    public static int shape_cornor_white_bg = 2131231364;
    public static int shape_example_bg = 2131231365;
    public static int shape_example_bg_light = 2131231366;
    public static int shape_fab_classic_bg = 2131231367;
    public static int shape_fab_flash_bg = 2131231368;
    public static int shape_ffffff_bg = 2131231369;
    public static int shape_flash_call_down_bg = 2131231370;
    public static int shape_flash_down_order_put_circle_selected = 2131231371;
    public static int shape_flash_put_down_bg = 2131231372;
    public static int shape_guide_stroke_white_bg = 2131231373;
    public static int shape_icon_cornor_white_shadow = 2131231374;
    public static int shape_input_amount_bg_light = 2131231375;
    public static int shape_network_connect_bg = 2131231376;
    public static int shape_network_error_bg = 2131231377;
    public static int shape_open_price_down_split = 2131231378;
    public static int shape_open_price_up_split = 2131231379;
    public static int shape_pay_item_bg_selected = 2131231380;
    public static int shape_pay_item_bg_selected_light = 2131231381;
    public static int shape_profile_user_bg = 2131231382;
    public static int shape_profit_change_bg_dark = 2131231383;
    public static int shape_profit_change_bg_light = 2131231384;
    public static int shape_pwd_ice_selected = 2131231385;
    public static int shape_search_product_shadow = 2131231386;
    public static int shape_stroke_8a9ed2_bg = 2131231387;
    public static int shape_stroke_cornor_20b972 = 2131231388;
    public static int shape_stroke_cornor_ff7700 = 2131231389;
    public static int shape_stroke_ff7700_bg = 2131231390;
    public static int shape_triangle_down_left = 2131231391;
    public static int shape_triangle_left = 2131231392;
    public static int shape_triangle_up_left = 2131231393;
    public static int shape_tv_complete_kyc_bg = 2131231394;
    public static int shape_up_pic_bg = 2131231395;
    public static int shape_up_pic_bg_light = 2131231396;
    public static int shape_upgrade_time_bg = 2131231397;
    public static int shape_upgrade_time_bg_light = 2131231398;
    public static int shape_upi_edt_bg = 2131231399;
    public static int shape_upi_edt_error = 2131231400;
    public static int shape_upi_edt_focus = 2131231401;
    public static int shape_upi_edt_normal = 2131231402;
    public static int shape_upi_error_bg = 2131231403;
    /**
     * split_line_bg is 2131231405, one past the gap left by 2131231404 after shape_upi_error_bg at
     * 2131231403.
     */
    public static int split_line_bg = 2131231405;
    /**
     * Each src_icon name is followed by its _day form one id higher, for example src_icon_about at
     * 2131231406 and src_icon_about_day at 2131231407. The pattern continues through
     * src_icon_trade_day at 2131231415.
     */
    public static int src_icon_about = 2131231406;
    public static int src_icon_about_day = 2131231407;
    public static int src_icon_deals = 2131231408;
    public static int src_icon_deals_day = 2131231409;
    public static int src_icon_help = 2131231410;
    public static int src_icon_help_day = 2131231411;
    public static int src_icon_more = 2131231412;
    public static int src_icon_more_day = 2131231413;
    public static int src_icon_trade = 2131231414;
    public static int src_icon_trade_day = 2131231415;
    public static int swich_account = 2131231416;
    public static int switch_shape = 2131231417;
    public static int tab_deal_press = 2131231418;
    public static int tab_deal_select = 2131231419;
    public static int tab_deal_unselect = 2131231420;
    public static int tab_nomal_center = 2131231421;
    public static int tab_nomal_left = 2131231422;
    public static int tab_nomal_right = 2131231423;
    public static int tab_selector_center = 2131231424;
    public static int tab_selector_left = 2131231425;
    public static int tab_selector_right = 2131231426;
    /**
     * text_color_selector_alert_deposit starts at 2131231429 after tab_selector_right at
     * 2131231426, so 2131231427 and 2131231428 are unused.
     */
    public static int text_color_selector_alert_deposit = 2131231429;
    public static int text_color_selector_red_gray = 2131231430;
    public static int text_color_selector_red_white = 2131231431;
    public static int text_color_selector_white_blue = 2131231432;
    public static int textview_blue = 2131231433;
    public static int textview_border_white = 2131231434;
    public static int time_normal_center = 2131231435;
    public static int time_normal_left = 2131231436;
    public static int time_normal_right = 2131231437;
    public static int time_select_center = 2131231438;
    /**
     * Each _half_alpha name sits one above its base: time_select_center is 2131231438 and this
     * field is 2131231439. The left and right pairs repeat that step at 2131231440/2131231441 and
     * 2131231442/2131231443.
     */
    public static int time_select_center_half_alpha = 2131231439;
    public static int time_select_left = 2131231440;
    public static int time_select_left_half_alpha = 2131231441;
    public static int time_select_right = 2131231442;
    public static int time_select_right_half_alpha = 2131231443;
    public static int top_gray_bar = 2131231446;
    public static int top_up = 2131231448;
    public static int top_up_defu = 2131231449;
    public static int topup_bg = 2131231450;
    public static int trade_operation_shape = 2131231451;
    public static int trade_operation_shape_land = 2131231452;
    public static int trade_tab_press = 2131231453;
    /**
     * tuxing_shape is 2131231455, skipping 2131231454 after trade_tab_press.
     */
    public static int tuxing_shape = 2131231455;
    public static int tv_00f211_bg = 2131231456;
    public static int tv_kyv_progress_bg = 2131231457;
    /**
     * upi_app_item_bg is 2131231460 after tv_kyv_progress_bg at 2131231457, leaving 2131231458 and
     * 2131231459 without a field.
     */
    public static int upi_app_item_bg = 2131231460;
    public static int user_level_bg = 2131231461;
    public static int view_242e4e_bg = 2131231462;
    public static int view_account_bg_checked = 2131231463;
    public static int view_account_bg_checked_land = 2131231464;
    public static int view_account_bg_land = 2131231465;
    public static int view_account_bg_normal = 2131231466;
    public static int view_account_bg_press = 2131231467;
    public static int view_account_demo_land_bg = 2131231468;
    public static int view_alert_bg_bottom_103152 = 2131231469;
    public static int view_alert_bg_top = 2131231471;
    public static int view_alert_bg_top_2 = 2131231472;
    public static int view_alert_bg_top_3 = 2131231473;
    public static int view_alert_bg_top_new = 2131231475;
    public static int view_bg_283556 = 2131231476;
    public static int view_bg_cancel_content = 2131231477;
    public static int view_blue_bg = 2131231478;
    public static int view_blue_gradient = 2131231479;
    public static int view_blue_rect = 2131231480;
    public static int view_bottom_dialog_bar = 2131231481;
    public static int view_bottom_dialog_bar_light = 2131231482;
    public static int view_bottom_dialog_bar_new = 2131231483;
    public static int view_btn_round = 2131231484;
    public static int view_btn_shape_trasaction = 2131231485;
    /**
     * view_call_fill is 2131231487 after view_btn_shape_trasaction at 2131231485, so 2131231486
     * has no name here.
     */
    public static int view_call_fill = 2131231487;
    public static int view_cancel_button_bg = 2131231488;
    public static int view_cancel_button_bg_5 = 2131231489;
    public static int view_cancel_button_bg_light = 2131231490;
    public static int view_cancel_button_bg_new = 2131231491;
    public static int view_chart_gradient_left = 2131231492;
    public static int view_chart_gradient_left_light = 2131231493;
    public static int view_chart_gradient_right = 2131231494;
    public static int view_chart_gradient_right_light = 2131231495;
    public static int view_chart_limit_area_gradient_bottom = 2131231496;
    public static int view_chart_limit_area_gradient_top = 2131231497;
    public static int view_circle = 2131231498;
    public static int view_circle_tab = 2131231499;
    public static int view_circle_tab_bg = 2131231500;
    public static int view_circle_tab_default_product = 2131231501;
    public static int view_circle_tab_default_product_light = 2131231502;
    public static int view_circle_tab_product = 2131231503;
    public static int view_common_bg_bottom_cores = 2131231504;
    public static int view_common_bg_top_cores = 2131231505;
    public static int view_common_bg_top_cores_light = 2131231506;
    public static int view_corner_20_242e4e_bg = 2131231507;
    public static int view_corner_20_e7edf3_bg = 2131231508;
    public static int view_corner_6_103152_bg = 2131231509;
    public static int view_corner_6_ffffff_bg = 2131231510;
    public static int view_cornor_29ff0000_bg = 2131231511;
    public static int view_deposit_type_bg = 2131231512;
    public static int view_deposit_type_bg_light = 2131231513;
    public static int view_deposit_type_item_bg = 2131231514;
    public static int view_deposit_type_item_bg_light = 2131231515;
    public static int view_dialog_close_button = 2131231516;
    public static int view_dot_bg = 2131231517;
    public static int view_dot_circle_focuse = 2131231518;
    public static int view_dot_circle_normal = 2131231519;
    public static int view_dot_circle_normal_light = 2131231520;
    public static int view_down_fill = 2131231521;
    public static int view_drop_bottom_bg = 2131231522;
    public static int view_drop_bottom_bg_light = 2131231523;
    public static int view_drop_open_bg = 2131231524;
    public static int view_drop_open_bg_light = 2131231525;
    public static int view_edit_focus_shape = 2131231526;
    public static int view_edit_focus_shape_light = 2131231527;
    public static int view_edit_focus_shape_new = 2131231528;
    public static int view_edit_focus_shape_new_light = 2131231529;
    public static int view_error_bg = 2131231530;
    public static int view_error_bg_50 = 2131231531;
    public static int view_fail_fill = 2131231532;
    public static int view_fail_white_fill = 2131231533;
    public static int view_fb_button_click = 2131231534;
    public static int view_gray_bar = 2131231535;
    public static int view_green_bar = 2131231536;
    public static int view_isnot_login = 2131231537;
    public static int view_land_product_normal = 2131231538;
    public static int view_land_product_select = 2131231539;
    public static int view_light_blue_circle = 2131231540;
    public static int view_login_list_bg = 2131231541;
    public static int view_login_list_bg_light = 2131231542;
    /**
     * view_open_close_btn_selected is 2131231544 after view_login_list_bg_light at 2131231542,
     * skipping 2131231543.
     */
    public static int view_open_close_btn_selected = 2131231544;
    public static int view_open_close_btn_selected_light = 2131231545;
    public static int view_orange_rect = 2131231546;
    public static int view_pitchup = 2131231547;
    public static int view_pop_top_corner = 2131231548;
    public static int view_pop_top_corner_light = 2131231549;
    public static int view_pro_retryn_now_bg = 2131231550;
    public static int view_product_flash_type_select = 2131231551;
    public static int view_pull_fill = 2131231552;
    public static int view_push_bottom_bg = 2131231553;
    public static int view_radius_242e4e_bg = 2131231554;
    public static int view_rect_bg_303e64 = 2131231555;
    public static int view_rect_bg_303e64_light = 2131231556;
    public static int view_red_bar = 2131231557;
    public static int view_red_circle = 2131231558;
    public static int view_refill = 2131231559;
    public static int view_retry_button_bg = 2131231560;
    public static int view_retry_button_bg_2 = 2131231561;
    public static int view_time_bg = 2131231562;
    public static int view_time_bg_light = 2131231563;
    public static int view_transparent_bg = 2131231564;
    public static int view_up_fill = 2131231565;
    public static int view_vip_item_bg = 2131231566;
    public static int view_vip_item_bg_light = 2131231567;
    public static int view_vip_item_child_bg = 2131231568;
    public static int view_vip_item_child_bg_light = 2131231569;
    public static int view_vip_item_tag = 2131231570;
    public static int view_vip_item_tag_gray = 2131231571;
    public static int view_vip_item_tag_gray_light = 2131231572;
    public static int view_vip_progress_bar_bg = 2131231573;
    public static int view_vip_progress_bg = 2131231574;
    public static int view_vip_progress_bg_light = 2131231575;
    public static int view_white_blue_circle = 2131231576;
    /**
     * view_white_circle_small is 2131231578 and view_white_blue_circle is 2131231576, so
     * 2131231577 is unused.
     */
    public static int view_white_circle_small = 2131231578;
    public static int view_white_top_bg = 2131231579;
    public static int view_white_top_corner = 2131231580;
    /**
     * white_bar is the last and highest literal id, 2131231582, one past the skipped 2131231581.
     */
    public static int white_bar = 2131231582;

    /**
     * These images exist only as mipmaps; the names here point at the MipmapIds entries.
     */
    public static int icon_drop_upload_bg_normal = MipmapIds.icon_drop_upload_bg_normal;
    /**
     * Each alias copies the int held by the MipmapIds field at the moment DrawableIds is
     * initialized. Assigning either field later leaves the other unchanged, because a primitive
     * int is copied by value.
     */
    public static int icon_drop_upload_bg_normal_light = MipmapIds.icon_drop_upload_bg_normal_light;
    /**
     * The order of these alias values comes from MipmapIds, not from the alphabetical ordering of
     * the literal ids above. Neither adjacency nor a one-id step between this name and its _light
     * form can be assumed here.
     */
    public static int upload_kyc_img_bg = MipmapIds.upload_kyc_img_bg;
    /**
     * The value read here is whatever MipmapIds.upload_kyc_img_bg_light held when DrawableIds was
     * initialized, and it stays that way until some code assigns this field directly.
     */
    public static int upload_kyc_img_bg_light = MipmapIds.upload_kyc_img_bg_light;
}
