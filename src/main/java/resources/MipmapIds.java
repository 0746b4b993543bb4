package resources;

/**
 * Mipmap resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class MipmapIds {
    public static final int icon_edit_search_light = R.mipmap.icon_edit_search_light;
}
