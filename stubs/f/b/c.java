// Stand-in for ButterKnife's view Utils under its shrunk name: b finds a required view, a casts it.
package f.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c {
    private c() {
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
