/*
 * Gives string resource names int ids as static fields; as the class is abstract and has no other
 * members, it only holds these shared values and cannot itself be instantiated.
 */
package app.chart;

/**
 * Integer ids of string resources, named after their resources. The fields are not final, so they
 * are not compile-time constants and every read sees the current value.
 */
public abstract class StringResourceIds
{
  /**
   * Within a run of names the ids rise by one, as here through abc_capital_on; between runs they
   * skip, so a neighbour's id cannot be inferred by adding one.
   */
  public static int abc_action_bar_home_description = 2131820544;
  public static int abc_action_bar_up_description = 2131820545;
  public static int abc_action_menu_overflow_description = 2131820546;
  public static int abc_action_mode_done = 2131820547;
  public static int abc_activity_chooser_view_see_all = 2131820548;
  public static int abc_activitychooserview_choose_application = 2131820549;
  public static int abc_capital_off = 2131820550;
  public static int abc_capital_on = 2131820551;
  public static int abc_search_hint = 2131820562;
  public static int abc_searchview_description_clear = 2131820563;
  public static int abc_searchview_description_query = 2131820564;
  public static int abc_searchview_description_search = 2131820565;
  public static int abc_searchview_description_submit = 2131820566;
  public static int abc_searchview_description_voice = 2131820567;
  public static int abc_shareactionprovider_share_with = 2131820568;
  public static int abc_shareactionprovider_share_with_application = 2131820569;
  public static int abc_toolbar_collapse_description = 2131820570;
  /**
   * Each field is set from its own literal, so none depends on another and reordering the lines
   * changes no value.
   */
  public static int appbar_scrolling_view_behavior = 2131820576;
  public static int bottom_sheet_behavior = 2131820581;
  public static int character_counter_pattern = 2131820615;
  public static int listview_header_hint_normal = 2131820708;
  public static int listview_header_hint_release = 2131820709;
  public static int listview_header_last_time = 2131820710;
  public static int listview_loading = 2131820711;
  public static int loading_done = 2131820715;
  public static int nomore_loading = 2131820776;
  public static int refresh_done = 2131820796;
  public static int refreshing = 2131820797;
  /**
   * Any code may assign these fields, so one assignment changes what every later read sees.
   */
  public static int status_bar_notification_info_overflow = 2131820828;
}
