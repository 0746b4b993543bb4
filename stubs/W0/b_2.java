// Stand-in for Glide's ResourceLoader (shrunk name): loads a resource id through the Uri loader as android.resource://package/type/name.
package W0;

import android.content.res.Resources;
import android.net.Uri;

import image.options.Options;

public class b_2 implements q_2 {
    public final Resources resources;
    public final q_2 uriLoader;

    public b_2(Resources resources, q_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public p_2 a(Object model, int width, int height, Options options) {
        int resId = (Integer) model;
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(resId) + '/' + resources.getResourceTypeName(resId) + '/' + resources.getResourceEntryName(resId));
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return uriLoader.a(uri, width, height, options);
    }

    @Override
    public boolean b(Object model) {
        return model instanceof Integer;
    }
}
