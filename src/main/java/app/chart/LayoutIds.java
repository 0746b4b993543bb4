/*
 * Gives each named layout an int value through a public static field on an abstract class, so
 * callers read LayoutIds.name without making an instance. The fields fall into groups by name
 * prefix, and within a group the values mostly step by 1. Each field is a plain mutable static, so
 * code anywhere can reassign one and every later reader sees the change.
 */
package app.chart;

/**
 * These fields are not final, so readers load the value at run time rather than inlining it. Names
 * and values ascend together, with gaps between some entries.
 */
public abstract class LayoutIds {
    /**
     * The abc group runs from 2131558400 up to 2131558426, with steps larger than 1 at a few
     * points.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    /**
     * Jumps from 2131558409 above to 2131558412, so no field holds the two values in between.
     */
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    /**
     * Jumps from 2131558417 to 2131558419, so no field here holds 2131558418.
     */
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    /**
     * The design group starts at 2131558514, a jump of 88 from the last abc entry, 2131558426.
     */
    public static int design_bottom_sheet_dialog = 2131558514;
    public static int design_layout_snackbar = 2131558515;
    public static int design_layout_snackbar_include = 2131558516;
    public static int design_layout_tab_icon = 2131558517;
    public static int design_layout_tab_text = 2131558518;
    public static int design_menu_item_action_area = 2131558519;
    public static int design_navigation_item = 2131558520;
    public static int design_navigation_item_header = 2131558521;
    public static int design_navigation_item_separator = 2131558522;
    public static int design_navigation_item_subheader = 2131558523;
    public static int design_navigation_menu = 2131558524;
    public static int design_navigation_menu_item = 2131558525;
    /**
     * The footer and header values differ by 1, in the same order as their names.
     */
    public static int listview_footer = 2131558626;
    public static int listview_header = 2131558627;
    public static int notification_media_action = 2131558681;
    public static int notification_media_cancel_action = 2131558682;
    public static int notification_template_big_media = 2131558683;
    /**
     * The narrow variant is 2131558685, two above big_media at 2131558683.
     */
    public static int notification_template_big_media_narrow = 2131558685;
    public static int notification_template_media = 2131558690;
    public static int notification_template_part_chronometer = 2131558692;
    public static int notification_template_part_time = 2131558693;
    public static int pull_to_refresh_head = 2131558702;
    public static int select_dialog_item_material = 2131558706;
    public static int select_dialog_multichoice_material = 2131558707;
    public static int select_dialog_singlechoice_material = 2131558708;
    /**
     * The last and highest value, 2131558713, matching its place as the last name alphabetically.
     */
    public static int support_simple_spinner_dropdown_item = 2131558713;
}
