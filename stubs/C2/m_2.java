// Stand-in for the Facebook SDK's SharePhotoContent (shrunk name): share content of photos, each given by its image url.
package C2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends e_2 {
    /** The photos' image urls. */
    public final List<Uri> g = new ArrayList<>();
}
