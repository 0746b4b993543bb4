/*
 * Integer identifiers for SDK configuration values named by each field, held in public static
 * fields that are not final.
 */
package app.social;

public abstract class AppConfigIds {
    public static int facebook_app_id = 2131820685;
    public static int app_sdk_name = 2131820575;
    public static int facebook_app_id_old = 2131820686;
    public static int facebook_client_token = 2131820687;
    public static int fb_login_protocol_scheme = 2131820694;
}
