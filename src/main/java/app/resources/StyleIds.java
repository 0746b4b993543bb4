/*
 * Holds one mutable static int per style name, with values from 2131886083 for AnimUp to
 * 2131886894 for text_9_white. Values rise in the alphabetical order of the names, with gaps
 * between some neighbours. As with LayoutIds, read them by field name and never assign to them.
 */
package app.resources;

public abstract class StyleIds
{
    /**
     * Capitalised names sort before lowercase ones, so WheelDefault at 2131886655 precedes
     * activity_no_animation_theme at 2131886862. Gaps such as AnimUp at 2131886083 to AppBaseTheme
     * at 2131886089 mean values cannot be computed from neighbours.
     */
    public static int AnimUp = 2131886083;
    public static int AppBaseTheme = 2131886089;
    public static int AppNewTheme = 2131886090;
    public static int AppTheme = 2131886091;
    public static int BaseDayTheme = 2131886319;
    public static int BaseNightTheme = 2131886320;
    public static int CustomAppTheme_paytm_textInputLayout = 2131886333;
    public static int CustomAppTheme_paytm_textInputLayout2 = 2131886334;
    public static int CustomAppTheme_textInputLayout = 2131886335;
    public static int DayTheme = 2131886336;
    public static int DialogFadeAnimation = 2131886337;
    public static int DialogSheetAnimation = 2131886338;
    public static int DialogTheme_Base = 2131886339;
    public static int DialogTheme_Fade = 2131886340;
    public static int DialogTheme_Sheet = 2131886341;
    public static int NightTheme = 2131886368;
    public static int Notification_Toast = 2131886369;
    public static int SplashAppTheme = 2131886424;
    public static int WheelDefault = 2131886655;
    public static int activity_no_animation_theme = 2131886862;
    public static int clear_edittext_style = 2131886863;
    public static int hintAppearance = 2131886872;
    public static int hintAppearance_10 = 2131886873;
    public static int hintDialogInputAppearance = 2131886874;
    public static int no_animation = 2131886875;
    public static int style_dialog = 2131886876;
    public static int style_text_bold = 2131886877;
    public static int style_text_nomal = 2131886878;
    /**
     * Names compare character by character, so text_9_6F7EA6 (2131886893) and text_9_white
     * (2131886894) come after text_24_ffffff (2131886892), rather than before text_10_707EA6.
     */
    public static int text_10_707EA6 = 2131886879;
    public static int text_10_7F8EB5 = 2131886880;
    public static int text_10_AFC9F1 = 2131886881;
    public static int text_10_F4C17D = 2131886882;
    public static int text_12_6F7EA6 = 2131886883;
    public static int text_12_A7B6DD = 2131886884;
    public static int text_12_AFC9F1 = 2131886885;
    public static int text_12_FF4D4D = 2131886886;
    public static int text_12_ffffff = 2131886887;
    public static int text_14_ffffff = 2131886888;
    public static int text_16_ffffff = 2131886889;
    public static int text_18_ffffff = 2131886890;
    public static int text_22_ffffff = 2131886891;
    public static int text_24_ffffff = 2131886892;
    public static int text_9_6F7EA6 = 2131886893;
    public static int text_9_white = 2131886894;

}
