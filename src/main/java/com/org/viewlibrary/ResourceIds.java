/*
 * Groups integer IDs into nested holder classes, one per kind (anim, attr, color, dimen, drawable,
 * id, layout, mipmap, string, style, styleable), each closed by a private constructor so it acts
 * only as a namespace. The styleable group links back to attr: each int[] there repeats attr IDs
 * as literal numbers, and the int fields beside it give each attribute's position in its array.
 * Every field is public static without final, so values are read at run time, are not compile-time
 * constants and can be reassigned by any code. Within each group, IDs rise from top to bottom.
 */
package com.org.viewlibrary;

/**
 * Only the nested classes hold data; the private constructor means values are reached through
 * static paths such as ResourceIds.attr.textSize.
 */
public final class ResourceIds {
    private ResourceIds() {}

    /**
     * A single animation ID. Because the field is not final, it cannot serve as a case label in a
     * switch statement, which needs a constant expression.
     */
    public static final class anim {
        public static int loading_anim = 2130772004;

        private anim() {}
    }

    /**
     * Each of the 77 attribute IDs here is repeated exactly once across the nine styleable arrays,
     * whose lengths (8, 5, 24, 9, 7, 7, 3, 9, 5) add up to 77. The arrays copy the numbers rather
     * than referring to these fields, so a value changed here must also be changed in its array.
     */
    public static final class attr {
        /**
         * bar_width has the lowest ID in this group and is element 0 of WidgetCircleBarView.
         */
        public static int bar_width = 2130968653;
        public static int bg_color = 2130968675;
        public static int bottomImgRes = 2130968732;
        public static int bottomVisibility = 2130968736;
        public static int clear_icon = 2130968808;
        public static int clear_icon_visible = 2130968809;
        /**
         * The eight codeEditText IDs run without gaps from 2130968823 to 2130968830, in the same
         * order as the CodeEditTextAttrs array, so these fields from top to bottom match array
         * indices 0 to 7.
         */
        public static int codeEditTextDrawable = 2130968823;
        public static int codeEditTextErrorDrawable = 2130968824;
        public static int codeEditTextFocusDrawable = 2130968825;
        public static int codeEditTextHeight = 2130968826;
        public static int codeEditTextLength = 2130968827;
        public static int codeEditTextPadding = 2130968828;
        public static int codeEditTextSize = 2130968829;
        public static int codeEditTextWidth = 2130968830;
        /**
         * contentBgRes belongs to ErrorView, at index 2, even though it sits between the
         * codeEditText and downTimeView entries.
         */
        public static int contentBgRes = 2130969026;
        /**
         * Five consecutive IDs, 2130969092 to 2130969096, make up the whole DownTimeView array in
         * this order.
         */
        public static int downTimeViewBg = 2130969092;
        public static int downTimeViewSplitColor = 2130969093;
        public static int downTimeViewTextSize = 2130969094;
        public static int downTimeViewTextTextColor = 2130969095;
        public static int downTimeViewTimeType = 2130969096;
        /**
         * The eight drawable size IDs are not consecutive (2130969103 is followed by 2130969106),
         * so each must be copied into TextViewDrawable by value rather than derived from a
         * neighbour.
         */
        public static int drawableBottomHeight = 2130969102;
        public static int drawableBottomWidth = 2130969103;
        public static int drawableLeftHeight = 2130969106;
        public static int drawableLeftWidth = 2130969107;
        public static int drawableRightHeight = 2130969109;
        public static int drawableRightWidth = 2130969110;
        public static int drawableTopHeight = 2130969116;
        public static int drawableTopWidth = 2130969117;
        /**
         * Despite its name, error_bg_res is read through EdtInputView at index 2, not through
         * ErrorView.
         */
        public static int error_bg_res = 2130969146;
        public static int eyes_icon = 2130969160;
        public static int eyes_icon_visible = 2130969161;
        public static int fab_bg = 2130969169;
        public static int fab_content = 2130969170;
        public static int fab_defaultHeight = 2130969171;
        public static int fab_defaultWidth = 2130969172;
        public static int fab_icon = 2130969173;
        public static int fab_leftPadding = 2130969174;
        public static int fab_rightPadding = 2130969175;
        /**
         * The seven flet IDs, 2130969182 to 2130969188, are consecutive and form
         * FloatLabeledEditText in the same order.
         */
        public static int fletBackground = 2130969182;
        public static int fletPadding = 2130969183;
        public static int fletPaddingBottom = 2130969184;
        public static int fletPaddingLeft = 2130969185;
        public static int fletPaddingRight = 2130969186;
        public static int fletPaddingTop = 2130969187;
        public static int fletTextAppearance = 2130969188;
        public static int hint_content = 2130969246;
        public static int hint_view_bottom_margin = 2130969247;
        public static int hint_view_color = 2130969248;
        public static int hint_view_size = 2130969249;
        /**
         * The six input_view IDs are consecutive, 2130969276 to 2130969281, and take EdtInputView
         * indices 9 to 14.
         */
        public static int input_view_color = 2130969276;
        public static int input_view_font_name = 2130969277;
        public static int input_view_hint = 2130969278;
        public static int input_view_hint_color = 2130969279;
        public static int input_view_margin_left = 2130969280;
        public static int input_view_size = 2130969281;
        /**
         * The spelling isAliganCenter is shared with the index TextViewDrawable_isAliganCenter, so
         * renaming one without the other breaks the name pairing.
         */
        public static int isAliganCenter = 2130969283;
        public static int left_icon = 2130969425;
        public static int left_icon_left_margin = 2130969426;
        public static int normal_bg_res = 2130969552;
        public static int progress_color = 2130969619;
        public static int start_angle = 2130969871;
        public static int sweep_angle = 2130969894;
        /**
         * The generic names textColor, textSize and textTitle belong to NumericKeypadView only, at
         * indices 0, 1 and 2; their IDs skip values (2130969953, 2130969960, 2130969962).
         */
        public static int textColor = 2130969953;
        public static int textSize = 2130969960;
        public static int textTitle = 2130969962;
        /**
         * The tvPadding and tvText fields belong to ErrorView at indices 3 to 8, while
         * tv_error_visible and tv_hint_view_visible just after them go to EdtInputView at indices
         * 18 and 19.
         */
        public static int tvPaddingBottom = 2130970024;
        public static int tvPaddingEnd = 2130970025;
        public static int tvPaddingStart = 2130970026;
        public static int tvPaddingTop = 2130970027;
        public static int tvTextColor = 2130970028;
        public static int tvTextSize = 2130970029;
        public static int tv_error_visible = 2130970030;
        public static int tv_hint_view_visible = 2130970031;
        /**
         * The last four attributes, view_height to view_padding_right, close EdtInputView at
         * indices 20 to 23.
         */
        public static int view_height = 2130970038;
        public static int view_margin = 2130970039;
        public static int view_padding_left = 2130970040;
        public static int view_padding_right = 2130970041;

        private attr() {}
    }

    /**
     * Color IDs. Values skip numbers (2131099728 is followed by 2131099731), so an ID cannot be
     * computed from the field above it; use the named field.
     */
    public static final class color {
        public static int color103152 = 2131099721;
        public static int color14000000 = 2131099722;
        public static int color183E63 = 2131099723;
        public static int color333333 = 2131099724;
        public static int color557795 = 2131099725;
        public static int color6F7EA6 = 2131099726;
        public static int color8CA4B7 = 2131099727;
        public static int colorAccent = 2131099728;
        public static int colorC52434 = 2131099731;
        public static int colorD8B6C6 = 2131099732;
        public static int colorE7EDF3 = 2131099734;
        public static int colorFF505E80 = 2131099735;
        public static int colorPrimary = 2131099737;
        public static int colorPrimaryDark = 2131099738;
        public static int colorTransparent = 2131099748;
        public static int tv_white_color = 2131100202;

        private color() {}
    }

    public static final class dimen {
        /**
         * The only dimension ID in the class.
         */
        public static int chart_dp_1_5 = 2131165277;

        private dimen() {}
    }

    /**
     * Drawable IDs. Many names come in a plain and a _light form on adjacent IDs, such as
     * kyc_shape_edt_bg (2131231138) and kyc_shape_edt_bg_light (2131231139); a lookup names one or
     * the other, and nothing here chooses between them.
     */
    public static final class drawable {
        public static int alert_window_bg_2 = 2131230821;
        public static int alert_window_bg_light = 2131230824;
        public static int black_10_corner = 2131230861;
        public static int btn_color_blue = 2131230879;
        public static int btn_color_gray = 2131230880;
        public static int ic_launcher_background = 2131231079;
        /**
         * key_amount_error_bg and the key_amout_ names below are spelled differently; each lookup
         * must use the exact field name as written.
         */
        public static int key_amount_error_bg = 2131231107;
        public static int key_amout_defu_input = 2131231108;
        public static int key_amout_error_input = 2131231109;
        public static int key_amout_error_input_light = 2131231110;
        public static int key_amout_left_bottom = 2131231111;
        public static int key_amout_left_bottom_land = 2131231112;
        public static int key_amout_left_bottom_land_light = 2131231113;
        public static int key_amout_left_bottom_light = 2131231114;
        public static int key_amout_left_top = 2131231115;
        public static int key_amout_left_top_land = 2131231116;
        public static int key_amout_left_top_land_light = 2131231117;
        public static int key_amout_left_top_light = 2131231118;
        public static int key_amout_right_bottom = 2131231119;
        public static int key_amout_right_bottom_land = 2131231120;
        public static int key_amout_right_bottom_land_light = 2131231121;
        public static int key_amout_right_bottom_light = 2131231122;
        public static int key_amout_right_top = 2131231123;
        public static int key_amout_right_top_land = 2131231124;
        public static int key_amout_right_top_land_light = 2131231125;
        public static int key_amout_right_top_light = 2131231126;
        public static int key_amout_select = 2131231127;
        public static int key_amout_select_defu = 2131231128;
        public static int key_amout_select_land = 2131231129;
        public static int key_amout_select_land_light = 2131231130;
        public static int key_amout_select_light = 2131231131;
        public static int key_apply_button_bg = 2131231132;
        public static int key_apply_button_bg_light = 2131231133;
        public static int key_cancel_button_bg = 2131231134;
        public static int key_cancel_button_bg_light = 2131231135;
        public static int key_cancel_button_bg_light_2 = 2131231136;
        public static int kyc_shape_edt_bg = 2131231138;
        public static int kyc_shape_edt_bg_light = 2131231139;
        public static int kyc_shape_edt_error = 2131231140;
        public static int kyc_shape_edt_error_light = 2131231141;
        public static int kyc_shape_edt_focus = 2131231142;
        public static int kyc_shape_edt_focus_light = 2131231143;
        public static int kyc_shape_edt_normal = 2131231144;
        public static int kyc_shape_edt_normal_light = 2131231145;
        public static int numeric_keypad_bar = 2131231230;
        public static int numeric_keypad_bar_light = 2131231231;
        public static int numeric_keypad_bar_light_land = 2131231232;
        public static int numeric_keypad_gray_bar = 2131231233;
        public static int pop_key_bottom_core_103152_bg = 2131231255;
        public static int pop_key_bottom_core_white_bg = 2131231256;
        public static int ripple_radio_button_black_bg = 2131231284;
        public static int ripple_radio_button_white_bg = 2131231285;
        public static int shape_video_corner = 2131231404;
        public static int transparent_bg = 2131231454;
        public static int view_alert_bg_bottom_3 = 2131231470;
        public static int view_alert_bg_top_light = 2131231474;
        public static int view_button_blue = 2131231486;
        public static int view_number_input_gray_bar = 2131231543;
        public static int view_white_circle_bg = 2131231577;
        public static int white_10_corner = 2131231581;

        private drawable() {}
    }

    /**
     * View IDs. view_amount01 to view_amount06 take the consecutive values 2131363523 to
     * 2131363528, and view_line_amount01 to view_line_amount06 take 2131363690 to 2131363695.
     */
    public static final class id {
        public static int amount_max = 2131361909;
        public static int amount_max_layuout = 2131361910;
        public static int amount_max_layuout_show = 2131361911;
        public static int amount_max_show = 2131361912;
        public static int amount_max_title = 2131361913;
        public static int edt_input = 2131362091;
        public static int icon_clear = 2131362171;
        public static int img_bottom = 2131362205;
        public static int img_click = 2131362223;
        public static int img_delete = 2131362234;
        public static int img_dot = 2131362238;
        public static int img_error_arror = 2131362242;
        public static int iv_icon = 2131362340;
        public static int iv_play = 2131362353;
        public static int iv_shadow = 2131362362;
        public static int layout_content = 2131362434;
        public static int layout_edit_input = 2131362445;
        public static int layout_error_msg = 2131362450;
        public static int layout_input = 2131362463;
        public static int layout_main = 2131362482;
        public static int layout_msg = 2131362487;
        public static int layout_time = 2131362529;
        public static int layout_view = 2131362541;
        public static int left_icon = 2131362549;
        public static int llt_view_error_msg = 2131362629;
        public static int sc = 2131362847;
        public static int surface_view = 2131362919;
        public static int tv_click = 2131363091;
        public static int tv_content = 2131363112;
        public static int tv_error = 2131363161;
        public static int tv_error_view = 2131363164;
        public static int tv_frequent_amount_title = 2131363176;
        public static int tv_head = 2131363184;
        public static int tv_input_hint = 2131363209;
        public static int tv_min = 2131363259;
        public static int tv_second = 2131363388;
        public static int tv_split1 = 2131363412;
        public static int tv_split2 = 2131363413;
        public static int tv_title = 2131363447;
        public static int tv_value = 2131363482;
        /**
         * view_Tnumeric_keypad, view_input_numeric_keypad and view_numeric_keypad_layout are three
         * distinct IDs, and the capital T is part of the first name.
         */
        public static int view_Tnumeric_keypad = 2131363515;
        public static int view_amount01 = 2131363523;
        public static int view_amount02 = 2131363524;
        public static int view_amount03 = 2131363525;
        public static int view_amount04 = 2131363526;
        public static int view_amount05 = 2131363527;
        public static int view_amount06 = 2131363528;
        public static int view_apply_submit = 2131363537;
        public static int view_bg = 2131363546;
        public static int view_cancel_product = 2131363571;
        public static int view_currency = 2131363600;
        public static int view_currency_flaot = 2131363601;
        public static int view_currency_flaot2 = 2131363602;
        public static int view_currency_point = 2131363603;
        public static int view_delete = 2131363613;
        public static int view_eight = 2131363637;
        public static int view_five = 2131363646;
        public static int view_four = 2131363648;
        public static int view_input_layout = 2131363674;
        public static int view_input_numeric_keypad = 2131363676;
        public static int view_line_amount01 = 2131363690;
        public static int view_line_amount02 = 2131363691;
        public static int view_line_amount03 = 2131363692;
        public static int view_line_amount04 = 2131363693;
        public static int view_line_amount05 = 2131363694;
        public static int view_line_amount06 = 2131363695;
        public static int view_list_amount = 2131363700;
        public static int view_nine = 2131363734;
        public static int view_numeric_keypad_layout = 2131363741;
        public static int view_numeric_keypad_msg = 2131363742;
        public static int view_one = 2131363744;
        public static int view_point = 2131363769;
        public static int view_seven = 2131363839;
        public static int view_six = 2131363844;
        public static int view_three = 2131363874;
        public static int view_toast_icon = 2131363884;
        public static int view_toast_text = 2131363885;
        public static int view_two = 2131363907;
        public static int view_zero = 2131363931;
        public static int vv_top_bg = 2131363951;

        private id() {}
    }

    /**
     * Layout IDs. layout.view_numeric_keypad is a different value from
     * id.view_numeric_keypad_layout, so the group prefix decides which one is meant.
     */
    public static final class layout {
        public static int down_time_layout = 2131558579;
        public static int edt_input_layout = 2131558582;
        public static int error_view = 2131558584;
        public static int item_withdrawal_info_view = 2131558614;
        public static int layout_fab = 2131558615;
        public static int toast_top_view = 2131558730;
        public static int view_media_video_play = 2131558773;
        public static int view_numeric_keypad = 2131558776;

        private layout() {}
    }

    /**
     * Mipmap IDs. These are again often paired with a _light variant on the next ID, such as
     * icon_key_delete_land (2131624401) and icon_key_delete_land_light (2131624402).
     */
    public static final class mipmap {
        public static int ic_launcher = 2131624146;
        public static int ic_launcher_round = 2131624147;
        public static int icon_back_white = 2131624191;
        public static int icon_clear_edit = 2131624244;
        public static int icon_close = 2131624248;
        public static int icon_close_light = 2131624250;
        public static int icon_edit_search = 2131624336;
        public static int icon_edittext_delete = 2131624338;
        public static int icon_edt_delete_light = 2131624339;
        public static int icon_error_img = 2131624344;
        public static int icon_key_delete = 2131624400;
        public static int icon_key_delete_land = 2131624401;
        public static int icon_key_delete_land_light = 2131624402;
        public static int icon_key_delete_light = 2131624403;
        public static int icon_key_point = 2131624404;
        public static int icon_key_point_light = 2131624405;
        public static int icon_laoding_small = 2131624444;
        public static int icon_payu_pro = 2131624525;
        public static int icon_recovery_password_success = 2131624558;
        public static int icon_red_inverted_triangle = 2131624559;
        public static int icon_red_inverted_triangle_light = 2131624560;
        public static int icon_successful = 2131624612;
        public static int icon_time_bg = 2131624625;
        public static int icon_toast_close = 2131624626;
        public static int icon_toast_close_light = 2131624627;
        public static int icon_video_play = 2131624685;
        public static int icon_warning = 2131624706;
        public static int ios_progress = 2131624751;
        public static int keynumber_msg_error_bg = 2131624752;
        public static int net_icon = 2131624762;
        public static int upi_icon = 2131624819;
        public static int warning = 2131624838;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820574;
        public static int tv_maximum_amount = 2131821198;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886091;

        private style() {}
    }

    /**
     * Each group here pairs index fields named Group_attribute with an int[] named Group, and
     * index k names element k: FabView_fab_icon is 4 and FabView[4] is 2130969173, the value of
     * attr.fab_icon. The arrays are public, static and not final, so any code can overwrite their
     * elements, and the index fields assume the literals stay as written.
     */
    public static final class styleable {
        /**
         * Indices 0 to 7 follow the order of the CodeEditTextAttrs literal below.
         */
        public static int CodeEditTextAttrs_codeEditTextDrawable = 0;
        public static int CodeEditTextAttrs_codeEditTextErrorDrawable = 1;
        public static int CodeEditTextAttrs_codeEditTextFocusDrawable = 2;
        public static int CodeEditTextAttrs_codeEditTextHeight = 3;
        public static int CodeEditTextAttrs_codeEditTextLength = 4;
        public static int CodeEditTextAttrs_codeEditTextPadding = 5;
        public static int CodeEditTextAttrs_codeEditTextSize = 6;
        public static int CodeEditTextAttrs_codeEditTextWidth = 7;

        /**
         * Worked lookup: CodeEditTextAttrs_codeEditTextLength is 4, and element 4 here is
         * 2130968827, equal to attr.codeEditTextLength.
         */
        public static int[] CodeEditTextAttrs = {2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828,
                2130968829, 2130968830};

        public static int DownTimeView_downTimeViewBg = 0;
        public static int DownTimeView_downTimeViewSplitColor = 1;
        public static int DownTimeView_downTimeViewTextSize = 2;
        public static int DownTimeView_downTimeViewTextTextColor = 3;
        public static int DownTimeView_downTimeViewTimeType = 4;

        /**
         * With five entries the valid indices are 0 to 4; DownTimeView_downTimeViewTimeType = 4 is
         * the last, and index 5 would throw ArrayIndexOutOfBoundsException.
         */
        public static int[] DownTimeView = {2130969092, 2130969093, 2130969094, 2130969095, 2130969096};

        /**
         * The largest group: 24 indices, 0 to 23, one per array entry, in the order the attributes
         * appear in the array below.
         */
        public static int EdtInputView_clear_icon = 0;
        public static int EdtInputView_clear_icon_visible = 1;
        public static int EdtInputView_error_bg_res = 2;
        public static int EdtInputView_eyes_icon = 3;
        public static int EdtInputView_eyes_icon_visible = 4;
        public static int EdtInputView_hint_content = 5;
        public static int EdtInputView_hint_view_bottom_margin = 6;
        public static int EdtInputView_hint_view_color = 7;
        public static int EdtInputView_hint_view_size = 8;
        public static int EdtInputView_input_view_color = 9;
        public static int EdtInputView_input_view_font_name = 10;
        public static int EdtInputView_input_view_hint = 11;
        public static int EdtInputView_input_view_hint_color = 12;
        public static int EdtInputView_input_view_margin_left = 13;
        public static int EdtInputView_input_view_size = 14;
        public static int EdtInputView_left_icon = 15;
        public static int EdtInputView_left_icon_left_margin = 16;
        public static int EdtInputView_normal_bg_res = 17;
        public static int EdtInputView_tv_error_visible = 18;
        public static int EdtInputView_tv_hint_view_visible = 19;
        public static int EdtInputView_view_height = 20;
        public static int EdtInputView_view_margin = 21;
        public static int EdtInputView_view_padding_left = 22;
        public static int EdtInputView_view_padding_right = 23;

        /**
         * Worked lookup: EdtInputView_normal_bg_res is 17, and element 17 is 2130969552,
         * attr.normal_bg_res. The IDs rise along the array, so a new attribute placed by value
         * lands in the middle, and every later index from that point to 23 must be renumbered.
         */
        public static int[] EdtInputView = {2130968808, 2130968809, 2130969146, 2130969160, 2130969161, 2130969246,
                2130969247, 2130969248, 2130969249, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281, 2130969425, 2130969426, 2130969552, 2130970030, 2130970031, 2130970038, 2130970039,
                2130970040, 2130970041};

        /**
         * Nine ErrorView indices; contentBgRes sits at 2, between bottomVisibility and the tv
         * entries.
         */
        public static int ErrorView_bottomImgRes = 0;
        public static int ErrorView_bottomVisibility = 1;
        public static int ErrorView_contentBgRes = 2;
        public static int ErrorView_tvPaddingBottom = 3;
        public static int ErrorView_tvPaddingEnd = 4;
        public static int ErrorView_tvPaddingStart = 5;
        public static int ErrorView_tvPaddingTop = 6;
        public static int ErrorView_tvTextColor = 7;
        public static int ErrorView_tvTextSize = 8;

        /**
         * Worked lookup: ErrorView_tvTextColor is 7, and element 7 is 2130970028,
         * attr.tvTextColor. The jump from 2130968736 to 2130969026 shows that array members need
         * not be consecutive IDs.
         */
        public static int[] ErrorView = {2130968732, 2130968736, 2130969026, 2130970024, 2130970025, 2130970026,
                2130970027, 2130970028, 2130970029};

        /**
         * Seven FabView indices, 0 to 6, in the order of the array below.
         */
        public static int FabView_fab_bg = 0;
        public static int FabView_fab_content = 1;
        public static int FabView_fab_defaultHeight = 2;
        public static int FabView_fab_defaultWidth = 3;
        public static int FabView_fab_icon = 4;
        public static int FabView_fab_leftPadding = 5;
        public static int FabView_fab_rightPadding = 6;

        /**
         * All seven IDs are consecutive, so here FabView[i] equals 2130969169 + i; for example, i
         * = 6 gives 2130969175, attr.fab_rightPadding. This holds for this array, not for
         * EdtInputView or ErrorView.
         */
        public static int[] FabView = {2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
                2130969175};

        /**
         * fletPadding at index 1 is a separate entry from the four side paddings at indices 2 to
         * 5.
         */
        public static int FloatLabeledEditText_fletBackground = 0;
        public static int FloatLabeledEditText_fletPadding = 1;
        public static int FloatLabeledEditText_fletPaddingBottom = 2;
        public static int FloatLabeledEditText_fletPaddingLeft = 3;
        public static int FloatLabeledEditText_fletPaddingRight = 4;
        public static int FloatLabeledEditText_fletPaddingTop = 5;
        public static int FloatLabeledEditText_fletTextAppearance = 6;

        /**
         * Worked lookup: FloatLabeledEditText_fletTextAppearance is 6, which selects the last
         * element, 2130969188.
         */
        public static int[] FloatLabeledEditText = {2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
                2130969187, 2130969188};

        /**
         * Three indices, whose attribute names are the generic textColor, textSize and textTitle
         * from attr.
         */
        public static int NumericKeypadView_textColor = 0;
        public static int NumericKeypadView_textSize = 1;
        public static int NumericKeypadView_textTitle = 2;

        /**
         * Worked lookup: NumericKeypadView_textSize is 1, and element 1 is 2130969960,
         * attr.textSize.
         */
        public static int[] NumericKeypadView = {2130969953, 2130969960, 2130969962};

        /**
         * The eight size indices pair Height and Width for each side in the order Bottom, Left,
         * Right, Top, followed by isAliganCenter at 8.
         */
        public static int TextViewDrawable_drawableBottomHeight = 0;
        public static int TextViewDrawable_drawableBottomWidth = 1;
        public static int TextViewDrawable_drawableLeftHeight = 2;
        public static int TextViewDrawable_drawableLeftWidth = 3;
        public static int TextViewDrawable_drawableRightHeight = 4;
        public static int TextViewDrawable_drawableRightWidth = 5;
        public static int TextViewDrawable_drawableTopHeight = 6;
        public static int TextViewDrawable_drawableTopWidth = 7;
        public static int TextViewDrawable_isAliganCenter = 8;

        /**
         * Worked lookup: TextViewDrawable_drawableRightWidth is 5, and element 5 is 2130969110,
         * attr.drawableRightWidth.
         */
        public static int[] TextViewDrawable = {2130969102, 2130969103, 2130969106, 2130969107, 2130969109, 2130969110,
                2130969116, 2130969117, 2130969283};

        /**
         * Five indices; start_angle and sweep_angle sit at 3 and 4, after bar_width, bg_color and
         * progress_color.
         */
        public static int WidgetCircleBarView_bar_width = 0;
        public static int WidgetCircleBarView_bg_color = 1;
        public static int WidgetCircleBarView_progress_color = 2;
        public static int WidgetCircleBarView_start_angle = 3;
        public static int WidgetCircleBarView_sweep_angle = 4;

        /**
         * Worked lookup: WidgetCircleBarView_start_angle is 3, and element 3 is 2130969871,
         * attr.start_angle; progress_color at 2 holds 2130969619.
         */
        public static int[] WidgetCircleBarView = {2130968653, 2130968675, 2130969619, 2130969871, 2130969894};

        /**
         * As in every group, no instances exist; the index fields and arrays are reached
         * statically, for example ResourceIds.styleable.FabView.
         */
        private styleable() {}
    }
}
